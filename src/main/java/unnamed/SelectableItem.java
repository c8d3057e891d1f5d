/*
 * Base for items that carry an immutable selected flag.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SelectableItem {
    private final boolean selected;

    public SelectableItem(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i forces the default false: (true, 1) gives false, while (true, 0) keeps true.
        this((i & 1) != 0 ? false : z, (DefaultConstructorMarker) null);
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public SelectableItem(boolean selected) {
        this.selected = selected;
    }

    public SelectableItem(boolean z, DefaultConstructorMarker defaultConstructorMarker) {
        this(z);
    }
}
