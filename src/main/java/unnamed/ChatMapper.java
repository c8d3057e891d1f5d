/*
 * Packs many small one-argument lambdas into one Function1, with the behaviour fixed by the kind
 * given to the constructor. Kinds 0 to 4 hand the value to presenter and loader handlers, 5 and 15
 * to 20 pull ids, indexes or string keys out of row and match objects, and 6 builds a chat profile
 * route. Kinds 7 to 13 return altered copies of a ChatViewState, 14 builds a transition pair, and
 * 21 upward reshape a ChatSearchUiState. Each case casts value to the type it expects, so the
 * wrong type for a kind fails with ClassCastException.
 */
package unnamed;

import io.ralravio.feature.search.ChatSearchViewModel;
import io.ralravio.feature.search.ChatSearchUiState;
import io.ralravio.ui.chat.ChatPresenter;
import io.ralravio.ui.chat.ChatPresenter.PostsLoader;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ChatMapper implements Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, including a negative one, falls to
     * the default branch.
     */
    public final int kind;
    
    public ChatMapper(int kind) {
        super();
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        switch(kind) {
            case 0: {
                // Kinds 0 to 4 only forward the cast value; the result is whatever the called
                // handler returns.
                return ChatPresenter.mapUnfoldUpError(((String)value));
            }
            case 1: {
                return ChatPresenter.onRelatedPostsLoaded(((List)value));
            }
            case 2: {
                return ChatPresenter.requestRelatedPostsError(((Throwable)value));
            }
            case 3: {
                return ChatPresenter.redrawPostsThrottledErrorMapper(((Throwable)value));
            }
            case 4: {
                return PostsLoader.logError(((Throwable)value));
            }
            case 5: {
                return ((GroupMember)value).getUser().getId();
            }
            case 6: {
                // Turns a ChatProfile destination into a ScreenRoute for chat_profile_screen that
                // carries the chat id.
                int chatId = ((Destination.ChatProfile)value).chatId;
                ChatProfileNavigation navigation = new ChatProfileNavigation(chatId, 1);
                return new ScreenRoute("chat_profile_screen", navigation, true);
            }
            case 7: {
                // Kinds 7 to 13 all call copy$default with the same leading arguments and differ
                // only in a few slots and the mask. Kinds 8 and 12 make the same call, and so do
                // 11 and 13.
                return ChatViewState.copy$default(((ChatViewState)value), 0, null, null, 0, null, false, false, false, false, null, "", null, null, 14335);
            }
            case 8: {
                // Puts BitUtils.defaultSettings() in the twelfth argument slot after the state.
                return ChatViewState.copy$default(((ChatViewState)value), 0, null, null, 0, null, false, false, false, false, null, null, BitUtils.defaultSettings(), null, 12287);
            }
            case 9: {
                // Unlike 11 and 13, kind 9 passes true in the eighth slot after the state, with
                // the same mask.
                return ChatViewState.copy$default(((ChatViewState)value), 0, null, null, 0, null, false, false, true, false, null, null, null, null, 16255);
            }
            case 10: {
                return ChatViewState.copy$default(((ChatViewState)value), 0, null, null, 0, null, false, false, false, false, null, null, null, null, 8191);
            }
            case 11: {
                return ChatViewState.copy$default(((ChatViewState)value), 0, null, null, 0, null, false, false, false, false, null, null, null, null, 16255);
            }
            case 12: {
                return ChatViewState.copy$default(((ChatViewState)value), 0, null, null, 0, null, false, false, false, false, null, null, BitUtils.defaultSettings(), null, 12287);
            }
            case 13: {
                return ChatViewState.copy$default(((ChatViewState)value), 0, null, null, 0, null, false, false, false, false, null, null, null, null, 16255);
            }
            case 14: {
                ((TransitionScope)value).getClass();
                return TransitionPairs.combine(TransitionFactory.enter(null, 3), TransitionFactory.exit(null, 3));
            }
            case 15: {
                // Kinds 15 and 16 read only the first element of the pair, which must be a
                // TokenMatches.Match; the second element is ignored.
                return ((TokenMatches.Match)((Pair)value).getFirst()).index;
            }
            case 16: {
                return ((TokenMatches.Match)((Pair)value).getFirst()).tokenPosition;
            }
            case 17: {
                // Kinds 17 to 20 build keys from row ids, with a prefix for each row type, so
                // equal ids from different row types give different strings. For example, a
                // GroupRowState with id 42 gives role_42. A ChatRowState with id 42 gives chat_42
                // under kind 19 but the bare id under kind 18.
                return ("role_" + (((GroupRowState)value).id));
            }
            case 18: {
                return ((ChatRowState)value).id;
            }
            case 19: {
                return ("chat_" + (((ChatRowState)value).id));
            }
            case 20: {
                return ("user_" + (((UserRowState)value).id));
            }
            case 21: {
                ChatSearchUiState state = (ChatSearchUiState)value;
                int initialValue = ChatSearchViewModel.initialValue;
                // Replaces the chats, users and roles sections with newly constructed sections,
                // all built from identical arguments.
                return ChatSearchUiState.copy$default(state, null, null, null, null,
                        new ChatSearchUiState.ChatsSection(null, 0, false, false, 15, null),
                        new ChatSearchUiState.UsersSection(null, 0, false, false, 15, null),
                        new ChatSearchUiState.RolesSection(null, 0, false, false, 15, null), false, false, 15);
            }
            case 22: {
                ChatSearchUiState state = (ChatSearchUiState)value;
                int initialValue = ChatSearchViewModel.initialValue;
                ChatSearchUiState.RolesSection rolesSection = state.rolesSection;
                // Kinds 22, 24 and 28 flip the expanded flag of the roles, chats and users
                // sections respectively. Kinds 25, 27 and the default branch flip the collapsed
                // flag instead. Each reads the current flag from state first; a roles section with
                // expanded true comes back with expanded false under kind 22.
                return ChatSearchUiState.copy$default(state, null, null, null, null, null, null,
                        ((ChatSearchUiState.RolesSection)null).copy$default(rolesSection, false, !rolesSection.expanded, 7), false, false, 447);
            }
            case 23: {
                ChatSearchUiState state = (ChatSearchUiState)value;
                int initialValue = ChatSearchViewModel.initialValue;
                // Passes true in the eighth slot after the state.
                return ChatSearchUiState.copy$default(state, null, null, null, null, null, null, null, true, false, 127);
            }
            case 24: {
                ChatSearchUiState state = (ChatSearchUiState)value;
                int initialValue = ChatSearchViewModel.initialValue;
                ChatSearchUiState.ChatsSection chatsSection = state.chatsSection;
                return ChatSearchUiState.copy$default(state, null, null, null, null,
                        ((ChatSearchUiState.ChatsSection)null).copy$default(chatsSection, false, !chatsSection.expanded, 7), null, null, false, false, 495);
            }
            case 25: {
                ChatSearchUiState state = (ChatSearchUiState)value;
                int initialValue = ChatSearchViewModel.initialValue;
                ChatSearchUiState.ChatsSection chatsSection = state.chatsSection;
                return ChatSearchUiState.copy$default(state, null, null, null, null,
                        ((ChatSearchUiState.ChatsSection)null).copy$default(chatsSection, !chatsSection.collapsed, false, 11), null, null, false, false, 495);
            }
            case 26: {
                ChatSearchUiState state = (ChatSearchUiState)value;
                int initialValue = ChatSearchViewModel.initialValue;
                // Puts BitUtils.defaultSettings() in the fourth slot after the state.
                return ChatSearchUiState.copy$default(state, null, null, null, BitUtils.defaultSettings(), null, null, null, false, false, 501);
            }
            case 27: {
                ChatSearchUiState state = (ChatSearchUiState)value;
                int initialValue = ChatSearchViewModel.initialValue;
                ChatSearchUiState.UsersSection usersSection = state.usersSection;
                return ChatSearchUiState.copy$default(state, null, null, null, null, null,
                        ChatSearchUiState.UsersSection.copy$default(usersSection, !usersSection.collapsed, false, 11), null, false, false, 479);
            }
            case 28: {
                ChatSearchUiState state = (ChatSearchUiState)value;
                int initialValue = ChatSearchViewModel.initialValue;
                ChatSearchUiState.UsersSection usersSection = state.usersSection;
                return ChatSearchUiState.copy$default(state, null, null, null, null, null,
                        ChatSearchUiState.UsersSection.copy$default(usersSection, false, !usersSection.expanded, 7), null, false, false, 479);
            }
            default: {
                ChatSearchUiState state = (ChatSearchUiState)value;
                int initialValue = ChatSearchViewModel.initialValue;
                ChatSearchUiState.RolesSection rolesSection = state.rolesSection;
                return ChatSearchUiState.copy$default(state, null, null, null, null, null, null,
                        ((ChatSearchUiState.RolesSection)null).copy$default(rolesSection, !rolesSection.collapsed, false, 11), false, false, 447);
            }
        }
    }
}
