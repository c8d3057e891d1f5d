/*
 * Creates three ComposableContent wrappers once, when the class loads, around PreviewSectionLambda
 * instances 6, 7 and 8. Only the first is stored, in COMPOSABLE_LAMBDA, and INSTANCE holds the
 * singleton.
 */
package unnamed;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE;

    public static final ComposableContent COMPOSABLE_LAMBDA;

    static {
        PreviewSectionLambda u;
        ComposableSingletons2 composables = new ComposableSingletons2();

        INSTANCE = composables;
        u = new PreviewSectionLambda(6);
        COMPOSABLE_LAMBDA = new ComposableContent(1791899605, false, u);
        u = new PreviewSectionLambda(7);
        new ComposableContent(-149294140, false, u);
        u = new PreviewSectionLambda(8);
        new ComposableContent(569911522, false, u);
    }
}
