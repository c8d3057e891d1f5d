package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemListLayout {
    /**
     * Column with one MenuRow per item, followed by an 8 dp spacer. Every element of items must be
     * a UserProfileMenuItem, or the cast throws ClassCastException.
     */
    public static final void ItemList(SubListable items, Function1 onItemClick, Modifier modifier, Composer composer, int changed) {
        Modifier resultModifier;
        Composer composerImpl = composer.startRestartGroup(198818516);
        // The modifier slot is forced to 384 without comparison. The body always uses the default
        // Modifier.
        int dirty = changed | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16) | 384;
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.COMPANION.getClass();
            ColumnMeasurePolicy measurePolicy = StyleHolder.rememberStyle(top, Alignment.Companion.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, defaultModifier);
            ComposeNode.COMPANION.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A missing applier aborts here. The throw after invalidApplier is never reached.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeNode.Companion.SET_RESOLVED_LOCALS);
            ComposeInterop.set(composerImpl, Integer.valueOf(keyHash), ComposeNode.Companion.SET_COMPOSITE_KEY_HASH);
            ComposeInterop.reconcile(composerImpl, ComposeNode.Companion.APPLY_ON_ATTACH);
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-1281206605);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only after Integer.MAX_VALUE items have wrapped it, and
                // that is reported as an overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                UserProfileMenuItem item = (UserProfileMenuItem) next;
                int iconRes = item.getIconRes();
                int titleRes = item.getTitleRes();
                // The click lambda is rebuilt when onItemClick changed (slot bits equal 32) or
                // item differs. The non-short-circuit | runs v(item) on every pass.
                boolean changedItem = (dirty & 112) == 32 | composerImpl.changedInstance(item);
                Object cached = composerImpl.rememberedValue();
                if (changedItem || cached == Composer.Companion.getEmpty()) {
                    cached = new ItemClickLambda(20, onItemClick, item);
                    composerImpl.updateRememberedValue(cached);
                }
                Function0 onClick = (Function0) cached;
                // The last row is drawn without a divider.
                boolean showDivider = index != items.size() - 1;
                MenuRowKt.MenuRow(new MenuRowModel(iconRes, titleRes, onClick, showDivider), null, ButtonColorResolver.resolveButtonColor(item.getTone(), composerImpl), composerImpl, 0, 2);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            Dp.ColorDefaults2 colorDefaults2 = Dp.COMPANION;
            // The 8 dp spacer is added once after all rows, including when items is empty.
            SpacerKt.Spacer(ComposeInterop.height(defaultModifier, 8.0f), composerImpl, 0);
            composerImpl.endNode();
            resultModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart gets the original changed bits.
            scope.updateScope(new ItemListRestart(items, onItemClick, resultModifier, changed, 2));
        }
    }
}
