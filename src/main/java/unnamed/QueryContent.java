/*
 * Fills a LazyListScope with the search results by calling SearchContent.addResultsItems once per
 * section, in the fixed order chats, users, groups. Each call gets that section's items, total
 * count, collapsed and expanded flags, a key function, the section's header and expand callbacks,
 * and a row composable wrapping its item-click callback. The state and the ten callbacks are fixed
 * at construction, and invoke reads the three sections afresh on each call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.ralravio.feature.search.ChatSearchUiState;
import io.ralravio.feature.search.SearchContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The server's results in three sections, chats, users and groups, each with its header, its rows
 * and, when long, its expand row. Keys carry the section, so equal ids of two sections differ.
 */
public final class QueryContent implements Function1<LazyListScope, Unit> {
	public final ChatSearchUiState state;
	/**
	 * The First, Second and Third callbacks go to the chats, users and groups sections in that
	 * order, so swapping them wires clicks to the wrong section.
	 */
	public final Function0<Unit> onFirstHeaderClick;
	public final Function0<Unit> onFirstExpandClick;
	public final Function0<Unit> onSecondHeaderClick;
	public final Function0<Unit> onSecondExpandClick;
	public final Function0<Unit> onThirdHeaderClick;
	public final Function0<Unit> onThirdExpandClick;
	public final Function1<? super Integer, Unit> onFirstItemClick;
	public final Function1<? super Integer, Unit> onSecondItemClick;
	public final Function1<? super Integer, Unit> onThirdItemClick;

	public QueryContent(ChatSearchUiState state, Function0<Unit> onFirstHeaderClick, Function0<Unit> onFirstExpandClick,
			Function0<Unit> onSecondHeaderClick, Function0<Unit> onSecondExpandClick, Function0<Unit> onThirdHeaderClick,
			Function0<Unit> onThirdExpandClick, Function1<? super Integer, Unit> onFirstItemClick,
			Function1<? super Integer, Unit> onSecondItemClick, Function1<? super Integer, Unit> onThirdItemClick) {
		this.state = state;
		this.onFirstHeaderClick = onFirstHeaderClick;
		this.onFirstExpandClick = onFirstExpandClick;
		this.onSecondHeaderClick = onSecondHeaderClick;
		this.onSecondExpandClick = onSecondExpandClick;
		this.onThirdHeaderClick = onThirdHeaderClick;
		this.onThirdExpandClick = onThirdExpandClick;
		this.onFirstItemClick = onFirstItemClick;
		this.onSecondItemClick = onSecondItemClick;
		this.onThirdItemClick = onThirdItemClick;
	}

	@Override
	public final Unit invoke(LazyListScope scope) {
		ChatSearchUiState.ChatsSection chats = this.state.chatsSection;
		// The key function casts each row to ChatRowState, so this section's items must hold that
		// type; a row with id 7 gets the key chat_7.
		SearchContent.addResultsItems(scope, "chats", StringResourceIds.search_section_chats_format, chats.items, chats.totalCount,
				chats.isCollapsed, chats.isExpanded, true, row -> "chat_" + ((ChatRowState) row).id, this.onFirstHeaderClick,
				this.onFirstExpandClick, ComposableLambdaKt.composableLambdaInstance(-1960410253, true, new SearchRowBuilder(this.onFirstItemClick)));
		ChatSearchUiState.UsersSection users = this.state.usersSection;
		SearchContent.addResultsItems(scope, "users", StringResourceIds.search_section_users_format, users.items, users.totalCount,
				users.isCollapsed, users.isExpanded, true, row -> "user_" + ((UserRowState) row).getId(), this.onSecondHeaderClick,
				this.onSecondExpandClick, ComposableLambdaKt.composableLambdaInstance(-1960410254, true, new SearchRowBuilder(this.onSecondItemClick)));
		// The groups section reads rolesSection and uses the roles format string.
		ChatSearchUiState.RolesSection groups = this.state.rolesSection;
		// For example, group id 7 gives group_7, which stays distinct from chat_7 and user_7 for
		// the same number.
		SearchContent.addResultsItems(scope, "groups", StringResourceIds.search_section_roles_format, groups.items, groups.totalCount,
				groups.isCollapsed, groups.isExpanded, true, row -> "group_" + ((GroupRowState) row).id, this.onThirdHeaderClick,
				this.onThirdExpandClick, ComposableLambdaKt.composableLambdaInstance(-1960410255, true, new SearchRowBuilder(this.onThirdItemClick)));
		return Unit.INSTANCE;
	}
}
