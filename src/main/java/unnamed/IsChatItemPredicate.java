/*
 * Kotlin-lambda form of a three-argument item check. It ignores the list and the position and
 * answers whether the item is a ChatItemData.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IsChatItemPredicate extends Lambda implements Function3 {
    public IsChatItemPredicate() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object item, Object items, Object position) {
        // Unboxes the generic arguments; position must be a Number.
        return invoke(item, (List) items, ((Number) position).intValue());
    }

    public final Boolean invoke(Object item, List<? extends Object> items, int position) {
        return Boolean.valueOf(item instanceof ChatItemData);
    }
}
