/*
 * Lays out a list of text ranges as composable slots. For each range, Content emits one layout
 * node measured by FillMeasurePolicy and calls the range's item with the part of annotatedText
 * between the range's start and end. The changed bitmask is folded into a dirty mask before the
 * body runs, and a recompose lambda holding the same arguments is attached afterwards. SLOTS is a
 * pair of two empty lists.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

public final class ContentSlots {
    public static final Pair<List<AnnotatedText.Range<TextPlaceholder>>, List<AnnotatedText.Range<Function3<String, Composer, Integer, Unit>>>> SLOTS;

    static {
        // One empty list instance serves as both halves of the pair.
        EmptyList empty = EmptyList.INSTANCE;
        SLOTS = new Pair<>(empty, empty);
    }

    public static final void Content(AnnotatedText annotatedText, List<AnnotatedText.Range<Function3<String, Composer, Integer, Unit>>> slots,
            Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1794596951);
        int dirty;
        // The bits in mask 6 carry annotatedText's change state. When the caller leaves them zero,
        // a composer check supplies 4 or 2, and the caller's other bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(annotatedText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for slots in the bits of mask 0x30, filling in 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(slots) ? 32 : 16;
        }
        // 0x13 covers bit 1 plus the 2 and 16 markers. The second argument is false only when both
        // inputs are marked 2 and 16 with bit 1 clear, e.g. dirty 18 gives 18 == 18, so false.
        if (composerImpl.p(dirty & 1, (dirty & 0x13) != 18)) {
            GroupKey groupKey = androidx.compose.runtime.b.a_4;
            int size = ((Collection) slots).size();
            for (int index = 0; index < size; index++) {
                AnnotatedText.Range range = slots.get(index);
                Function3 content = (Function3) range.item;
                int start = range.start;
                int end = range.end;
                Object policy = composerImpl.u();
                // FillMeasurePolicy is substituted whenever the composer's value equals the
                // Composer.a_2.a marker; any other value is used as the measure policy as it is.
                if (policy == Composer.a_2.a) {
                    policy = FillMeasurePolicy.INSTANCE;
                    composerImpl.q(policy);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) policy;
                GroupKey nodeKey = androidx.compose.runtime.b.a_4;
                // Long.hashCode folds the 64-bit T field into the int that is set on the node as
                // its composite key hash.
                int keyHash = Long.hashCode(composerImpl.T);
                CompositionLocals locals = composerImpl.S();
                Modifier modifier = ComposedModifier.materialize(Modifier.Companion.INSTANCE, composerImpl);
                ComposeNode.COMPANION.getClass();
                NodeFactory factory = ComposeNode.Companion.constructor;
                // Without an applier no node can be emitted, so invalidApplier is called and the
                // throw ends Content.
                if (composerImpl.a_4 == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.z();
                // When S is set the node factory goes to w; otherwise o is called instead.
                if (composerImpl.S) {
                    composerImpl.w(factory);
                } else {
                    composerImpl.o();
                }
                // The node receives its measure policy, composition locals, key hash, a checkNode
                // step and then its modifier, all before the slot content runs inside it.
                NodeUpdater.set(ComposeNode.Companion.setMeasurePolicy, composerImpl, measurePolicy);
                NodeUpdater.set(ComposeNode.Companion.setCompositionLocals, composerImpl, locals);
                Integer boxedKeyHash = keyHash;
                NodeUpdater.set(ComposeNode.Companion.setCompositeKeyHash, composerImpl, boxedKeyHash);
                NodeUpdater.apply(ComposeNode.Companion.checkNode, composerImpl);
                NodeUpdater.set(ComposeNode.Companion.setModifier, composerImpl, modifier);
                content.invoke(annotatedText.subSequence(start, end).text, composerImpl, 0);
                composerImpl.X(true);
            }
            GroupKey endKey = androidx.compose.runtime.b.a_4;
        } else {
            composerImpl.B();
        }
        RecomposeScopeImpl scope = composerImpl.Z();
        // When the composer returns a scope, an AnnotatedContentLambda holding annotatedText,
        // slots and the original changed value is stored on it.
        if (scope != null) {
            scope.d = new AnnotatedContentLambda(annotatedText, slots, changed, 0);
        }
    }
}
