/*
 * Immutable bundle of a screen's config, session, two panes and navigation, read from the builder
 * once at construction.
 */
package unnamed;

public final class ScreenDependencies {
    public final ScreenConfig config;
    public final Pane leftPane;
    public final Navigation navigation;
    public final Pane rightPane;
    public final Session session;

    public ScreenDependencies(ScreenDependenciesBuilder builder) {
        this.config = builder.config;
        this.session = builder.session;
        this.leftPane = builder.leftPane;
        this.rightPane = builder.rightPane;
        this.navigation = builder.navigation;
    }
}
