/*
 * Emits one layout node and composes the wrapped content inside it; the node gets a weight of 1,
 * top alignment and a start-aligned box measure policy. When the guard on the changed flags fails,
 * only composer.B() runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WeightedBoxContent implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public WeightedBoxContent(Function2 function2) {
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The arguments are bit 0 of i and whether bits 0-1 of i differ from 2; for i = 2 the
        // second is false.
        if (composer.p(i & 1, (i & 3) != 2)) {
            ModifierCompanion companion = androidx.compose.runtime.b.a_4;
            float weight = 1.0f;
            // The weight is the constant 1, so this check never fires and the Float.MAX_VALUE
            // clamp leaves it at 1.
            if (!(1.0f > 0.0)) {
                PreconditionErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier weighted = ComposeUtils.applyElement(
                    new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), WeightScope.INSTANCE);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical alignmentConstants = Alignment.AlignmentConstants.Top;
            Modifier aligned = weighted.then(new AlignElement(alignmentConstants));
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.AlignmentConstants.Start, false);
            // The key hash, local map and materialized modifier are captured here and written onto
            // the node by the setters below.
            int currentCompositeKeyHash = composer.E();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = ModifierMaterializer.materialize(aligned, composer);
            ComposeNode.Companion.getClass();
            NodeFactory composeNodeFactory = ComposeNode.Setters.nodeFactory;
            // When composer.i() returns null, invalidApplier runs and the throw ends the block.
            if (composer.i() == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(composeNodeFactory);
            } else {
                composer.o();
            }
            ComposerSetter.set(ComposeNode.Setters.setMeasurePolicy, composer, measurePolicy);
            ComposerSetter.set(ComposeNode.Setters.setLocalMap, composer, localMap);
            CompositionHolder setCompositeKeyHash = ComposeNode.Setters.setCompositeKeyHash;
            // The key hash setter runs only when composer.f() is true or composer.u() differs from
            // the current hash.
            if (composer.f() || !Intrinsics.areEqual(composer.u(), Integer.valueOf(currentCompositeKeyHash))) {
                KeyHashUpdater.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposerSetter.set(ComposeNode.Setters.setModifier, composer, materialized);
            // The wrapped content receives 0 as its flags.
            this.content.invoke(composer, 0);
            composer.r();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
