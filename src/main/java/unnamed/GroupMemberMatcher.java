/*
 * A three-argument function that reports whether an item is a GroupMemberItem after null-checking
 * the list; the generic invoke unboxes the position and delegates to the typed one.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberMatcher extends Lambda implements Function3 {
    public GroupMemberMatcher() {
        super(3);
    }

    public final Boolean invoke(Object item, List<? extends Object> list, int i) {
        list.getClass();
        return item instanceof GroupMemberItem;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke(p1, (List) p2, ((Number) p3).intValue());
    }
}
