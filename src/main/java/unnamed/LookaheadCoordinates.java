/*
 * Adapts a d36 coordinator to the wm5 coordinate interface. Most conversions delegate to the
 * coordinator's u layout after adjusting the input or the result by calculateOffsetInRoot. H does
 * the offset arithmetic between two LookaheadCoordinates, through their common ancestor when one
 * exists and through each side's root otherwise. Offsets travel as longs with x in the high 32
 * bits and y in the low 32.
 */
package unnamed;

public final class LookaheadCoordinates implements wm5 {
    public final d36 coordinator;

    public LookaheadCoordinates(d36 coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final long O(long relativeToWindow) {
        return this.coordinator.u.O(n97.f(relativeToWindow, this.calculateOffsetInRoot()));
    }

    @Override
    public final long G(wm5 sourceCoordinates, long relativeToSource) {
        return this.H(sourceCoordinates, relativeToSource);
    }

    @Override
    public final long H(wm5 ancestor, long offset) {
        // Another LookaheadCoordinates is handled here directly. Any other wm5 is converted
        // through this side's root, and the root's layout then relates itself to the ancestor.
        if (ancestor instanceof LookaheadCoordinates layout) {
            d36 thisOffset = this.coordinator;

            layout.coordinator.u.Q1();

            d36 commonAncestor = thisOffset.u.e1(layout.coordinator.u).k1();
            if (commonAncestor != null) {
                long otherOffset = layout.coordinator.a1(commonAncestor, false);
                long relativeOffset = g85.c(g85.d(otherOffset, u63.M(offset)), thisOffset.a1(commonAncestor, false));
                // Each 32-bit half is widened from int to float and its float bits repacked, so
                // integer x 3 and y 4 come out as the bits of 3.0f and 4.0f in the same halves.
                return (long) Float.floatToRawIntBits((int) (relativeOffset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (relativeOffset & 0xffffffffL)) & 0xffffffffL;
            } else {
                // Without a common ancestor, each offset is taken up to its own root, including
                // that root's v offset, and the two root layouts finish the conversion.
                d36 otherRoot = km8.u(layout.coordinator);
                long otherOffset = layout.coordinator.a1(otherRoot, false);
                long otherOffsetAtRoot = otherRoot.v;
                long otherMinimumTouchTargetOffset = u63.M(offset);

                long relativeLocal = g85.d(g85.d(otherOffset, otherOffsetAtRoot), otherMinimumTouchTargetOffset);
                d36 thisRoot = km8.u(thisOffset);
                long thisOffsetAtRoot = thisOffset.a1(thisRoot, false);

                thisOffsetAtRoot = g85.d(thisOffsetAtRoot, thisRoot.v);

                long relativeOffset = g85.c(relativeLocal, thisOffsetAtRoot);
                long rawBitsX = Float.floatToRawIntBits((int) (relativeOffset >> 32));
                long rawBitsY = Float.floatToRawIntBits((int) (relativeOffset & 0xffffffffL)) & 0xFFFFFFFFL;
                offset = rawBitsY | rawBitsX << 32;
                ky6 thisRootLayout = thisRoot.u.y;
                // getClass makes a null y fail with NullPointerException before H is called on it.
                thisRootLayout.getClass();
                ky6 otherRootLayout = otherRoot.u.y;
                otherRootLayout.getClass();

                return thisRootLayout.H(otherRootLayout, offset);
            }
        } else {
            d36 propertyHolder = km8.u(this.coordinator);
            ky6 ancestorWrapper = propertyHolder.u;
            offset = this.H(propertyHolder.x, offset);
            long offsetAtRoot = propertyHolder.v;
            long rootX = Float.floatToRawIntBits((int) (offsetAtRoot >> 32));
            long rootY = Float.floatToRawIntBits((int) (offsetAtRoot & 0xffffffffL)) & 0xFFFFFFFFL;

            offset = n97.e(offset, rootY | rootX << 32);

            if (!ancestorWrapper.n1().n) {
                j45.b("LayoutCoordinate operations are only valid when isAttached is true");
            }

            ancestorWrapper.Q1();

            ky6 wrapper = ancestorWrapper.y;
            // Falls back to the attached layout itself when it has no y.
            if (wrapper == null) {
                wrapper = ancestorWrapper;
            }

            long ancestorOffset = wrapper.H(ancestor, 0L);

            return n97.f(offset, ancestorOffset);
        }
    }

    @Override
    public final hy8 I(wm5 sourceCoordinates, boolean clipBounds) {
        return this.coordinator.u.I(sourceCoordinates, clipBounds);
    }

    public final long calculateOffsetInRoot() {
        d36 self = this.coordinator;
        d36 root = km8.u(self);

        // Combines the node's offset from the root's lookahead coordinates with the layout's own
        // position in the root layout. The conversion methods below apply this value around their
        // delegated calls.
        long position = this.H(root.x, 0L);
        ky6 rootLayout = self.u;
        long locationInRoot = rootLayout.H(root.u, 0L);
        return n97.e(position, locationInRoot);
    }

    @Override
    public final void Q(float[] matrix) {
        d36 self = this.coordinator;
        self.u.Q(matrix);
    }

    @Override
    public final void y(wm5 sourceCoordinates, float[] matrix) {
        d36 self = this.coordinator;
        self.u.y(sourceCoordinates, matrix);
    }

    @Override
    public final wm5 X() {
        if (!b()) {
            j45.b("LayoutCoordinate operations are only valid when isAttached is true");
        }

        // Returns null when the wrapper at this path is missing or has no lookahead.
        ky6 wrapper = coordinator.u.u.Y.d.y;

        if (wrapper != null) {
            d36 lookahead = wrapper.k1();
            if (lookahead != null) {
                return lookahead.x;
            }
        }

        return null;
    }

    @Override
    public final boolean b() {
        return coordinator.u.n1().n;
    }

    @Override
    public final long a() {
        nu7 placeable = coordinator;
        // Packs a_4 into the high 32 bits and b into the low 32, masking b so a negative value
        // cannot spill into the high half; a_4 10 and b 20 give (10 << 32) | 20.
        return (long) placeable.a_4 << 32 | placeable.b & 0xffffffffL;
    }

    /**
     * Z and o adjust the input before delegating, while g and z delegate first and adjust the
     * result.
     */
    @Override
    public final long Z(long relativeToLocal) {
        return this.coordinator.u.Z(n97.f(relativeToLocal, this.calculateOffsetInRoot()));
    }

    @Override
    public final long g(long relativeToLocal) {
        return n97.f(this.coordinator.u.g(relativeToLocal), this.calculateOffsetInRoot());
    }

    @Override
    public final long o(long relativeToRoot) {
        return this.coordinator.u.o(n97.f(relativeToRoot, this.calculateOffsetInRoot()));
    }

    @Override
    public final long z(long relativeToLocal) {
        return n97.f(this.coordinator.u.z(relativeToLocal), this.calculateOffsetInRoot());
    }
}
