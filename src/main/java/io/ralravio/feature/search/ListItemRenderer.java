package io.ralravio.feature.search;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;

import unnamed.CallBranchItemComposables;
import unnamed.ChatRowState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Argument order: item scope, index, composer, changed mask.
 */
public final class ListItemRenderer implements Function4 {
	public final List items;
	public final Function1 onItemClick;

	public ListItemRenderer(List items, Function1 onItemClick) {
		this.items = items;
		this.onItemClick = onItemClick;
	}

	@Override
	public final Object invoke(Object object0, Object object1, Object object2, Object object3) {
		LazyItemScope itemScope = (LazyItemScope) object0;
		int index = ((Number) object1).intValue();
		Composer a1 = (Composer) object2;
		int changed = ((Number) object3).intValue();
		int dirty;
		// Slot 0 (mask 6) and slot 1 (0x30) are checked only when changed leaves them zero. The
		// index is compared by value with d.
		if ((changed & 6) == 0) {
			dirty = (a1.changed(itemScope) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= a1.changed(index) ? 32 : 16;
		}
		// 0x93 also tests bit 7, which only changed can set.
		if (a1.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			ChatRowState item = (ChatRowState) this.items.get(index);
			a1.startReplaceGroup(-882938730);
			Function1 onClick = this.onItemClick;
			// The click action is rebuilt whenever either check returns true or rememberedValue() returns Composer.Companion.getEmpty().
			boolean z = a1.changed(onClick) | a1.changedInstance(item);
			Object object5 = a1.rememberedValue();
			if (z || object5 == Composer.Companion.getEmpty()) {
				object5 = new ItemClickAction(onClick, item);
				a1.updateRememberedValue(object5);
			}
			CallBranchItemComposables.CallBranchItem(item, (Function0) object5, null, null, null, null, null, null, false, a1, 0, 508);
			a1.endReplaceGroup();
		}
		else {
			a1.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
