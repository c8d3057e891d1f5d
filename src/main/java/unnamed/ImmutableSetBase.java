/*
 * Gives immutable sets the equality and hashing rules of java.util.Set, so they match any Set that
 * holds the same elements, whatever its implementation.
 */
package unnamed;

import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
    @CheckForNull
    public transient ImmutableListBase asList;

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // For sets, the same size plus containsAll in one direction is enough. If
                // containsAll throws NullPointerException or ClassCastException, the result is
                // false.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        for (Object object : this) {
            // Sums the element hashes, counting null as 0, as the Set contract requires. For
            // example, elements hashing to 3 and 5 give 8 in any iteration order.
            i += object != null ? object.hashCode() : 0;
        }
        return i;
    }

    public ImmutableSetBase(int i) {
        super(i);
    }
}
