/*
 * Turns one input object into an updated copy or a derived value, picking the branch by kind, so a
 * single class can stand in for many one-argument functions. The second constructor stores kind as
 * given, and the first fixes it at 24. Cases 0 to 10 expect a SectionUiState, 11 to 18 a
 * SectionListState, 19 and 20 a SectionItem, 21 to 23 a SearchState, and 24 and 25 a Chat. Kind 26
 * upward, or any kind below 0, expects a ChatUiState. Each input is cast, so passing another type
 * throws ClassCastException.
 */
package unnamed;

import io.ralravio.core.domain.chats.ChatUIDelegate;
import io.ralravio.feature.chat.ChatUiState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One class backing many state-update lambdas; kind selects the update.
public final class ChatStateTransform implements Function1 {
    /**
     * Fixed at construction, and every invoke call reads it to choose one branch. Values outside 0
     * to 28 fall to the ChatUiState default.
     */
    public final int kind;

    /**
     * Instances built here always get kind 24, the Chat check.
     */
    public ChatStateTransform(ChatUIDelegate delegate) {
        kind = 24;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    SectionUiState state = (SectionUiState) o;
                    // This is the only SectionUiState branch passing a non-null first field,
                    // SectionVisibility.GONE. The others pass null there and differ only in their
                    // flags and trailing int.
                    return SectionUiState.copy(state, SectionVisibility.GONE, null, null, null, null, null, null, null,
                            null, null, false, false, null, null, null, 20476);
                }
            // Cases 1, 2, 7, 8 and 9 pass identical arguments, so they return equal copies of
            // equal inputs. Case 3 matches 4, case 5 differs from 10 only in one flag, and case 6
            // stands alone with its trailing int.
            case 1:
                {
                    SectionUiState state = (SectionUiState) o;
                    return SectionUiState.copy(state, null, null, null, null, null, null, null, null, null, null, false,
                            false, null, null, null, 28671);
                }
            case 2:
                {
                    SectionUiState state = (SectionUiState) o;
                    return SectionUiState.copy(state, null, null, null, null, null, null, null, null, null, null, false,
                            false, null, null, null, 28671);
                }
            case 3:
                {
                    SectionUiState state = (SectionUiState) o;
                    return SectionUiState.copy(state, null, null, null, null, null, null, null, null, null, null, false,
                            false, null, null, null, 16383);
                }
            case 4:
                {
                    SectionUiState state = (SectionUiState) o;
                    return SectionUiState.copy(state, null, null, null, null, null, null, null, null, null, null, false,
                            false, null, null, null, 16383);
                }
            case 5:
                {
                    SectionUiState state = (SectionUiState) o;
                    // This is the only SectionUiState branch passing true for the second of its
                    // two flags.
                    return SectionUiState.copy(state, null, null, null, null, null, null, null, null, null, null, false,
                            true, null, null, null, 30719);
                }
            case 6:
                {
                    SectionUiState state = (SectionUiState) o;
                    return SectionUiState.copy(state, null, null, null, null, null, null, null, null, null, null, false,
                            false, null, null, null, 24575);
                }
            case 7:
                {
                    SectionUiState state = (SectionUiState) o;
                    return SectionUiState.copy(state, null, null, null, null, null, null, null, null, null, null, false,
                            false, null, null, null, 28671);
                }
            case 8:
                {
                    SectionUiState state = (SectionUiState) o;
                    return SectionUiState.copy(state, null, null, null, null, null, null, null, null, null, null, false,
                            false, null, null, null, 28671);
                }
            case 9:
                {
                    SectionUiState state = (SectionUiState) o;
                    return SectionUiState.copy(state, null, null, null, null, null, null, null, null, null, null, false,
                            false, null, null, null, 28671);
                }
            case 10:
                return SectionUiState.copy((SectionUiState) o, null, null, null, null, null, null, null, null, null,
                        null, false, false, null, null, null, 30719);
            // Cases 11, 12 and 17 each pass true in a different one of the first three flags:
            // first, second and third respectively. Cases 13, 14 and 15 pass identical arguments.
            case 11:
                {
                    SectionListState state = (SectionListState) o;
                    return SectionListState.copy(state, true, false, false, null, 0, false, null, false, 1021);
                }
            case 12:
                {
                    SectionListState state = (SectionListState) o;
                    return SectionListState.copy(state, false, true, false, null, 0, false, null, false, 1019);
                }
            case 13:
                {
                    SectionListState state = (SectionListState) o;
                    return SectionListState.copy(state, false, false, false, null, 0, false, null, false, 767);
                }
            case 14:
                {
                    SectionListState state = (SectionListState) o;
                    return SectionListState.copy(state, false, false, false, null, 0, false, null, false, 767);
                }
            case 15:
                {
                    SectionListState state = (SectionListState) o;
                    return SectionListState.copy(state, false, false, false, null, 0, false, null, false, 767);
                }
            case 16:
                return SectionListState.copy((SectionListState) o, false, false, false, null, 0, false, null, false,
                        1013);
            case 17:
                return SectionListState.copy((SectionListState) o, false, false, true, null, 0, false, null, false,
                        1013);
            case 18:
                return SectionListState.copy((SectionListState) o, false, false, false, null, 0, false, null, false,
                        1019);
            case 19:
                {
                    SectionItem item = (SectionItem) o;
                    // Cases 19 and 20 both return the item's value field as it is, not a copied
                    // state.
                    return item.value;
                }
            case 20:
                {
                    SectionItem item = (SectionItem) o;
                    return item.value;
                }
            // Cases 21 and 23 differ only in the flag before the trailing int, which is true here.
            // Case 22 instead fills the second field and clears that flag.
            case 21:
                {
                    SearchState state = (SearchState) o;
                    return SearchState.copy(state, null, null, false, 0, 0, null, null, true, 127);
                }
            case 22:
                {
                    SearchState state = (SearchState) o;
                    return SearchState.copy(state, null, "", false, 0, 0, null, null, false, 249);
                }
            case 23:
                return SearchState.copy((SearchState) o, null, null, false, 0, 0, null, null, false, 127);
            case 24:
                {
                    Chat chat = (Chat) o;
                    // Returns a boxed Boolean that is true when getPm() is true or the chat type
                    // equals ChatType.E2E's value. areEqual tolerates null on either side.
                    return chat.getPm() || Intrinsics.areEqual(chat.getType(), ChatType.E2E.getValue());
                }
            case 25:
                {
                    Chat chat = (Chat) o;
                    // Returns the chat's thread users as a List built by toList.
                    return CollectionsKt.toList((Iterable) chat.getThreadUsersAll());
                }
            case 26:
                {
                    ChatUiState state = (ChatUiState) o;
                    ChatUiState.ListState listState = state.listState;
                    // Increments the nested ListState's reloadTrigger by one, so 4 becomes 5, and
                    // passes the rebuilt ListState into ChatUiState.copy. At Integer.MAX_VALUE the
                    // addition wraps to Integer.MIN_VALUE.
                    return ChatUiState.copy(state, 0, false, false, null, false, null, null, null, null, null,
                            ChatUiState.ListState.copy(listState, false, false, null, 0, null, false, 0,
                            listState.reloadTrigger + 1, null, null, 895), null, 3071);
                }
            case 27:
                {
                    ChatUiState state = (ChatUiState) o;
                    // Passes Integer.MAX_VALUE into the ListState copy instead of incrementing any
                    // trigger.
                    return ChatUiState.copy(state, 0, false, false, null, false, null, null, null, null, null,
                            ChatUiState.ListState.copy(state.listState, false, false, null, 0, null, false, 0, 0,
                            Integer.MAX_VALUE, null, 767), null, 3071);
                }
            case 28:
                {
                    ChatUiState state = (ChatUiState) o;
                    ChatUiState.ListState listState = state.listState;
                    // Same shape as case 26, but it increments scrollTrigger instead, so 0 becomes
                    // 1. That value goes in the argument just before the one case 26 fills.
                    return ChatUiState.copy(state, 0, false, false, null, false, null, null, null, null, null,
                            ChatUiState.ListState.copy(listState, false, false, null, 0, null, false,
                            listState.scrollTrigger + 1, 0, null, null, 959), null, 3071);
                }
            default:
                // Reached by kind 29 and above or by any negative kind. It copies the ChatUiState
                // with null where other cases pass a rebuilt ListState.
                return ChatUiState.copy((ChatUiState) o, 0, false, false, null, false, null, null, null, null, null,
                        null, null, 4091);
        }
    }

    public ChatStateTransform(int kind) {
        this.kind = kind;
    }
}
