package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body that places `content` in a box with weight 1, top alignment and start content
 * alignment.
 */
public final class WeightedBoxContent implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public WeightedBoxContent(Function2 function2) {
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            float weight = 1.0f;
            // The weight is the constant 1.0f, so this check never fails; a non-positive weight
            // would be reported here.
            if (!(1.0f > 0.0)) {
                PreconditionErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier weighted = ComposeUtils.applyElement(
                    new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), WeightScope.INSTANCE);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical alignmentConstants = Alignment.AlignmentConstants.Top;
            Modifier aligned = weighted.then(new AlignElement(alignmentConstants));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.AlignmentConstants.Start, false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, aligned);
            ComposeNode.Companion.getClass();
            NodeFactory composeNodeFactory = ComposeNode.Setters.nodeFactory;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only when this condition holds, which avoids a write when
            // the compared value already equals it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                KeyHashUpdater.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Content runs only after every node setter, so its children are emitted inside this
            // box node.
            this.content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
