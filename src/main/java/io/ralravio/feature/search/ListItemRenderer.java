package io.ralravio.feature.search;

import java.util.List;

import unnamed.Action;
import unnamed.ChatRow;
import unnamed.ChatRowState;
import unnamed.ComposeModifier;
import unnamed.Function1;
import unnamed.Function4;
import unnamed.ListItemScope;
import unnamed.Unit;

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
		ListItemScope itemScope = (ListItemScope) object0;
		int index = ((Number) object1).intValue();
		androidx.compose.runtime.a a1 = (androidx.compose.runtime.a) object2;
		int changed = ((Number) object3).intValue();
		int dirty;
		// Slot 0 (mask 6) and slot 1 (0x30) are checked only when changed leaves them zero. The
		// index is compared by value with d.
		if ((changed & 6) == 0) {
			dirty = (a1.I(itemScope) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= a1.d(index) ? 32 : 16;
		}
		// 0x93 also tests bit 7, which only changed can set.
		if (a1.p(dirty & 1, (dirty & 0x93) != 146)) {
			ComposeModifier marker = androidx.compose.runtime.b.a_4;
			ChatRowState item = (ChatRowState) this.items.get(index);
			a1.J(-882938730);
			Function1 onClick = this.onItemClick;
			// The click action is rebuilt whenever either check returns true or u() returns a_2.a.
			boolean z = a1.I(onClick) | a1.v(item);
			Object object5 = a1.u();
			if (z || object5 == androidx.compose.runtime.a.a_2.a) {
				object5 = new ItemClickAction(onClick, item);
				a1.q(object5);
			}
			ChatRow.draw(item, (Action) object5, null, null, null, null, null, null, false, a1, 0, 508);
			a1.D();
		}
		else {
			a1.B();
		}
		return Unit.INSTANCE;
	}
}
