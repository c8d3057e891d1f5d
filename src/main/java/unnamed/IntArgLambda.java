/*
 * Carries one int and applies it to the object passed to invoke, with caseId choosing what
 * happens. Depending on the case, the int becomes a field in a copied UI state, is toggled in or
 * out of a set, shows as a badge count on a view binding, filters or looks up chats by id, is
 * compared with the input, or is handed to a database helper with an SQLite connection. Each
 * instance runs one fixed case, so one class serves many call sites.
 */
package unnamed;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.databinding.FragmentChatBinding;
import io.ralravio.feature.chat.ChatUiState;
import io.ralravio.feature.chat.ChatViewModel;
import io.ralravio.feature.chatlist.databinding.AppBarChatsBinding;
import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding;
import io.ralravio.feature.chatlist.databinding.FragmentChatslistBinding;
import io.ralravio.feature.forward.ForwardMessagesViewModel;
import io.ralravio.feature.forward.ForwardMessagesViewState;
import io.ralravio.feature.imageviewer.ImageViewerViewModel;
import io.ralravio.ui.chat.ChatMvpFragment;
import io.ralravio.ui.chats.ChatsInteractorImpl;
import io.ralravio.utils.CompleteManager;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.sqlite.SQLiteConnection;
import kotlinx.collections.immutable.PersistentSet;
import kotlinx.collections.immutable.ExtensionsKt;

public final class IntArgLambda implements Function1 {

    public final int caseId;
    public final int argument;

    /**
     * The first parameter becomes argument and the second becomes caseId, the opposite of the
     * order in which the fields are declared.
     */
    public IntArgLambda(int i, int i2) {
        this.caseId = i2;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                v64 target = (v64) obj;
                oc.b bVar = oc.b1;
                return target.F(this.argument);
            }
            case 1: {
                v64 target2 = (v64) obj;
                oc.b bVar2 = oc.b1;
                return target2.F(this.argument);
            }
            case 2: {
                CallViewState state = (CallViewState) obj;
                return CallViewState.copy(state, null, 0, null, false, false, null, false, false, false, false, null,
                        false, null, null, null, null, false, false, null, null,
                        ExtensionsKt.toPersistentMap(state.reactionBadges).i(this.argument), 1048575);
            }
            case 3: {
                FragmentChatsComposeBinding fragmentChatsComposeBinding = (FragmentChatsComposeBinding) obj;
                int i = ChatListFragment.defaultState;
                AppBarChatsBinding appBarChatsBinding = fragmentChatsComposeBinding.appBarChats;
                // A count of 0 hides the badge with View.GONE (8); any other count makes it
                // visible (0) and shows the number, so 3 shows "3".
                if (this.argument == 0) {
                    appBarChatsBinding.remindersCount.setVisibility(8);
                } else {
                    appBarChatsBinding.remindersCount.setVisibility(0);
                    appBarChatsBinding.remindersCount.setText(String.valueOf(this.argument));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FragmentChatsComposeBinding fragmentChatsComposeBinding2 = (FragmentChatsComposeBinding) obj;
                int i2 = ChatListFragment.defaultState;
                AppBarChatsBinding appBarChatsBinding2 = fragmentChatsComposeBinding2.appBarChats;
                if (this.argument == 0) {
                    appBarChatsBinding2.mentionsCount.setVisibility(8);
                } else {
                    appBarChatsBinding2.mentionsCount.setVisibility(0);
                    appBarChatsBinding2.mentionsCount.setText(String.valueOf(this.argument));
                }
                return Unit.INSTANCE;
            }
            case 5:
                return ChatMvpFragment.bindMultiSelectedStyle(this.argument, (FragmentChatBinding) obj);
            case 6: {
                ChatUiState chatUiState = (ChatUiState) obj;
                int defaultValue = ChatViewModel.DEFAULT_VALUE;
                // Only the first field of the copy takes the argument; the remaining values are
                // placeholders paired with the 4094 mask.
                return ChatUiState.copy$default(chatUiState, this.argument, false, false, null, false, null, null, null, null,
                        null, null, null, 4094);
            }
            case 7: {
                ChatUiState chatUiState2 = (ChatUiState) obj;
                int defaultValue2 = ChatViewModel.DEFAULT_VALUE;
                PersistentSet<Integer> expanded = chatUiState2.expandedCallPostNos;
                return ChatUiState.copy$default(chatUiState2, 0, false, false,
                        expanded.contains(Integer.valueOf(this.argument)) ? expanded.i(Integer.valueOf(this.argument)) : expanded.x(Integer.valueOf(this.argument)),
                        false, null, null, null, null, null, null, null, 4087);
            }
            case 8: {
                ChatUiState chatUiState3 = (ChatUiState) obj;
                return ChatUiState.copy$default(chatUiState3, 0, false, false, null, false, null, null, null, null, null,
                        ChatUiState.PostsState.copy$default(chatUiState3.postsState, false, false, null, this.argument, null, false, 0,
                                0, null, null, 1015), null, 3071);
            }
            case 9:
                return DatabaseQueries.runForId(this.argument, (SQLiteConnection) obj);
            case 10:
                return ChatsInteractorImpl.findLocalUserById(this.argument, (List) obj);
            case 11:
                return ChatsFragment.applyRemindersCount(this.argument, (FragmentChatslistBinding) obj);
            case 12:
                return ChatsFragment.applyMentionsCount(this.argument, (FragmentChatslistBinding) obj);
            case 13: {
                List list = (List) obj;
                OffsetDateTime epochStart = ChatsRepository.EPOCH_START;
                ArrayList arrayList = new ArrayList<>();
                for (Object item : list) {
                    Iterable<Integer> threadUsersAll = ((ChatEntity) item).getThreadUsersAll();
                    // Chats whose member collection is empty are skipped before iterating over it.
                    if (threadUsersAll instanceof Collection && ((Collection) threadUsersAll).isEmpty()) {
                        continue;
                    }
                    for (Integer num : threadUsersAll) {
                        // The break adds each chat at most once: with argument 7, chats whose
                        // users are [1, 7, 7] and [2] give a list with only the first chat, in
                        // input order.
                        if (num.intValue() == this.argument) {
                            arrayList.add(item);
                            break;
                        }
                    }
                }
                return arrayList;
            }
            case 14:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException(bca.k("Collection doesn't contain element at index ", this.argument, '.'));
            case 15: {
                List chats = (List) obj;
                int completeDefault = CompleteManager.DEFAULT_VALUE;
                Object found = null;
                for (Object item : chats) {
                    // The first chat whose id equals the argument is used; when none matches, or
                    // its member list is null, the result is EmptyList.
                    if (((ChatEntity) item).getId() == this.argument) {
                        found = item;
                        break;
                    }
                }
                List result = EmptyList.INSTANCE;
                ChatEntity chat = (ChatEntity) found;
                if (chat != null) {
                    List<Integer> threadUsersAll = chat.getThreadUsersAll();
                    if (threadUsersAll != null) {
                        result = threadUsersAll;
                    }
                }
                return result;
            }
            case 16: {
                List chats = (List) obj;
                int completeDefault = CompleteManager.DEFAULT_VALUE;
                Object found = null;
                for (Object item : chats) {
                    if (((ChatEntity) item).getId() == this.argument) {
                        found = item;
                        break;
                    }
                }
                List result = EmptyList.INSTANCE;
                ChatEntity chat = (ChatEntity) found;
                if (chat != null) {
                    // Same lookup as the case above, but it returns the chat's thread groups
                    // instead of its users.
                    List<Integer> threadGroups = chat.getThreadGroups();
                    if (threadGroups != null) {
                        result = threadGroups;
                    }
                }
                return result;
            }
            case 17:
                return ((v64) obj).F(this.argument);
            case 18:
                return ((v64) obj).F(this.argument);
            case 19:
                return ((v64) obj).n2(this.argument);
            case 20: {
                ForwardMessagesViewState forwardMessagesViewState = (ForwardMessagesViewState) obj;
                int defaultLimit = ForwardMessagesViewModel.DEFAULT_LIMIT;
                Set set = forwardMessagesViewState.selectedChatIds;
                // Like the expanded-posts toggle, this picks ju9.b when the chat id is already
                // selected and ju9.e when it is not, then stores the result as a persistent set.
                Set b = set.contains(Integer.valueOf(this.argument)) ? ju9.b(set, Integer.valueOf(this.argument)) : ju9.e(set, Integer.valueOf(this.argument));
                return ForwardMessagesViewState.copy(forwardMessagesViewState, null, null,
                        ExtensionsKt.toPersistentSet(b), null, 0, null, false, 123);
            }
            case 21: {
                UploadStatus uploadState = (UploadStatus) obj;
                // The comparison is case-sensitive and includes the dash, so argument 12 matches
                // "12-abc" but not "123-abc".
                return StringsKt.startsWith(uploadState.getUploadInfo().getUploadId(), this.argument + "-", false);
            }
            case 22: {
                ImageViewerState imageViewerState = (ImageViewerState) obj;
                int defaultSelection = ImageViewerViewModel.DEFAULT_SELECTION;
                // Rebuilds the state with every component taken from itself except the second,
                // which becomes the argument.
                return imageViewerState.copy( imageViewerState.component1(), this.argument, imageViewerState.component3(), imageViewerState.component4(), imageViewerState.component5(), imageViewerState.component6(), imageViewerState.component7(), imageViewerState.component8());
            }
            case 23: {
                ImageViewerState imageViewerState2 = (ImageViewerState) obj;
                int defaultSelection2 = ImageViewerViewModel.DEFAULT_SELECTION;
                // Same as the case above, but the fourth component is also forced to false.
                return imageViewerState2.copy( imageViewerState2.component1(), this.argument, imageViewerState2.component3(), false, imageViewerState2.component5(), imageViewerState2.component6(), imageViewerState2.component7(), imageViewerState2.component8());
            }
            case 24:
                return DatabaseStatements.queryForId(this.argument, (SQLiteConnection) obj);
            case 25:
                return DatabaseStatements.executeForId(this.argument, (SQLiteConnection) obj);
            case 26:
                // True for every input except the argument itself: with argument 4, input 4 gives
                // false and 5 gives true.
                return Boolean.valueOf(((Integer) obj).intValue() != this.argument);
            case 27:
                return ConnectionQueries.runForId(this.argument, (SQLiteConnection) obj);
            case 28:
                return Boolean.valueOf(((ThreadEntity) obj).getThread_id() == this.argument);
            default:
                // caseId 29 and any other value not listed above end up here.
                return PostsDaoImpl.runForId(this.argument, (SQLiteConnection) obj);
        }
    }
}
