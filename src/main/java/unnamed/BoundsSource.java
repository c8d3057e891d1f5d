/*
 * Supplies a rectangle through one getBounds call from three kinds of source: a layout outline
 * read on demand, a fixed Rect, or a rounded rectangle whose corner radii are dropped when its
 * bounds are asked for. The fixed and rounded variants compare and hash by their stored shape. The
 * outline variant keeps default identity equality, so two wrappers of the same outline are
 * unequal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BoundsSource {
    /**
     * The marker is ignored; each variant passes null.
     */
    public BoundsSource(DefaultConstructorMarker marker) {}

    public abstract Rect getBounds();

    public static final class NodeBounds extends BoundsSource {
        public final LayoutOutline source;

        public NodeBounds(LayoutOutline source) {
            super(null);
            this.source = source;
        }

        @Override
        public final Rect getBounds() {
            // Delegates on every call rather than caching, so the result follows the outline's
            // current bounds.
            return source.getBounds();
        }
    }

    public static final class RectBounds extends BoundsSource {
        public final Rect bounds;

        public RectBounds(Rect bounds) {
            super(null);
            this.bounds = bounds;
        }

        @Override
        public final Rect getBounds() {
            return bounds;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BoundsSource.RectBounds)) {
                return false;
            }
            Rect otherBounds = ((BoundsSource.RectBounds) other).bounds;
            // Equality rests on the stored bounds alone, matching hashCode below.
            if (!Intrinsics.areEqual(bounds, otherBounds)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return bounds.hashCode();
        }
    }

    public static final class InsetsBounds extends BoundsSource {
        public final RoundRect insets;
        public final Path tracker;

        public InsetsBounds(RoundRect insets) {
            super(null);
            Path path = null;
            this.insets = insets;
            // rounded corners that are not simple need a path
            if (!RoundRects.isSimple(insets)) {
                path = Paths.create();
                LayoutOutline.addRoundRect(path, insets);
            }
            // Stays null for a simple round rect, so readers of tracker must handle null; other
            // corner shapes get their path outline built once, here at construction.
            tracker = path;
        }

        @Override
        public final Rect getBounds() {
            RoundRect rect;
            // Builds a fresh Rect from the four edges on each call; the corner radii are dropped,
            // so this is the bounding box of the rounded shape.
            return new Rect((rect = insets).left, rect.top, rect.right, rect.bottom);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BoundsSource.InsetsBounds)) {
                return false;
            }
            RoundRect otherInsets = ((BoundsSource.InsetsBounds) other).insets;
            // tracker is not compared; it is derived from insets alone, so comparing insets covers
            // it.
            if (!Intrinsics.areEqual(insets, otherInsets)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return insets.hashCode();
        }
    }
}
