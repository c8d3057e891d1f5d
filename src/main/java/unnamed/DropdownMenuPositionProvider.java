/*
 * Computes where a dropdown popup goes next to its anchor inside the window, and returns its
 * top-left corner as an x/y pair packed into one long. The constructor converts the dp content
 * offset into pixels once through the density and builds every candidate positioner up front, so
 * the positioning method only chooses among them. For each axis it walks a fixed list of
 * candidates and keeps the first one that fits the window. It then passes the anchor bounds and
 * the resulting popup rectangle to the callback before returning. Equality and hashing use only
 * the offset, density, margin and callback, because the positioners are derived from those values.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuPositionProvider implements PopupPositionProvider {

    /**
     * Margin in pixels that the popup keeps from the top and bottom edges of the window.
     */
    public final int verticalMargin;
    /**
     * Horizontal candidates tried first and second; each uses the same alignment for both of its
     * alignment arguments and is shifted by the pixel x offset.
     */
    public final ua firstHorizontalPositioner;
    /**
     * Fallback horizontal candidates: the positioning method picks this one or the next by which
     * half of the window the anchor point falls in.
     */
    public final nyb leftAlignedMenuPositioner;
    public final nyb rightAlignedMenuPositioner;
    public final ua secondHorizontalPositioner;
    /**
     * Vertical candidates share the pixel y offset; the first and second swap the same two
     * alignments, and the third pairs a further alignment with the first one.
     */
    public final va firstVerticalPositioner;
    public final va secondVerticalPositioner;
    public final va thirdVerticalPositioner;
    /**
     * Last vertical candidates, built with verticalMargin instead of the content offset and chosen
     * by which half of the window height the anchor point is in.
     */
    public final oyb topPositioner;
    public final oyb bottomPositioner;
    public final Function2<IntRect, IntRect, Unit> onPositionCalculated;
    public final Density density;
    public final long contentOffset;

    /**
     * Kotlin default-argument bridge: mask value 4 means verticalMargin was omitted and is
     * replaced by a fixed dp value converted to pixels, and mask value 8 means the callback was
     * omitted and a lambda is used instead.
     */
    public DropdownMenuPositionProvider(long contentOffset, Density density, int verticalMargin, Function2 onPositionCalculated, int defaults, DefaultConstructorMarker marker) {
        this(contentOffset, density, (defaults & 4) != 0 ? density.C0(ug6.a_4) : verticalMargin, (defaults & 8) != 0 ? new Lambdas(11) : onPositionCalculated, null);
    }

    public DropdownMenuPositionProvider(long contentOffset, Density density, int verticalMargin, Function2 onPositionCalculated, DefaultConstructorMarker marker) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = verticalMargin;
        this.onPositionCalculated = onPositionCalculated;

        // The x part of the dp offset becomes the pixel shift for both horizontal candidates, and
        // the y part read below feeds the three offset-based vertical ones.
        int horizontalOffset = density.C0(DpOffset.a(contentOffset));
        Alignment.Companion.getClass();
        BiasAlignment.Horizontal firstAlignment = Alignment.Companion.n;
        this.firstHorizontalPositioner = new ua(firstAlignment, firstAlignment, horizontalOffset);
        BiasAlignment.Horizontal secondAlignment = Alignment.Companion.p;
        this.secondHorizontalPositioner = new ua(secondAlignment, secondAlignment, horizontalOffset);
        BiasAbsoluteAlignment.Horizontal leftAlignment = AbsoluteAlignment.c;
        this.leftAlignedMenuPositioner = new nyb(leftAlignment, 0);
        BiasAbsoluteAlignment.Horizontal rightAlignment = AbsoluteAlignment.d;
        this.rightAlignedMenuPositioner = new nyb(rightAlignment, 0);
        int verticalOffset = density.C0(DpOffset.b(contentOffset));
        BiasAlignment.Vertical topAlignment = Alignment.Companion.k;
        BiasAlignment.Vertical bottomAlignment = Alignment.Companion.m;
        this.firstVerticalPositioner = new va(topAlignment, bottomAlignment, verticalOffset);
        this.secondVerticalPositioner = new va(bottomAlignment, topAlignment, verticalOffset);
        BiasAlignment.Vertical otherAlignment = Alignment.Companion.l;
        this.thirdVerticalPositioner = new va(otherAlignment, topAlignment, verticalOffset);
        this.topPositioner = new oyb(topAlignment, verticalMargin);
        this.bottomPositioner = new oyb(bottomAlignment, verticalMargin);
    }

    /**
     * Throwing null raises a NullPointerException, so this constructor never produces an instance.
     */
    public DropdownMenuPositionProvider() {
        throw null;
    }

    // Each axis tries its candidate positions in order and keeps the first one that fits;
    // the last candidate is used when none fits.
    @Override
    public final long a(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        // The point from anchorBounds.a() is packed with x in the high 32 bits and y in the low 32
        // bits, which is how the shifts and masks below read it.
        long anchorCenter = anchorBounds.a();
        IntOffset.Companion companion = IntOffset.Companion;
        int windowWidth = (int) (windowSize >> 32);
        // Example: a window width of 1080 gives a threshold of 540, so an anchor x of 300 picks
        // the left-aligned fallback and an x of 540 or more picks the right-aligned one.
        nyb horizontalMenuPositioner = (int) (anchorCenter >> 32) < windowWidth / 2 ? leftAlignedMenuPositioner : rightAlignedMenuPositioner;
        List horizontalPositionsToTry = CollectionsKt.listOf(new xg6[]{firstHorizontalPositioner, secondHorizontalPositioner, horizontalMenuPositioner});
        int size = horizontalPositionsToTry.size();
        int x = 0;
        // The update clause resets x to 0, but every loop exit goes through the break, so the
        // accepted candidate's value is kept. The check on the last index forces a stop there even
        // if that candidate does not fit.
        for (int i = 0; i < size; x = 0) {
            x = ((xg6) horizontalPositionsToTry.get(i)).a(anchorBounds, windowSize, (int) (popupContentSize >> 32), layoutDirection);
            // A candidate fits when the popup starts at or after 0 and ends at or before the
            // window width. Example: with a popup width of 400 and a window width of 1080, x 700
            // fails because 1100 > 1080, while x 600 fits.
            if (i == horizontalPositionsToTry.size() - 1 || (x >= 0 && ((int) (popupContentSize >> 32)) + x <= windowWidth)) {
                break;
            } else {
                i++;
            }
        }
        int anchorCenterY = (int) (anchorBounds.a() & 4294967295L);
        int windowHeight = (int) (windowSize & 4294967295L);
        // This is the same half-window test as the horizontal one, applied to the y of the anchor
        // point and the window height.
        oyb verticalMenuPositioner = anchorCenterY < windowHeight / 2 ? topPositioner : bottomPositioner;
        List verticalPositionsToTry = CollectionsKt.listOf(new yg6[]{firstVerticalPositioner, secondVerticalPositioner, thirdVerticalPositioner, verticalMenuPositioner});
        int size2 = verticalPositionsToTry.size();
        int y = 0;
        for (int i2 = 0; i2 < size2; y = 0) {
            y = ((yg6) verticalPositionsToTry.get(i2)).a(anchorBounds, windowSize, (int) (popupContentSize & 4294967295L));
            // The vertical fit keeps verticalMargin clear at both ends. Example: with a window
            // height of 2000, a margin of 48 and a popup height of 500, y 1500 fails because 2000
            // > 1952, while y 1400 fits.
            if (i2 == verticalPositionsToTry.size() - 1 || (y >= this.verticalMargin && ((int) (popupContentSize & 4294967295L)) + y <= windowHeight - this.verticalMargin)) {
                break;
            } else {
                i2++;
            }
        }
        // x goes into the high word and y into the low word; masking y stops a negative y from
        // filling the high bits through sign extension.
        long packedX = ((long) x) << 32;
        long packedY = ((long) y) & 4294967295L;
        // The callback receives the anchor and the popup rectangle built from the chosen corner
        // and the content size, before the packed offset is returned.
        this.onPositionCalculated.invoke(anchorBounds, IntRectKt.b(packedX | packedY, popupContentSize));
        return packedY | packedX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DropdownMenuPositionProvider)) {
                return false;
            }
            DropdownMenuPositionProvider that = (DropdownMenuPositionProvider) other;
            int marker = DpOffset.b;
            // Compares the same four values that hashCode combines, so equal providers also hash
            // alike.
            return this.contentOffset == that.contentOffset && Intrinsics.areEqual(this.density, that.density) && this.verticalMargin == that.verticalMargin && Intrinsics.areEqual(this.onPositionCalculated, that.onPositionCalculated);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = DpOffset.b;
        return this.onPositionCalculated.hashCode() + HashUtils.hash((this.density.hashCode() + Long.hashCode(this.contentOffset) * 31) * 31, 31, this.verticalMargin);
    }

    @Override
    public final String toString() {
        // The offset is printed through DpOffset.c rather than as its raw packed long.
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffset.c(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
