/*
 * Pairs an icon resource with a colour resource: Http gets the http icon with the error colour,
 * and Https the https icon with the primary colour.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HttpStatusStyle {
    public final int colorRes;
    public final int iconRes;

    /**
     * The arguments run icon first, then colour.
     */
    public HttpStatusStyle(int iconRes, int colorRes, DefaultConstructorMarker marker) {
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    public static final class Http extends HttpStatusStyle {
        public Http() {
            super(bp8.chucker_ic_http, wn8.chucker_color_error, null);
        }
    }

    public static final class Https extends HttpStatusStyle {
        public Https() {
            super(bp8.chucker_ic_https, wn8.chucker_color_primary, null);
        }
    }
}
