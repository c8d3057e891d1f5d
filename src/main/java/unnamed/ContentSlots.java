package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

public final class ContentSlots {
    /**
     * Shared pair used when there are no placeholders and no slots. Both sides are the same empty
     * list.
     */
    public static final Pair<List<AnnotatedText.Range<TextPlaceholder>>, List<AnnotatedText.Range<Function3<String, Composer, Integer, Unit>>>> SLOTS;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        SLOTS = new Pair<>(empty, empty);
    }

    public static final void Content(AnnotatedText annotatedText, List<AnnotatedText.Range<Function3<String, Composer, Integer, Unit>>> slots,
            Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1794596951);
        int dirty;
        // Bits 6 clear means the text's stability is unknown, so it is compared: 4 marks changed,
        // 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(annotatedText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for slots in bits 0x30: 32 marks changed, 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(slots) ? 32 : 16;
        }
        // A dirty value of 18 (both unchanged, no forced bit) lets the whole body be skipped.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int size = ((Collection) slots).size();
            // Emits one layout node per slot, and each node fills the incoming max constraints.
            for (int index = 0; index < size; index++) {
                AnnotatedText.Range range = slots.get(index);
                Function3 content = (Function3) range.item;
                int start = range.start;
                int end = range.end;
                Object policy = composerImpl.rememberedValue();
                // The policy is created and remembered only on first composition, then reused.
                if (policy == Composer.a_2.a) {
                    policy = FillMeasurePolicy.INSTANCE;
                    composerImpl.updateRememberedValue(policy);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) policy;
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocals locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                ComposeNode.COMPANION.getClass();
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Emitting a node requires an applier; without one this fails.
                if (composerImpl.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // While inserting, a new node comes from the factory. Otherwise the existing node
                // is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer boxedKeyHash = keyHash;
                ComposeInterop.set(composerImpl, boxedKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeInterop.set(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                // Content gets the text from the range's start to end, so the range must lie
                // within annotatedText.
                content.invoke(annotatedText.subSequence(start, end).text, composerImpl, 0);
                composerImpl.endNode();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a restart lambda so this composable can recompose itself with the same
        // arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnnotatedContentLambda(annotatedText, slots, changed, 0));
        }
    }
}
