/*
 * Three-argument predicate that is true only for PollDetailedUser items; the list is null-checked
 * and the position unused.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class UserVotedItemPredicate extends Lambda implements Function3 {
    public UserVotedItemPredicate() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts the list and unboxes the position first, so a null third argument throws
        // NullPointerException.
        return invoke(p1, (List) p2, ((Number) p3).intValue());
    }

    public final Boolean invoke(Object item, List<? extends Object> items, int position) {
        items.getClass();
        return item instanceof PollDetailedUser;
    }
}
