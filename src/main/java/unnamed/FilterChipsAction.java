/*
 * Fills a lazy list scope with one item per entry of the state's filteredChats. The same list goes
 * to the key mapper, the content-type transform and the row renderer, so index i means the same
 * chat in all three, and the click callback goes only to the renderer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.ralravio.feature.search.ChatSearchUiState;
import io.ralravio.feature.search.ListItemMapper;
import io.ralravio.feature.search.ListItemRenderer;
import io.ralravio.feature.search.ListItemTransform;
import io.ralravio.feature.search.NoOpCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The list of the selected filter's local chats, keyed by chat id; a click opens the chat.
 */
public final class FilterChipsAction implements Function1<LazyListScope, Unit> {
	public final ChatSearchUiState state;
	public final Function1 onItemClick;

	public FilterChipsAction(ChatSearchUiState state, Function1 onItemClick) {
		this.state = state;
		this.onItemClick = onItemClick;
	}

	@Override
	public final Unit invoke(LazyListScope scope) {
		// The list is read once per invoke, so the count handed to items and the list held by each
		// helper come from the same reference.
		List chats = this.state.filteredChats;
		// Every row must be a ChatRowState or building its key throws ClassCastException; ids must
		// be distinct, since a lazy list rejects a key used twice.
		Function1<Object, Object> key = row -> ((ChatRowState) row).id;
		// An empty list gives a count of 0, and nothing is drawn.
		scope.items(chats.size(), new ListItemMapper(key, chats), new ListItemTransform(NoOpCallback.INSTANCE, chats),
				(Function4) ComposableLambdaKt.composableLambdaInstance(-1027483405, true, new ListItemRenderer(chats, this.onItemClick)));
		return Unit.INSTANCE;
	}
}
