/*
 * Bundles an alpha source, provider and timeline spec with a float alpha that is kept only inside
 * the state holder built at construction. The mask constructor fills in defaults and forwards to
 * the four-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlphaConfig {
    public final AlphaSource source;
    public final AlphaProvider provider;
    public final FloatStateHolder alphaState;
    public final TimelineSource spec;

    // Bits of mask mark the parameters that fall back to their defaults.
    public AlphaConfig(AlphaSource source, AlphaProvider provider, float alpha, TimelineSource spec, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are read: mask 12 gives alpha 0.0f and a fresh SizeTransform(true,
        // DEFAULT_SPEC), while any other bits leave the arguments as passed.
        this(source, provider, (mask & 4) != 0 ? 0.0f : alpha, (mask & 8) != 0 ? new SizeTransform(true, AnimationDefaults.DEFAULT_SPEC) : spec);
    }

    public AlphaConfig(AlphaSource source, AlphaProvider provider, float alpha, TimelineSource spec) {
        this.source = source;
        this.provider = provider;
        this.alphaState = androidx.compose.runtime.d.d(alpha);
        this.spec = spec;
    }
}
