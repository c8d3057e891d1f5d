package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileSearchField {
    public static final float MIN_HEIGHT;

    static {
        // The search row is never shorter than this height.
        MIN_HEIGHT = 56f;
    }

    public static final void ProfileSearch(String query, Function1 onQueryChange, Function0 onCancel, Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1822641802);
        // Bit slots: 4 or 2 for query, 32 or 16 for onQueryChange, 256 or 128 for onCancel. 0xc00
        // fixes the modifier slot.
        int dirty = changed | (restartComposer.changed(query) ? 4 : 2) | (restartComposer.changedInstance(onQueryChange) ? 32 : 16) | (restartComposer.changedInstance(onCancel) ? 256 : 128) | 0xc00;
        // The row is redone when dirty masked with 0x493 differs from 1170, which is 0x492.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(8.0F);
            Modifier rowModifier = ComposeInterop.padding(ComposeInterop.background(ComposeInterop.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ProfileSearchField.MIN_HEIGHT), aq.a(restartComposer).o, RectangleShapeKt.getRectangleShape()), 12.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, restartComposer, 54);
            int hash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposeInterop.set(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(restartComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashKey = hash;
            ComposeInterop.set(restartComposer, hashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty & 0x7e passes the query and onQueryChange slots on, since SearchField takes
            // them in the same positions.
            SearchFields.SearchField(query, onQueryChange, new yn5(1.0F, true), StringResources_androidKt.stringResource(R.string._profile_search_members, restartComposer, 0), false, restartComposer, dirty & 0x7e, 16);
            String cancelText = StringResources_androidKt.stringResource(R.string._profile_search_cancel, restartComposer, 0);
            aq.a.getClass();
            eza textStyle = bq.f;
            long textColor = aq.a(restartComposer).a;
            Modifier.Companion empty = Modifier.Companion;
            // Only the cancel label is clickable, and it calls onCancel.
            Modifier cancelModifier = jy1.c(empty, false, null, null, onCancel, 15);
            // The caller's modifier is replaced with the empty one, and that is what the restart
            // lambda receives.
            modifier = empty;
            qxa.b(cancelText, cancelModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 0, 131064);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchRestartLambda(query, onQueryChange, onCancel, finalModifier, changed, 0));
        }
    }
}
