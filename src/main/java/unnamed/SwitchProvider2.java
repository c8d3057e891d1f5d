/*
 * Supplies one component chosen by kind. Kind 0 treats source as a Class and builds a new instance
 * on every get. Kinds 1 to 5, and any other value, return source itself cast to the type for that
 * kind, so a source of the wrong type fails with ClassCastException when get is called, not at
 * construction.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class SwitchProvider2 implements ComponentSupplier {
    public final int kind;
    public final Object source;

    public SwitchProvider2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object component;
        switch (kind) {
            case 0:
                Class clazz = (Class) source;
                try {
                    // Both null arguments stand for an empty parameter list, so this needs a
                    // public no-argument constructor. Any reflection failure is wrapped in
                    // IllegalStateException.
                    return (androidx.media3.exoplayer.source.j.a) clazz.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                component = (androidx.media3.exoplayer.source.j.a) source;
                break;
            case 2:
                component = (androidx.media3.exoplayer.source.d) source;
                break;
            case 3:
                component = (RendererFactory) source;
                break;
            case 4:
                component = (PlayerTrackSelector) source;
                break;
            case 5:
                component = (androidx.media3.exoplayer.h) source;
                break;
            // Also catches every kind outside 0 to 5, such as 6 or -1.
            default:
                component = (PlayerBandwidthMeter) source;
                break;
        }
        int ignored = ExoPlayer.b.E;
        return component;
    }
}
