package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TeamStatusKt {

    /**
     * Header above a scrolling column that shows loading, an error with retry, or the status
     * field. A null state or callback throws at once. modifier is not checked.
     */
    public static final void TeamStatus(OrgStatusViewState state, Function2 onClose, Function2 content,
            Function1 onFieldChange, Function2 onEdit, Function1 onVisibilityChange, Function2 onRetry,
            Modifier modifier, Composer parentComposer, int changed) {
        state.getClass();
        onClose.getClass();
        content.getClass();
        onFieldChange.getClass();
        onEdit.getClass();
        onVisibilityChange.getClass();
        onRetry.getClass();
        Composer composer = parentComposer.startRestartGroup(620143704);
        Applier applier = composer.getApplier();
        // Each parameter owns a 3-bit slot: 4 means changed, 2 means same. state sits at 2/4,
        // onClose at 16/32, and so on up to onRetry at 524288/1048576. 0xc00000 fills the modifier
        // slot, so modifier is never compared.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128) | (composer.changedInstance(onFieldChange) ? 2048 : 1024)
                | (composer.changedInstance(onEdit) ? 16384 : 8192) | (composer.changedInstance(onVisibilityChange) ? 131072 : 65536)
                | (composer.changedInstance(onRetry) ? 1048576 : 524288) | 0xc00000;
        Modifier resultModifier;
        // 0x492493 keeps each slot's "changed" bit plus the force bit. The body is skipped only
        // when the result is 0x492492, meaning every slot is unchanged and nothing is forced.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            androidx.compose.ui.Modifier fillElement = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            Modifier backgroundModifier = ComposeInterop.background(fillElement, AppTheme.INSTANCE.getColors(composer, 0).background, RectangleShapeKt.getRectangleShape());
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function2 constructor = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier. This throws rather than continuing.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();

            // While inserting, a new node is built with constructor. Otherwise the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // Measure policy, local map, key hash, apply and modifier are set in this order. The
            // inner column repeats the same sequence.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, localMap, setLocalMap);
            Integer boxedHash = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer, boxedHash, setKeyHash);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer, materialized, setModifier);

            // dirty & 0x70 forwards onClose's slot unchanged. 0x6000 marks the content lambda slot
            // for ScreenHeader.
            ScreenHeaderKt.ScreenHeader(state.title, onClose, null, 0,
                    ComposableLambdaKt.rememberComposableLambda(81724945, true, new ComposeLambda2(5, content, state), composer, 0), composer,
                    dirty & 0x70 | 0x6000, 12);

            // Only the inner column scrolls. The header stays fixed above it.
            Modifier scrollModifier = ii9.c(fillElement, ii9.a(composer), 14);
            MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);

            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeInterop.set(composer, innerMeasurePolicy, setMeasurePolicy);
            ComposeInterop.set(composer, innerLocalMap, setLocalMap);
            ComposeInterop.set(composer, Integer.valueOf(innerHash), setKeyHash);
            ComposeInterop.reconcile(composer, applyNode);
            ComposeInterop.set(composer, innerMaterialized, setModifier);
            // Loading takes precedence. The error branch is shown only when not loading.
            if (state.isLoading) {
                // Each branch uses its own group key, so switching state replaces the subtree
                // instead of reusing slots.
                composer.startReplaceGroup(2130976703);
                TeamStatusSingletons.INSTANCE.getClass();
                PaddedContent(TeamStatusSingletons.loadingContent, composer, 6);
                composer.endReplaceGroup();
            } else if (state.isError) {
                composer.startReplaceGroup(2130981970);
                PaddedContent(ComposableLambdaKt.rememberComposableLambda(-1156030163, true, new ContentLambda(onRetry, 8, (byte) 0), composer, 0), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2130992702);
                StatusFieldKt.StatusField(StringResources_androidKt.stringResource(StringResourceIds7.statuses_team_status, composer, 0),
                        StringResources_androidKt.stringResource(StringResourceIds7.statuses_team_visible_to_members, composer, 0),
                        AppTheme.INSTANCE.getColors(composer, 0).background2,
                        StringResources_androidKt.stringResource(StringResourceIds7.statuses_team_placeholder, composer, 0), state.statusText,
                        onFieldChange, onEdit, onVisibilityChange, null, composer, dirty << 6 & 0x1ff0000);
                composer.endReplaceGroup();
            }
            // Closes the inner column, then the outer column. The count must match the two node
            // openings.
            composer.endNode();
            composer.endNode();
            resultModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The restart lambda receives the caller's original flags so a recomposition repeats the
        // same call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TeamStatusScopeUpdate(state, onClose, content, onFieldChange, onEdit, onVisibilityChange,
                    onRetry, resultModifier, changed));
        }
    }

    /**
     * Wraps content in a node padded with the values 12 and 8 and passes 6 as content's flags.
     */
    public static final void PaddedContent(Function2<? super Composer, ? super Integer, Unit> content,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-994179887);
        // The body is skipped only when content's slot reports unchanged (2) and no force bit is
        // set.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier fillElement = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            Modifier paddedModifier = ComposeInterop.padding(fillElement, 12.0F, 8.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function2 constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer boxedHash = hash;
            ComposeInterop.set(composer, boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

            content.invoke(composer, 6);

            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaddedContentScopeUpdate(content, changed, 1));
        }
    }
}
