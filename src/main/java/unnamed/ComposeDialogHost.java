/*
 * Composes a dialog window that holds composable content. Each pass computes per-parameter change
 * flags, and unless nothing changed it reads the view, density and layout direction through c.j.
 * It then keeps a saved UUID and a coroutine scope, and builds or reuses a DialogWrapper whose
 * DialogLayout shows the content. It also hands that wrapper to a disposable effect and a side
 * effect. Last, it stores a DialogRestartLambda with the same arguments on the scope returned by
 * c.Z, when that scope is non-null.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.a$a_2$a;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeDialogHost {

    public static final void ComposeDialogContent(final Function0 function0, final long packed, final DialogOptions options, final Animatable2 animatable2, final ComposableContent composableContent, final androidx.compose.runtime.a composer, final int n) {
        final androidx.compose.runtime.c c = composer.h(766784632);
        // change flags for each parameter, skipped where the caller already supplied them
        int dirty;
        if ((n & 0x6) == 0x0) {
            dirty = (c.v(function0) ? 4 : 2) | n;
        }
        else {
            dirty = n;
        }
        if ((n & 0x30) == 0x0) {
            dirty |= c.e(packed) ? 32 : 16;
        }
        if ((n & 0x180) == 0x0) {
            dirty |= c.I(options) ? 256 : 128;
        }
        if ((n & 0xC00) == 0x0) {
            dirty |= ((n & 0x1000) == 0x0 ? c.I(animatable2) : c.v(animatable2)) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0x0) {
            dirty |= c.v(composableContent) ? 16384 : 8192;
        }
        // The unchanged markers are 2, 16, 128, 1024 and 8192, which add up to 0x2492. The mask
        // 0x2493 adds bit 0x1. So the body is skipped only when bit 0x1 is clear and every
        // parameter shows its unchanged marker. For example, if function0 changed, dirty holds 4
        // instead of 2, the masked value lacks 0x2, and the body runs.
        if (c.p(dirty & 0x1, (dirty & 0x2493) != 0x2492)) {
            final ComposerMarker marker = androidx.compose.runtime.b.a_4;
            final View view = (View)c.j(AndroidLocals.localView);
            final Density density = (Density)c.j(ModifierLocalKey.localDensity);
            final LayoutDir layoutDir = (LayoutDir)c.j(ModifierLocalKey.localLayoutDirection);
            final androidx.compose.runtime.c.b parentContext = c.F();
            final MutableOrderState contentState = androidx.compose.runtime.d.j(composableContent, c);
            final Object[] inputs = new Object[0];
            Object o = c.u();
            final a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (o == empty) {
                o = new IndexedSupplier(12);
                c.q(o);
            }
            final UUID uuid = (UUID)Saveables.remember(inputs, (Function0)o, c);
            Object o2 = c.u();
            if (o2 == empty) {
                o2 = Effects.createCoroutineScope(c);
                c.q(o2);
            }
            final CoroutineScope coroutineScope2 = (CoroutineScope)o2;
            // The bitwise | evaluates both c.I calls even when the first returns true.
            final boolean viewChanged = c.I(view) | c.I(density);
            Object u = c.u();
            if (viewChanged || u == empty) {
                // A new wrapper is built when the view or density check reports true, or when c.u
                // returned the empty marker.
                final DialogWrapper created = new DialogWrapper(function0, options, packed, view, layoutDir, density, uuid, animatable2, coroutineScope2, null);
                u = created;
                final DialogContentLambda contentLambda = new DialogContentLambda(contentState);
                final ComposableContent content = new ComposableContent(-1051373467, true, (Function2)contentLambda);
                final DialogLayout layout = created.dialogLayout;
                // The order is parent context, then content, then contentSet, then
                // createComposition, so the composition is created with the context and content
                // already set.
                layout.setParentCompositionContext(parentContext);
                ((MutableStateImpl)layout.content).setValue(content);
                layout.contentSet = true;
                layout.createComposition();
                c.q(u);
            }
            final DialogWrapper wrapper = (DialogWrapper)u;
            final boolean v = c.v(wrapper);
            final Object u2 = c.u();
            Object o3;
            if (v || u2 == empty) {
                o3 = new ActionWrapper(wrapper, 7);
                c.q(o3);
            }
            else {
                o3 = u2;
            }
            Effects.disposableEffect(wrapper, (Function1)o3, c);
            // The deferred action is rebuilt when the wrapper check reports true, or when dirty
            // carries the changed marker for function0 (4), options (0x100) or packed (0x20), or
            // when c.d reports a layout direction change.
            final boolean actionChanged = c.v(wrapper) | (dirty & 0xE) == 0x4 | (dirty & 0x380) == 0x100 | (dirty & 0x70) == 0x20 | c.d(layoutDir.ordinal());
            final Object u3 = c.u();
            Object o4;
            if (actionChanged || u3 == empty) {
                o4 = new DeferredLayoutAction(wrapper, function0, options, packed, layoutDir);
                c.q(o4);
            }
            else {
                o4 = u3;
            }
            Effects.sideEffect((Function0)o4, c);
        }
        else {
            // In this branch no wrapper, effect or action is created or touched.
            c.B();
        }
        final androidx.compose.runtime.f scope = c.Z();
        if (scope != null) {
            // The lambda captures every argument and the original n, so a restart calls this
            // function again with the same inputs.
            scope.d = new DialogRestartLambda(function0, packed, options, animatable2, composableContent, n);
        }
    }
}
