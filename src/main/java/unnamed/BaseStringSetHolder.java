/*
 * Abstract BaseHolder with a public count, whose final collectStrings adds nothing to the set.
 */
package unnamed;

import java.util.HashSet;

public abstract class BaseStringSetHolder extends BaseHolder {
    public int count;

    @Override // unnamed.BaseHolder
    public final void collectStrings(HashSet<String> strings) {
    }
}
