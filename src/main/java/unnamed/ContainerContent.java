package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emits one box node tagged "Container" whose layout is driven by the value state and data source.
 * It then runs content inside that box.
 */
public final class ContainerContent implements Function2 {
    public final MutableOrderState<StateValue> valueState;
    public final TransitionSpec.Config config;
    public final OffsetState dataSource;
    public final Function2 content;

    public ContainerContent(MutableOrderState valueState, TransitionSpec.Config config, OffsetState dataSource, Function2 content) {
        this.valueState = valueState;
        this.config = config;
        this.dataSource = dataSource;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        int paramsKey = ((Number) flags).intValue();
        // The body is skipped only when flags & 3 equals 2 and bit 0 is clear.
        if (!composerImpl.shouldExecute((paramsKey & 3) != 2, paramsKey & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiModifier modifier = FlowUtils.withValue(Modifier.Companion, "Container");
        // Passing a property reference instead of the value defers reading valueState.value to
        // whoever invokes it.
        ValuePropertyReference valueReference = new ValuePropertyReference(valueState, MutableOrderState.class, "value", "getValue()Ljava/lang/Object;", 0);
        AlignmentSet.Entry alignment = TransitionSpecs.alignmentOf(config);
        float spacing = Dimens.SPACING;
        UiModifier positioned = MiscUtils.applyOnStart(modifier, new LayoutLambda(valueReference, dataSource, alignment, 13));
        AlignmentSet.COMPANION.getClass();
        MeasurePolicy materializer = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), true);
        int currentKey = composerImpl.getCompoundKeyHash();
        LocalsMap localDensity = composerImpl.getCurrentCompositionLocalMap();
        Modifier matId = ComposedModifierKt.materializeModifier(composerImpl, positioned);
        UiNodeOps.COMPANION.getClass();
        kotlin.jvm.functions.Function0 factoryF = ComposeUiNode.Companion.getConstructor();
        Object applier = composerImpl.getApplier();
        // A node is emitted only with a non-null applier; otherwise throwNoApplier is called.
        if (applier != null) {
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factoryF);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, materializer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localDensity, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyFn = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when f() is true or the stored slot differs from
            // currentKey, so an unchanged key costs no write.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentKey)) {
                CompositeKeys.update(currentKey, composerImpl, currentKey, keyFn);
            }
            ComposeInterop.set(composerImpl, matId, ComposeUiNode.Companion.getSetModifier());
            // content receives flags 0, so it gets no change bits from here.
            Integer key = 0;
            content.invoke(composerImpl, key);
            composerImpl.endNode();
            return Unit.INSTANCE;
        }
        ComposablesKt.invalidApplier();
        throw null;
    }
}
