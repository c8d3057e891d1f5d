/*
 * Creates a BoundsSource from a long duration, a LayoutDir and a ScreenDensity.
 */
package unnamed;

public interface Factory2 {
    BoundsSource create(final long duration, final LayoutDir state, final ScreenDensity density);
}
