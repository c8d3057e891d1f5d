package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ComposableContent3 implements ContentRenderer {
    public static final ComposableContent3 INSTANCE = new ComposableContent3();

    @Override
    public final void render(final ContentHolder contentHolder, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1565826668);
        // contentHolder contributes 4 or 2 to the caller's flags.
        int dirty = (composer.changed(contentHolder) ? 4 : 2) | changed;
        // The body runs unless bit 0 and the low two bits equal to 2 allow skipping.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SurfaceKt.Surface(contentHolder.title, contentHolder.onDismiss,
                    RememberedLayerUtils.rememberInvalidatingState(1163527043, new ContentLambda9(contentHolder), composer),
                    composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda keeps the same holder and caller flags so this call can rerun alone.
            scope.updateScope(new LambdaDispatcher(this, contentHolder, changed, 15));
        }
    }
}
