/*
 * Immutable holder for blur render-effect settings, with a Kotlin-style constructor that fills
 * defaults and value-based equals, hashCode and toString. The size, offset, background colour and
 * tile-mode fields are raw longs and ints. equals and toString pass them to their helper classes
 * instead of treating them as plain numbers, and equals does the same for blurRadius.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RenderEffectParams {
    public final float blurRadius;
    public final float noiseFactor;
    public final float scale;
    public final long contentSize;
    public final long contentOffset;
    /**
     * hashCode calls this list's hashCode with no null check, so it must not be null; the defaults
     * constructor substitutes EmptyList.
     */
    public final List<ColorEffect> colorEffects;
    public final float colorEffectsAlphaModulate;
    public final long backgroundColor;
    /**
     * May be null; equals uses areEqual and hashCode counts a null mask as 0, as it does for
     * progressive.
     */
    public final BorderBrush mask;
    public final boolean retainInputWhenMasked;
    public final Progressive progressive;
    public final int blurTileMode;

    /**
     * Stores every argument as given, with no validation.
     */
    public RenderEffectParams(float blurRadius, float noiseFactor, float scale, long contentSize, long contentOffset, List colorEffects, float colorEffectsAlphaModulate, long backgroundColor, BorderBrush mask, boolean retainInputWhenMasked, Progressive progressive, int blurTileMode, DefaultConstructorMarker marker) {
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.scale = scale;
        this.contentSize = contentSize;
        this.contentOffset = contentOffset;
        this.colorEffects = colorEffects;
        this.colorEffectsAlphaModulate = colorEffectsAlphaModulate;
        this.backgroundColor = backgroundColor;
        this.mask = mask;
        this.retainInputWhenMasked = retainInputWhenMasked;
        this.progressive = progressive;
        this.blurTileMode = blurTileMode;
    }

    // Each set bit of "defaults" replaces the matching optional argument with its default value.
    public RenderEffectParams(float blurRadius, float noiseFactor, float scale, long contentSize, long contentOffset, List colorEffects, float colorEffectsAlphaModulate, long backgroundColor, BorderBrush mask, boolean retainInputWhenMasked, Progressive progressive, int blurTileMode, int defaults, DefaultConstructorMarker marker) {
        // Bits 32 through 1024 cover colorEffects through progressive. For example, defaults = 96
        // (32 + 64) gives EmptyList and an alpha of 1.0f and keeps the other arguments. The first
        // five arguments and blurTileMode have no default bit.
        this(blurRadius, noiseFactor, scale, contentSize, contentOffset, (defaults & 32) != 0 ? EmptyList.INSTANCE : colorEffects, (defaults & 64) != 0 ? 1.0f : colorEffectsAlphaModulate, (defaults & 128) != 0 ? BackgroundDefaults.DEFAULT_COLOR : backgroundColor, (defaults & 256) != 0 ? null : mask, (defaults & 512) != 0 ? false : retainInputWhenMasked, (defaults & 1024) != 0 ? null : progressive, blurTileMode, (DefaultConstructorMarker) null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderEffectParams)) {
            return false;
        }
        RenderEffectParams renderEffectParams = (RenderEffectParams) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode for noiseFactor, scale and the alpha modulate.
        return ColorDefaults2.equalsImpl(this.blurRadius, renderEffectParams.blurRadius) && Float.compare(this.noiseFactor, renderEffectParams.noiseFactor) == 0 && Float.compare(this.scale, renderEffectParams.scale) == 0 && SizeUtils.equalsImpl(this.contentSize, renderEffectParams.contentSize) && Offset.equalsImpl(this.contentOffset, renderEffectParams.contentOffset) && Intrinsics.areEqual(this.colorEffects, renderEffectParams.colorEffects) && Float.compare(this.colorEffectsAlphaModulate, renderEffectParams.colorEffectsAlphaModulate) == 0 && BackgroundDefaults.equalsImpl(this.backgroundColor, renderEffectParams.backgroundColor) && Intrinsics.areEqual(this.mask, renderEffectParams.mask) && this.retainInputWhenMasked == renderEffectParams.retainInputWhenMasked && Intrinsics.areEqual(this.progressive, renderEffectParams.progressive) && this.blurTileMode == renderEffectParams.blurTileMode;
    }

    public int hashCode() {
        // Folds the same twelve fields that equals compares, in the same order, multiplying by 31
        // at each step.
        return (((((((((((((((((((((Float.hashCode(this.blurRadius) * 31) + Float.hashCode(this.noiseFactor)) * 31) + Float.hashCode(this.scale)) * 31) + Long.hashCode(this.contentSize)) * 31) + Long.hashCode(this.contentOffset)) * 31) + this.colorEffects.hashCode()) * 31) + Float.hashCode(this.colorEffectsAlphaModulate)) * 31) + Long.hashCode(this.backgroundColor)) * 31) + (this.mask == null ? 0 : this.mask.hashCode())) * 31) + Boolean.hashCode(this.retainInputWhenMasked)) * 31) + (this.progressive == null ? 0 : this.progressive.hashCode())) * 31) + Integer.hashCode(this.blurTileMode);
    }

    public String toString() {
        String blurRadiusText = ColorDefaults2.toStringImpl(this.blurRadius);
        String contentSizeText = SizeUtils.toStringImpl(this.contentSize);
        String contentOffsetText = Offset.toStringImpl(this.contentOffset);
        String backgroundColorText = BackgroundDefaults.toStringImpl(this.backgroundColor);
        // The inline-valued fields are printed through their helpers' toStringImpl, so they read
        // as sizes, offsets, colours and tile modes.
        return "RenderEffectParams(blurRadius=" + blurRadiusText + ", noiseFactor=" + this.noiseFactor + ", scale=" + this.scale + ", contentSize=" + contentSizeText + ", contentOffset=" + contentOffsetText + ", colorEffects=" + this.colorEffects + ", colorEffectsAlphaModulate=" + this.colorEffectsAlphaModulate + ", backgroundColor=" + backgroundColorText + ", mask=" + this.mask + ", retainInputWhenMasked=" + this.retainInputWhenMasked + ", progressive=" + this.progressive + ", blurTileMode=" + TileMode.toStringImpl(this.blurTileMode) + ")";
    }
}
