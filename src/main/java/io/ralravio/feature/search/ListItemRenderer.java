/*
 * Draws one row of a lazy list. invoke receives the item scope, the row index, the Composer and
 * the changed flags. It reads the item at that index and shows CallBranchItem with a remembered
 * ItemClickAction. Change checks on the scope and the index decide whether the row runs or skips
 * its group.
 */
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
		Composer composer = (Composer) object2;
		int changed = ((Number) object3).intValue();
		int dirty;
		// Slot 0 (mask 6) and slot 1 (0x30) are checked only when changed leaves them zero. The
		// index is compared by value with changed(int).
		if ((changed & 6) == 0) {
			dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(index) ? 32 : 16;
		}
		// Skipping needs dirty & 0x93 to equal 146, so bits 1, 4 and 7 must be set and bit 0
		// clear. For example, a changed scope adds 4, giving 0x94 & 0x93 = 0x90, and the row is
		// drawn.
		if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			// index must be within items, since List.get throws otherwise.
			ChatRowState item = (ChatRowState) this.items.get(index);
			composer.startReplaceGroup(-882938730);
			Function1 onClick = this.onItemClick;
			// The click action is rebuilt whenever either check returns true or rememberedValue() returns Composer.Companion.getEmpty().
			boolean invalid = composer.changed(onClick) | composer.changedInstance(item);
			Object clickAction = composer.rememberedValue();
			if (invalid || clickAction == Composer.Companion.getEmpty()) {
				clickAction = new ItemClickAction(onClick, item);
				composer.updateRememberedValue(clickAction);
			}
			// CallBranchItem gets the same action instance across recompositions until onClick or
			// item changes.
			CallBranchItemComposables.CallBranchItem(item, (Function0) clickAction, null, null, null, null, null, null, false, composer, 0, 508);
			composer.endReplaceGroup();
		}
		else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
