/*
 * Compose renderer, kept as one shared instance, that draws a Surface with the holder's title,
 * dismiss callback and a remembered content lambda, and skips the body when the composer allows
 * it.
 */
package unnamed;

public final class ComposableContent3 implements ContentRenderer {
    public static final ComposableContent3 INSTANCE = new ComposableContent3();

    @Override
    public final void render(final ContentHolder contentHolder, androidx.compose.runtime.a parentComposer, final int changed) {
        androidx.compose.runtime.c composer = parentComposer.h(1565826668);
        // ORs in 4 when the composer sees a different contentHolder and 2 when it is the same.
        int dirty = (composer.I(contentHolder) ? 4 : 2) | changed;
        if (composer.p(dirty & 1, (dirty & 3) != 2)) {
            OpaqueKey key = androidx.compose.runtime.b.a_4;
            SurfaceKt.Surface(contentHolder.title, contentHolder.onDismiss,
                    RememberedLayerUtils.rememberInvalidatingState(1163527043, new ContentLambda9(contentHolder), composer),
                    composer, 384);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            // Registers a restart lambda so the scope can run render again with the same holder
            // and flags.
            scope.d = new LambdaDispatcher(this, contentHolder, changed, 15);
        }
    }
}
