/*
 * Hit test that returns true only when the node and its layout coordinator both have their n flag
 * set and the packed point lies inside the node's bounds.
 */
package unnamed;

public final class LayoutHitTest {
    // Checks whether the packed point lies within the bounds of the attached node.
    public static final boolean containsPoint(q73 target, long position) {
        if (target.node.n) {
            p45 coordinator = bz2.f(target).Y.c;
            if (coordinator.y0.n) {
                long origin = xm5.d(coordinator);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 4294967295L));
                long size = target.t;
                // origin holds float bits, x high and y low; size holds int width high and height
                // low. Edges are inclusive: with origin (10, 20) and size 100 by 50, the point
                // (110, 70) is accepted but (110.5, 70) is rejected.
                float bottom = (int) (size & 4294967295L) + top;
                float pointX = Float.intBitsToFloat((int) (position >> 32));
                if (left <= pointX && pointX <= (int) (size >> 32) + left) {
                    float pointY = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (top <= pointY && pointY <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
