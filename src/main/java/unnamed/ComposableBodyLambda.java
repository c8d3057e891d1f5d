package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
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
        Composer composer = (Composer) object;
        int changed = ((Number) object2).intValue();
        // When p returns false, B is called and nothing is emitted.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        float verticalPadding = PanelDimens.verticalPadding;
        // Padding is vertical only: 0 horizontal and verticalPadding above and below.
        androidx.compose.ui.Modifier paddedModifier = ComposeInterop.padding(this.modifier, 0.0f, verticalPadding, 1);
        IntrinsicSizeMode intrinsicSize = IntrinsicSizeMode.Min;
        Modifier spacedModifier = InsetsUtil.withInsets(AppUtils.maxIntrinsicWidth(paddedModifier), this.spacing, 14);
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        Alignment.companion.getClass();
        Layout2 layout2 = StyleHolder.rememberStyle(arrangement, Alignment.Companion.START, composer, 0);
        int keyHash = composer.getCompoundKeyHash();
        Density density = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, spacedModifier);
        ComposeNode.companion.getClass();
        kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
        if (composer.getApplier() == null) {
            // If throwInvalidApplier returns, throw null still ends this path with
            // NullPointerException.
            ModifierExt.throwInvalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The measure policy, locals, key hash and modifier are all set before content runs.
        ComposeInterop.set(composer, layout2, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeInterop.set(composer, density, ComposeNode.Companion.SET_RESOLVED_LOCALS);
        NodeUpdater keyHashUpdater = ComposeNode.Companion.SET_COMPOSITE_KEY_HASH;
        // The key hash is written only on the inserting branch or when the stored value differs
        // from keyHash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeInterop.set(composer, Integer.valueOf(keyHash), keyHashUpdater);
        }
        ComposeInterop.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
        Integer flags = 6;
        this.content.invoke(ColumnScopeImpl.INSTANCE, composer, flags);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
