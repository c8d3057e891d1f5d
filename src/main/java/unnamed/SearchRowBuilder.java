/*
 * Dispatches a search result to the chat, user or group composable by its runtime type, wrapping
 * onItemClick so that each row reports its own id. An item of any other type draws nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Draws one row of the search results, a chat, a user or a group; a click hands its id on.
 */
public final class SearchRowBuilder implements Function3<Object, Composer, Integer, Unit> {
	public final Function1<? super Integer, Unit> onItemClick;

	public SearchRowBuilder(Function1<? super Integer, Unit> onItemClick) {
		this.onItemClick = onItemClick;
	}

	@Override
	public final Unit invoke(Object item, Composer composer, Integer changed) {
		if (item instanceof ChatRowState) {
			ChatRowState chat = (ChatRowState) item;
			// Each click lambda captures its own item, so a tap reports the id of the row that was
			// drawn.
			Function0<Unit> onClick = () -> this.onItemClick.invoke(chat.id);
			CallBranchItemComposables.CallBranchItem(chat, onClick, null, null, null, null, null, null, false, composer, 0, 508);
		} else if (item instanceof UserRowState) {
			UserRowState user = (UserRowState) item;
			SearchRows.userRow(user, () -> this.onItemClick.invoke(user.getId()), composer, 0);
		} else if (item instanceof GroupRowState) {
			GroupRowState group = (GroupRowState) item;
			SearchRows.groupRow(group, () -> this.onItemClick.invoke(group.id), composer, 0);
		}
		return Unit.INSTANCE;
	}
}
