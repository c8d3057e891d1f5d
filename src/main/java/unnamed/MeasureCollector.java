/*
 * Callback run once per measured group. It sums one half of each packed item size, chosen by the
 * list orientation, and appends the sum to a shared list. Once the shared counter reaches the
 * child count, it hands that list to onComplete as SpanSizes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class MeasureCollector implements Function1 {
    public final List sizes;
    public final Ref.IntRef remaining;
    public final List children;
    public final Function1 onComplete;
    public final int spanCount;
    public final ListLayoutState config;

    public MeasureCollector(ArrayList sizes, Ref.IntRef remaining, List children, Function1 onComplete, int spanCount, ListLayoutState config) {
        this.sizes = sizes;
        this.remaining = remaining;
        this.children = children;
        this.onComplete = onComplete;
        this.spanCount = spanCount;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasuredItems.Group group = (MeasuredItems.Group) obj;
        int size = group.count();
        int total = 0;
        for (int i = 0; i < size; i++) {
            // Packed size: width in the high 32 bits, height in the low 32 bits
            total += (int) (this.config.orientation == Orientation.Vertical ? group.sizeAt(i) & 0xffffffffL : group.sizeAt(i) >> 32);
        }
        List dest = this.sizes;
        if (dest != null) {
            dest.add(Integer.valueOf(total));
        }
        Ref.IntRef counter = this.remaining;
        // The callback fires only on a call that finds the counter already equal to
        // children.size(). Earlier calls just increment it, so a counter starting at k with n
        // children fires on call n − k + 1.
        if (counter.element == this.children.size()) {
            Function1 consumer = this.onComplete;
            if (consumer != null && dest != null) {
                consumer.invoke(new SpanSizes(this.spanCount, dest));
            }
        } else {
            counter.element++;
        }
        return Unit.INSTANCE;
    }
}
