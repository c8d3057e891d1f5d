/*
 * Describes a border as a width, brush and shape, builds a BorderModifierNode from those values
 * and later copies changed values onto an existing node. create makes a fresh node. update
 * compares each field with the node's own value and, for each one that differs, writes the new
 * value and invalidates the node's draw cache; a shape change also asks the draw node to refresh.
 * equals and hashCode use the same three fields, so elements with equal values compare and hash
 * the same.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BorderModifierElement extends ModifierNodeElement {
    public final float width;
    public final BorderBrush brush;
    public final Factory2 shape;

    public BorderModifierElement(float width, BorderBrush brush, Factory2 shape, DefaultConstructorMarker marker) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final Modifier.Node create() {
        return new BorderModifierNode(this.width, this.brush, this.shape, (DefaultConstructorMarker) null);
    }

    @Override
    public final void update(Modifier.Node node) {
        BorderModifierNode borderModifierNode = (BorderModifierNode) node;
        float currentWidth = borderModifierNode.width;
        NodeCoordinator cacheNode = borderModifierNode.cacheNode;
        float newWidth = this.width;
        // Width is tested with ColorDefaults2.isEqual rather than ==, which is the same test
        // equals applies.
        if (!ColorDefaults2.isEqual(currentWidth, newWidth)) {
            borderModifierNode.width = newWidth;
            cacheNode.invalidateDrawCache();
        }
        BorderBrush currentBrush = borderModifierNode.brush;
        BorderBrush newBrush = this.brush;
        if (!Intrinsics.areEqual(currentBrush, newBrush)) {
            borderModifierNode.brush = newBrush;
            cacheNode.invalidateDrawCache();
        }
        Factory2 currentShape = borderModifierNode.shape;
        Factory2 newShape = this.shape;
        if (!Intrinsics.areEqual(currentShape, newShape)) {
            borderModifierNode.shape = newShape;
            cacheNode.invalidateDrawCache();
            // Only a shape change requests a refresh of the draw node, in addition to invalidating
            // the cache.
            DrawModifierNodes.requireNode(borderModifierNode).requestRefresh();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderModifierElement)) {
            return false;
        }
        BorderModifierElement borderModifierElement = (BorderModifierElement) obj;
        if (!ColorDefaults2.isEqual(this.width, borderModifierElement.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brush, borderModifierElement.brush)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shape, borderModifierElement.shape)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ColorDefaults2.Companion companion = ColorDefaults2.companion;
        // Works out to width hash * 961 + brush hash * 31 + shape hash, and covers the same three
        // fields that equals checks.
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + ColorDefaults2.format(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ')';
    }
}
