package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaWrapper3 implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ComposableLambdaWrapper3(Function2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // The second argument is false only when the low two bits of $changed equal 2; for example
        // 2 or 6 give false, while 0, 1 and 3 give true.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            {
                Modifier modifier = ModifierExt.withValue(androidx.compose.ui.Modifier.Companion, ContentDefaults.DEFAULT);
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                alignmentCompanion.getClass();
                AlignmentBias.Vertical vertical = Alignment.Companion.n;
                modifier = modifier.then(new VerticalAlignModifier(vertical));
                alignmentCompanion.getClass();
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.b, false);
                int compositeKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalValues localValues = $composer.getCurrentCompositionLocalMap();
                modifier = ComposedModifierKt.materializeModifier($composer, modifier);
                ComposeNode.Companion.getClass();
                NodeConstructor constructor = ComposeNode.Constants.constructor;
                // If i() is null, invalidApplier is called first; the throw is reached only if
                // that call returns.
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }

                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }

                CompositionUtil.update(ComposeNode.Constants.setMeasurePolicy, $composer, measurePolicy);
                CompositionUtil.update(ComposeNode.Constants.setLocals, $composer, localValues);
                CompositionHolder setKeyHash = ComposeNode.Constants.setCompositeKeyHash;
                // The key hash is reapplied only when f() is true or the value from u() differs,
                // so an unchanged hash is not rewritten.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                    KeyHashUpdater.apply(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                }

                // The modifier is set after the measure policy, locals and key hash, and content
                // runs only after all four are set.
                CompositionUtil.update(ComposeNode.Constants.setModifier, $composer, modifier);
                this.content.invoke($composer, 0);
                $composer.endNode();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
