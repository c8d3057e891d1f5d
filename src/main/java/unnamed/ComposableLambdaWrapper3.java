/*
 * Wraps a content function in a two-argument function that, when the composer's p check passes,
 * emits one layout node and runs the content inside it. The node gets a measure policy from
 * BoxLayouts.boxMeasurePolicy, the composer's locals and key hash, and a modifier built from a
 * default value plus a vertical alignment. When the check fails, only B is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaWrapper3 implements Function2 {
    public final Function2<androidx.compose.runtime.a, Integer, Unit> content;

    public ComposableLambdaWrapper3(Function2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // p receives bit 0 of $changed and whether the low two bits differ from 2; for example,
        // $changed = 2 gives (0, false) and $changed = 3 gives (1, true).
        if ($composer.p($changed & 1, ($changed & 3) != 2)) {
            {
                ComposeModifier composerMarker = androidx.compose.runtime.b.a_4;
                Modifier modifier = ModifierExt.withValue(Modifier.Companion.$$INSTANCE, ContentDefaults.DEFAULT);
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                alignmentCompanion.getClass();
                AlignmentBias.Vertical vertical = Alignment.Companion.n;
                // then appends the alignment after the default-value modifier, so the chain runs
                // value first and alignment second.
                modifier = modifier.then(new VerticalAlignModifier(vertical));
                alignmentCompanion.getClass();
                MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.b, false);
                // The hash and locals are read before the node is started, and the modifier is
                // materialized against this same composer before it is stored on the node.
                int compositeKeyHash = $composer.E();
                CompositionLocalValues localValues = $composer.m();
                modifier = ComposedModifier.materialize(modifier, $composer);
                ComposeNode.Companion.getClass();
                NodeConstructor constructor = ComposeNode.Constants.constructor;
                // If i returns null, invalidApplier is called, and throw null raises
                // NullPointerException should that call return, so the node steps below run only
                // with a non-null i.
                if ($composer.i() == null) {
                    ModifierExt.invalidApplier();
                    throw null;
                }

                $composer.z();
                if ($composer.f()) {
                    $composer.w(constructor);
                } else {
                    $composer.o();
                }

                CompositionUtil.update(ComposeNode.Constants.setMeasurePolicy, $composer, measurePolicy);
                CompositionUtil.update(ComposeNode.Constants.setLocals, $composer, localValues);
                CompositionHolder setKeyHash = ComposeNode.Constants.setCompositeKeyHash;
                // The key hash is written when f is true or when u's value differs from the
                // current hash, and is skipped when they are equal.
                if ($composer.f() || !Intrinsics.areEqual($composer.u(), compositeKeyHash)) {
                    KeyHashUpdater.apply(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
                }

                CompositionUtil.update(ComposeNode.Constants.setModifier, $composer, modifier);
                // The content runs after all four node properties are set and before r, and is
                // passed a changed mask of 0.
                this.content.invoke($composer, 0);
                $composer.r();
            }
        } else {
            $composer.B();
        }

        return Unit.INSTANCE;
    }
}
