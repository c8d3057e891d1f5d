package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeDialogHost {

    public static final void ComposeDialogContent(final Function0 function0, final long packed, final DialogOptions options, final Animatable2 animatable2, final ComposableContent composableContent, final Composer composer, final int n) {
        final Composer c = composer.startRestartGroup(766784632);
        // change flags for each parameter, skipped where the caller already supplied them
        int dirty;
        if ((n & 0x6) == 0x0) {
            dirty = (c.changedInstance(function0) ? 4 : 2) | n;
        }
        else {
            dirty = n;
        }
        if ((n & 0x30) == 0x0) {
            dirty |= c.changed(packed) ? 32 : 16;
        }
        if ((n & 0x180) == 0x0) {
            dirty |= c.changed(options) ? 256 : 128;
        }
        if ((n & 0xC00) == 0x0) {
            dirty |= ((n & 0x1000) == 0x0 ? c.changed(animatable2) : c.changedInstance(animatable2)) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0x0) {
            dirty |= c.changedInstance(composableContent) ? 16384 : 8192;
        }
        // 0x2492 is the "unchanged" value (2, 0x10, 0x80, 0x400, 0x2000) for all five parameters,
        // so the body is skipped only when none changed.
        if (c.shouldExecute((dirty & 0x2493) != 0x2492, dirty & 0x1)) {
            final ComposerMarker marker = androidx.compose.runtime.b.a_4;
            final View view = (View)c.consume(AndroidCompositionLocals_androidKt.getLocalView());
            final Density density = (Density)c.consume(CompositionLocalsKt.getLocalDensity());
            final LayoutDir layoutDir = (LayoutDir)c.consume(ModifierLocalKey.localLayoutDirection);
            final CompositionContext parentContext = c.buildContext();
            final MutableOrderState contentState = SnapshotStateKt.rememberUpdatedState(composableContent, c, 0);
            final Object[] inputs = new Object[0];
            Object o = c.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = new IndexedSupplier(12);
                c.updateRememberedValue(o);
            }
            // The id is remembered with no inputs, so it stays the same for the life of this call
            // site.
            final UUID uuid = (UUID)ComposableLambdaKt.rememberComposableLambda(inputs, true, (Function0)o, c, 0);
            Object o2 = c.rememberedValue();
            if (o2 == empty) {
                o2 = Effects.createCoroutineScope(c);
                c.updateRememberedValue(o2);
            }
            final CoroutineScope coroutineScope2 = (CoroutineScope)o2;
            final boolean viewChanged = c.changed(view) | c.changed(density);
            Object u = c.rememberedValue();
            // The dialog window is rebuilt only when the host view or density changes. Other
            // parameter changes reach the existing wrapper through the side effect below.
            if (viewChanged || u == empty) {
                final DialogWrapper created = new DialogWrapper(function0, options, packed, view, layoutDir, density, uuid, animatable2, coroutineScope2, null);
                u = created;
                final DialogContentLambda contentLambda = new DialogContentLambda(contentState);
                final ComposableContent content = new ComposableContent(-1051373467, true, (Function2)contentLambda);
                final DialogLayout layout = created.dialogLayout;
                // Parent context and content must be set before createComposition so the dialog
                // composes under this composition with the latest content.
                layout.setParentCompositionContext(parentContext);
                ((MutableStateImpl)layout.content).setValue(content);
                layout.contentSet = true;
                layout.createComposition();
                c.updateRememberedValue(u);
            }
            final DialogWrapper wrapper = (DialogWrapper)u;
            final boolean v = c.changedInstance(wrapper);
            final Object u2 = c.rememberedValue();
            Object o3;
            if (v || u2 == empty) {
                o3 = new ActionWrapper(wrapper, 7);
                c.updateRememberedValue(o3);
            }
            else {
                o3 = u2;
            }
            // Keyed on the wrapper, so a rebuilt wrapper disposes the previous one.
            EffectsKt.DisposableEffect(wrapper, (Function1)o3, c, 0);
            // Rebuilt when the wrapper, dismiss callback, options, packed value or layout
            // direction changes; direction is compared by ordinal.
            final boolean actionChanged = c.changedInstance(wrapper) | (dirty & 0xE) == 0x4 | (dirty & 0x380) == 0x100 | (dirty & 0x70) == 0x20 | c.changed(layoutDir.ordinal());
            final Object u3 = c.rememberedValue();
            Object o4;
            if (actionChanged || u3 == empty) {
                o4 = new DeferredLayoutAction(wrapper, function0, options, packed, layoutDir);
                c.updateRememberedValue(o4);
            }
            else {
                o4 = u3;
            }
            Effects.sideEffect((Function0)o4, c);
        }
        else {
            c.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // Restart passes the original flags so the caller-supplied parts stay valid.
            scope.updateScope(new DialogRestartLambda(function0, packed, options, animatable2, composableContent, n));
        }
    }
}
