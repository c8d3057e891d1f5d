/*
 * Only render must be implemented; by default, apply null-checks its resolver, createSpan returns
 * density.layoutDirection and dispose does nothing.
 */
package unnamed;

public interface ScreenStyler<Style> {
    void render(StyleSession session, Object value);

    default void apply(StyleResolver resolver) {
        resolver.getClass();
    }

    default LayoutDirectionValue createSpan(DensityDelegate density, Object page) {
        return density.layoutDirection;
    }

    default void dispose() {
    }
}
