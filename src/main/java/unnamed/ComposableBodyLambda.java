/*
 * Emits one layout node and runs the stored content inside it with a column scope. Before the node
 * is built, the stored modifier gets symmetric vertical padding, a max-intrinsic-width step and
 * spacing insets. The measure policy comes from top arrangement with START alignment. The node is
 * then started, given its measure policy, density, key hash and modifier, and filled by the
 * content before composer.r ends the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableBodyLambda
implements Function2 {
    public final Modifier modifier;
    public final Spacing spacing;
    public final Function3 content;

    public ComposableBodyLambda(Modifier modifier, Spacing spacing, Function3 content) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object;
        int changed = ((Number) object2).intValue();
        // If the check on the low two bits of changed fails, composer.B runs and the body returns
        // without emitting anything.
        if (!composer.p(changed & 1, (changed & 3) != 2)) {
            composer.B();
            return Unit.INSTANCE;
        }
        ComposerMarker marker = androidx.compose.runtime.b.a_4;
        float verticalPadding = PanelDimens.verticalPadding;
        Modifier paddedModifier = ModifierExt.paddingSymmetric(this.modifier, 0.0f, verticalPadding, 1);
        IntrinsicSizeMode intrinsicSize = IntrinsicSizeMode.Min;
        Modifier spacedModifier = InsetsUtil.withInsets(AppUtils.maxIntrinsicWidth(paddedModifier), this.spacing, 14);
        Arrangements.Vertical arrangement = Arrangements.top;
        Alignment.companion.getClass();
        Layout2 layout2 = StyleHolder.rememberStyle(arrangement, Alignment.Companion.START, composer, 0);
        int keyHash = composer.E();
        Density density = composer.m();
        Modifier materializedModifier = ComposedModifier.materialize(spacedModifier, composer);
        ComposeNode.companion.getClass();
        Factory factory = ComposeNode.Companion.CONSTRUCTOR;
        // A null result from composer.i ends here through throwInvalidApplier. The throw null is
        // reached only if that call returns.
        if (composer.i() == null) {
            ModifierExt.throwInvalidApplier();
            throw null;
        }
        composer.z();
        // composer.f selects between building the node with the CONSTRUCTOR factory and the
        // composer.o path.
        if (composer.f()) {
            composer.w(factory);
        } else {
            composer.o();
        }
        CompositionUtil.set(ComposeNode.Companion.SET_MEASURE_POLICY, composer, layout2);
        CompositionUtil.set(ComposeNode.Companion.SET_RESOLVED_LOCALS, composer, density);
        NodeUpdater keyHashUpdater = ComposeNode.Companion.SET_COMPOSITE_KEY_HASH;
        // The key hash is written only on the composer.f path or when the value from composer.u
        // differs from keyHash.
        if (composer.f() || !Intrinsics.areEqual(composer.u(), keyHash)) {
            CompositionSupport.updateKeyHash(keyHash, composer, keyHash, keyHashUpdater);
        }
        CompositionUtil.set(ComposeNode.Companion.SET_MODIFIER, composer, materializedModifier);
        Integer flags = 6;
        // The content has to run after the modifier and the other node values are set and before
        // composer.r, so that it is emitted inside this node.
        this.content.invoke(ColumnScopeImpl.INSTANCE, composer, flags);
        composer.r();
        return Unit.INSTANCE;
    }
}
