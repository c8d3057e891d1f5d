/*
 * Draws a column of menu rows, one per item, followed by an 8-unit spacer. Each item is cast to
 * UserProfileMenuItem and supplies the row's icon, title and color tone. A click lambda for each
 * row is cached and rebuilt only when the callback slot or the item changes. A restart object
 * carrying the arguments is stored in the scope returned by Z.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemListLayout {
    public static final void ItemList(SubListable items, Function1 onItemClick, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        Modifier resultModifier;
        androidx.compose.runtime.c composerImpl = composer.h(198818516);
        // items take 2/4, onItemClick takes 16/32 and 384 always marks the modifier slot. None of
        // these looks at changed's own bits first.
        int dirty = changed | (composerImpl.I(items) ? 4 : 2) | (composerImpl.v(onItemClick) ? 32 : 16) | 384;
        // 146 is 2+16+128, the low flag of all three slots with bit 1 clear.
        if (composerImpl.p(dirty & 1, (dirty & 147) != 146)) {
            CompositionKey compositionKey = androidx.compose.runtime.b.a_4;
            Arrangement.Vertical top = Arrangement.TOP;
            Alignment.COMPANION.getClass();
            ColumnMeasurePolicy measurePolicy = StyleHolder.rememberStyle(top, Alignment.Companion.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.S();
            Modifier.Companion defaultModifier = Modifier.Companion.INSTANCE;
            Modifier materialized = ComposedModifier.materialize(defaultModifier, composerImpl);
            ComposeNode.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNode.Companion.CONSTRUCTOR;
            if (composerImpl.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.o();
            }
            CompositionUtil.set(ComposeNode.Companion.SET_MEASURE_POLICY, composerImpl, measurePolicy);
            CompositionUtil.set(ComposeNode.Companion.SET_RESOLVED_LOCALS, composerImpl, localMap);
            CompositionUtil.set(ComposeNode.Companion.SET_COMPOSITE_KEY_HASH, composerImpl, Integer.valueOf(keyHash));
            CompositionUtil.init(ComposeNode.Companion.APPLY_ON_ATTACH, composerImpl);
            CompositionUtil.set(ComposeNode.Companion.SET_MODIFIER, composerImpl, materialized);
            composerImpl.J(-1281206605);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only turns negative after it wraps past Integer.MAX_VALUE, and then
                // throwIndexOverflow ends the loop.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                UserProfileMenuItem item = (UserProfileMenuItem) next;
                int iconRes = item.getIconRes();
                int titleRes = item.getTitleRes();
                // The non-short-circuit | makes v(item) run on every row even when the callback
                // slot already shows 32.
                boolean changedItem = (dirty & 112) == 32 | composerImpl.v(item);
                Object cached = composerImpl.u();
                // A new ItemClickLambda binding onItemClick to this item replaces the cached one.
                if (changedItem || cached == androidx.compose.runtime.a.a_2.a) {
                    cached = new ItemClickLambda(20, onItemClick, item);
                    composerImpl.q(cached);
                }
                Function0 onClick = (Function0) cached;
                // The last row is drawn without a divider.
                boolean showDivider = index != items.size() - 1;
                // The row color comes from the item's tone through resolveButtonColor.
                MenuRowKt.MenuRow(new MenuRowModel(iconRes, titleRes, onClick, showDivider), null, ButtonColorResolver.resolveButtonColor(item.getTone(), composerImpl), composerImpl, 0, 2);
                index = nextIndex;
            }
            composerImpl.X(false);
            Dp.ColorDefaults2 colorDefaults2 = Dp.COMPANION;
            // The spacer adds 8 units of height below the last row.
            EnumEntriesFactory.Spacer(SizeModifiers.height(defaultModifier, 8.0f), composerImpl);
            composerImpl.X(true);
            CompositionKey trailingKey = androidx.compose.runtime.b.a_4;
            resultModifier = defaultModifier;
        } else {
            composerImpl.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new ItemListRestart(items, onItemClick, resultModifier, changed, 2);
        }
    }
}
