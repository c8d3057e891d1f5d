/*
 * Modifier element that creates a LayoutIdNode holding layoutId, and on update writes the current
 * layoutId onto an existing node. Two elements are equal when their layoutIds are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LayoutIdElement extends ModifierNodeElement {
    public final Object layoutId;

    @Override
    public final Modifier.Node create() {
        return new LayoutIdNode(this.layoutId);
    }

    @Override
    public final void update(final Modifier.Node node) {
        ((LayoutIdNode)node).layoutId = this.layoutId;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LayoutIdElement && Intrinsics.areEqual(this.layoutId, ((LayoutIdElement)o).layoutId));
    }

    @Override
    public final int hashCode() {
        // This calls layoutId.hashCode directly, so layoutId must be non-null here even though
        // equals accepts null.
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ")";
    }

    public LayoutIdElement(final Object layoutId) {
        this.layoutId = layoutId;
    }
}
