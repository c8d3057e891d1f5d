/*
 * Builds and caches the RenderEffect for a haze effect node. getOrCreateRenderEffect fills omitted
 * arguments from the node's config according to a bit mask, reads the content size and layer
 * offset from the backdrop host, picks a tile mode and then calls createRenderEffect. That method
 * derives a cache key from the parameters and returns the node's cached effect when the key
 * matches. Otherwise it builds a new effect with BlurEffectBuilder and stores it. Both stages run
 * inside trace sections, so their cost appears in system traces.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.os.Trace;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.model.content.BlurEffect;

public final class HazeEffectFactory {
    public static final RenderEffect createRenderEffect(BorderNode hazeEffectNode, CallSessionHost localBackdrop, RenderEffectParams params) {
        Density density = localBackdrop.asScope();
        float noiseFactor = params.noiseFactor;
        BorderBrush brush = params.brush;
        density.getClass();
        Iterable<ColorEffect> effects = params.effects;
        boolean isCollection = effects instanceof Collection;
        boolean hasBlur = false;
        // An empty collection skips the scan and leaves hasBlur false. An Iterable that is not a
        // Collection is always scanned.
        if (!isCollection || !((Collection<?>) effects).isEmpty()) {
            Iterator<ColorEffect> it = effects.iterator();
            while (it.hasNext()) {
                // Only BlurEffect counts for size. The second scan below also accepts
                // ColorFilterEffect, because those effects need the offset.
                if (it.next() instanceof BlurEffect) {
                    hasBlur = true;
                    break;
                }
            }
        }
        boolean hasBlurOrColorFilter = false;
        if (!isCollection || !((Collection<?>) effects).isEmpty()) {
            Iterator<ColorEffect> it2 = effects.iterator();
            while (it2.hasNext()) {
                ColorEffect colorEffect = it2.next();
                if ((colorEffect instanceof BlurEffect) || (colorEffect instanceof ColorFilterEffect)) {
                    hasBlurOrColorFilter = true;
                    break;
                }
            }
        }
        ProgressiveParams progressive = params.progressive;
        // Size and offset only enter the cache key when a progressive, brush or matching effect needs them.
        boolean useSize = progressive != null || brush != null || hasBlur;
        boolean useOffset = progressive != null || brush != null || hasBlurOrColorFilter;
        // The blur radius is scaled before it is converted to pixels. For example, radius 20 at
        // scale 0.5 gives 10, which density.toPx then converts.
        float radius = params.blurRadius * params.scale;
        ColorDefaults2.Companion companion = ColorDefaults2.INSTANCE;
        float px = density.toPx(radius);
        // Negative and NaN noise factors both fail the comparison and become 0. For example, -0.3
        // is keyed the same as no noise.
        float clampedNoise = noiseFactor > 0.0f ? noiseFactor : 0.0f;
        float scale = params.scale;
        long offset = 0;
        long size;
        // When size is not needed it is 0, so effects that differ only in content size share one
        // cache entry.
        if (useSize) {
            size = params.contentSize;
        } else {
            SizeDefaults.INSTANCE.getClass();
            size = 0;
        }
        if (useOffset) {
            offset = params.contentOffset;
        } else {
            Offset.INSTANCE.getClass();
        }
        // The key holds the pixel radius and the clamped noise rather than the raw inputs. Inputs
        // that reduce to the same values therefore reuse one effect.
        RenderEffectKey cacheKey = new RenderEffectKey(px, clampedNoise, scale, size, offset, params.effects, params.alpha, params.color, params.brush, params.blurEnabled, params.progressive, params.tileMode, null);
        // On a hit, the cached effect is returned without building or tracing.
        RenderEffect renderEffect = Utils.unwrap(hazeEffectNode.cache.get(cacheKey));
        if (renderEffect != null) {
            return renderEffect;
        }
        // The finally block ends the section even when building throws, so begin and end calls
        // stay paired on this thread.
        Trace.beginSection("HazeBlur-createRenderEffect");
        RenderEffect buildBlurRenderEffect;
        try {
            buildBlurRenderEffect = BlurEffectBuilder.build(localBackdrop.getContext(), density, params);
        } finally {
            Trace.endSection();
        }
        // Reached only on a miss. Later calls with an equal key reuse this effect.
        hazeEffectNode.cache.put(cacheKey, buildBlurRenderEffect);
        return buildBlurRenderEffect;
    }

    // Bits of mask select the node's defaults for the omitted arguments.
    public static RenderEffect getOrCreateRenderEffect(BorderNode hazeEffectNode, CallSessionHost localBackdrop, float scale, float blurRadius, float noiseFactor, List effects, float alpha, long color, BorderBrush brush, boolean blurEnabled, ProgressiveParams progressive, int mask) {
        // Bit 4 takes the blur radius from config, and a NaN config radius falls back to 0. For
        // example, mask 36 (4 | 32) takes the radius from config and uses alpha 1.0, while keeping
        // the other arguments.
        if ((mask & 4) != 0) {
            blurRadius = hazeEffectNode.config.blurRadius;
            if (Float.isNaN(blurRadius)) {
                ColorDefaults2.Companion companion = ColorDefaults2.INSTANCE;
                blurRadius = 0.0f;
            }
        }
        // Bit 8 takes the noise factor from config.
        float noise = (mask & 8) != 0 ? hazeEffectNode.config.noiseFactor : noiseFactor;
        List effectList;
        // Bit 16 takes the effects from config, or an empty list when config has none.
        if ((mask & 16) != 0) {
            List<ColorEffect> configEffects = hazeEffectNode.config.effects;
            effectList = configEffects == null ? EmptyList.INSTANCE : configEffects;
        } else {
            effectList = effects;
        }
        float effectAlpha;
        // Bit 32 forces full opacity.
        if ((mask & 32) != 0) {
            effectAlpha = 1.0f;
        } else {
            effectAlpha = alpha;
        }
        // Bit 64 uses ComposeColor.DEFAULT.
        if ((mask & 64) != 0) {
            ComposeColor.INSTANCE.getClass();
            color = ComposeColor.DEFAULT;
        }
        // Size and offset are always read from the backdrop host, because the arguments have no
        // slot for them.
        long contentSize = localBackdrop.getContentSize();
        long layerOffset = localBackdrop.getLayerOffset();
        BorderBrush effectBrush;
        // Bit 512 takes the brush from config.
        if ((mask & 512) != 0) {
            effectBrush = hazeEffectNode.config.brush;
        } else {
            effectBrush = brush;
        }
        int tileMode = 0;
        boolean effectBlurEnabled;
        // Bit 1024 sets blur to disabled instead of reading a config value.
        if ((mask & 1024) != 0) {
            effectBlurEnabled = false;
        } else {
            effectBlurEnabled = blurEnabled;
        }
        ProgressiveParams effectProgressive;
        // Bit 2048 clears the progressive parameters.
        if ((mask & 2048) != 0) {
            effectProgressive = null;
        } else {
            effectProgressive = progressive;
        }
        hazeEffectNode.getClass();
        Factory2 factory2 = hazeEffectNode.config.factory;
        BlurredEdgeTreatment.INSTANCE.getClass();
        // A config without a factory uses TileMode.DECAL; otherwise tileMode stays 0.
        if (Intrinsics.areEqual(factory2, (Object) null)) {
            TileMode.INSTANCE.getClass();
            tileMode = TileMode.DECAL;
        } else {
            TileMode.INSTANCE.getClass();
        }
        hazeEffectNode.getClass();
        localBackdrop.getClass();
        // This outer section encloses the inner one that createRenderEffect opens on a cache miss.
        Trace.beginSection("HazeEffectNode-getOrCreateRenderEffect");
        try {
            return createRenderEffect(hazeEffectNode, localBackdrop, new RenderEffectParams(blurRadius, noise, scale, contentSize, layerOffset, effectList, effectAlpha, color, effectBrush, effectBlurEnabled, effectProgressive, tileMode, null));
        } finally {
            Trace.endSection();
        }
    }
}
