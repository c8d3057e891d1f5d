/*
 * Holds one shared Placeholder instance, created once at class initialization and reused as a
 * constant.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaceholderConstants {

    public static final Placeholder PLACEHOLDER = new Placeholder(null);

    public static final class Placeholder {
        public Placeholder(DefaultConstructorMarker marker) {
        }
    }
}
