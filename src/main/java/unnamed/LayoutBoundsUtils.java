/*
 * Static helpers over LayoutElement trees: bounds within the parent, bounds mapped from the root,
 * locating the root, and intrinsic size queries. Sizes are read from one long, with width in the
 * upper 32 bits and height in the lower 32. Points are packed the same way as raw float bits, x
 * high and y low.
 */
package unnamed;

public final class LayoutBoundsUtils {
    /**
     * Uses the parent's bounds for this element when there is a parent and it returns non-null.
     * Otherwise it falls back to a rectangle at the origin sized from the packed size; for
     * example, width 100 and height 40 give (0, 0, 100, 40).
     */
    public static final FloatRect getBoundingBox(LayoutElement $this$boundingBox) {
        LayoutElement parent = $this$boundingBox.getParent();
        if (parent != null) {
            FloatRect boundsInParent = parent.getBounds($this$boundingBox, true);
            if (boundsInParent != null) {
                return boundsInParent;
            }
        }
        return new FloatRect(0.0F, 0.0F, (float) ((int) ($this$boundingBox.getPackedSize() >> 32)), (float) ((int) ($this$boundingBox.getPackedSize() & 0xFFFFFFFF)));
    }

    /**
     * Works in the root node's space. It takes this element's bounds there, optionally clamps each
     * edge into the root's size, maps the four corners and returns the box that spans them.
     */
    public static final FloatRect getTransformedBounds(final LayoutElement $this$transformedBounds, boolean includeInverse) {
        LayoutElement node = findRootNode($this$transformedBounds);
        final float width = (float) ((int) (node.getPackedSize() >> 32));
        final float height = (float) ((int) (node.getPackedSize() & 0xFFFFFFFF));
        FloatRect bounds = node.getBounds($this$transformedBounds, includeInverse);
        // Clamping happens only when includeInverse is true. For example, with root width 100,
        // left -10 becomes 0 and right 130 becomes 100.
        final float left = includeInverse ? bounds.left < 0.0F ? 0.0F : bounds.left > width ? width : bounds.left : bounds.left;
        final float top = includeInverse ? bounds.top < 0.0F ? 0.0F : bounds.top > height ? height : bounds.top : bounds.top;
        final float right = includeInverse ? bounds.right < 0.0F ? 0.0F : bounds.right > width ? width : bounds.right : bounds.right;
        final float bottom = includeInverse ? bounds.bottom < 0.0F ? 0.0F : bounds.bottom > height ? height : bounds.bottom : bounds.bottom;
        // If clamping pulls an edge pair together, such as left -30 and right -10 both becoming 0,
        // FloatRect.Empty is returned before any mapping.
        if (left == right || top == bottom) {
            return FloatRect.Empty;
        }
        // Corners are packed as (x << 32 | y) and mapped through the root node.
        final long topLeft = node.transformLocalPointToTarget((Float.floatToRawIntBits(top) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(left) << 32));
        final long topRight = node.transformLocalPointToTarget((Float.floatToRawIntBits(top) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(right) << 32));
        final long bottomRight = node.transformLocalPointToTarget((Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(right) << 32));
        final long bottomLeft = node.transformLocalPointToTarget((Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(left) << 32));
        float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
        float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
        float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
        float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
        // Taking min and max over all four mapped corners keeps the result axis-aligned, whatever
        // order the corners land in.
        float leftmost = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomRightX, bottomLeftX)));
        float rightmost = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomRightX, bottomLeftX)));
        float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        float topRightY = Float.intBitsToFloat((int) (topRight & 0xFFFFFFFFL));
        float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL));
        float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xFFFFFFFFL));
        return new FloatRect(leftmost, Math.min(topLeftY, Math.min(topRightY, Math.min(bottomRightY, bottomLeftY))), rightmost, Math.max(topLeftY, Math.max(topRightY, Math.max(bottomRightY, bottomLeftY))));
    }

    /**
     * Climbs getParent to the topmost element. If that element is a LayoutWrapper, it follows the
     * wrapped chain to the last wrapper and returns that instead.
     */
    public static final LayoutElement findRootNode(LayoutElement $this$findRootNode) {
        LayoutElement node;
        LayoutElement parent;
        LayoutWrapper layoutToWrap;
        node = $this$findRootNode;
        parent = $this$findRootNode.getParent();
        while (parent != null) {
            node = parent;
            parent = parent.getParent();
        }
        if (node instanceof LayoutWrapper) {
            layoutToWrap = (LayoutWrapper) node;
        } else {
            layoutToWrap = null;
        }
        LayoutWrapper wrapper = layoutToWrap;
        if (wrapper == null) {
            return node;
        }
        LayoutWrapper wrapped = wrapper.wrapped;
        while (true) {
            LayoutWrapper wrapper2 = wrapped;
            if (wrapper2 != null) {
                wrapper = wrapper2;
                wrapped = wrapper2.wrapped;
            } else {
                return wrapper;
            }
        }
    }

    public static final long getMaxSize(LayoutElement $this$maxSize) {
        return $this$maxSize.getMaxIntrinsicSize(0L);
    }

    public static final long getMinSize(LayoutElement $this$minSize) {
        return $this$minSize.getMinIntrinsicSize(0L);
    }
}
