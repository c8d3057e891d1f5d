/*
 * Base type with one subclass exposed as a shared instance.
 */
package unnamed;

public class BaseMarker {

    public static final class DefaultMarker extends BaseMarker {
        public static final DefaultMarker instance = new DefaultMarker();
    }

}
