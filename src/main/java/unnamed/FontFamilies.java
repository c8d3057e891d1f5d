/*
 * Abstract base for font families. Its static initializer creates the shared Fallback (tu2) and
 * SansSerif (hg4 over "sans-serif") values once, and its nested FontLoader resolves a family, with
 * a w84 variant, mode and flags, to a jdb.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FontFamilies {
    public static final Companion Companion = new Companion(null);
    public static final tu2 Fallback;
    public static final hg4 SansSerif;

    public interface FontLoader {
        jdb resolve(FontFamilies fontFamily, w84 variant, int mode, int flags);
    }

    public FontFamilies(boolean flag, DefaultConstructorMarker marker) {
    }

    static {
        Fallback = new tu2();
        SansSerif = new hg4("sans-serif", "FontFamily.SansSerif");
        new hg4("serif", "FontFamily.Serif");
        new hg4("monospace", "FontFamily.Monospace");
        new hg4("cursive", "FontFamily.Cursive");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
