/*
 * Implements one Function1 whose behaviour is fixed by the integer caseIndex set at construction.
 * invoke casts its argument to the type that case expects and returns a value. The cases turn chat
 * entities and DTOs into ids or Flowables, log errors, refresh a drawing node, set flags on
 * ClearHistoryPreset copies, wrap group and user lists into list items, read names and map
 * commands; the remaining cases return Unit. Because caseIndex is final, an instance runs the same
 * branch on every call, and an argument of the wrong type fails with ClassCastException at the
 * cast.
 */
package unnamed;

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.feature.calls.redesign.CallReaction;
import io.ralravio.feature.clearhistory.ClearChatHistoryViewModel;
import io.ralravio.utils.CompleteManager;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * Bundles several small one-argument callbacks; caseIndex selects which one runs.
 */
public final class ChatActionDispatcher
implements Function1 {
    /**
     * Selects the branch of invoke; set once by a constructor and never changed, so one instance
     * always behaves the same way.
     */
    public final int caseIndex;

    /**
     * Fixes caseIndex at 1, so instances built this way run the chat-entity branch of invoke.
     */
    public ChatActionDispatcher(ChatsRepository repository) {
        this.caseIndex = 1;
    }

    @Override
    public final Object invoke(Object object) {
        // Indices 0 to 28 have their own case; 29 and any other value, including negatives, fall
        // through to the default branch.
        switch (this.caseIndex) {
            case 0: {
                ChatCreatedDto p0 = (ChatCreatedDto) object;
                OffsetDateTime accessor = ChatsRepository.EPOCH_START;
                // Case 0 reduces a created-chat DTO to its chat id.
                return p0.getChatId();
            }
            case 1: {
                List<ChatEntity> chatEntities = (List<ChatEntity>) object;
                OffsetDateTime offsetDateTime = ChatsRepository.EPOCH_START;
                BaseFlowable result;
                // Only the first entity is mapped; later entries in the list are ignored. An empty
                // list yields the shared EmptyFlowable instead of a Flowable holding null.
                if (!chatEntities.isEmpty()) {
                    Chat chat = ChatEntityToDomainMapper.toDomain((ChatEntity) CollectionsKt.first(chatEntities));
                    int bufferSize = BaseFlowable.BUFFER_SIZE;
                    // A list of three entities yields a SingleFlowable holding the domain Chat
                    // built from the first one.
                    result = new SingleFlowable<>(chat);
                } else {
                    int bufferSize = BaseFlowable.BUFFER_SIZE;
                    result = EmptyFlowable.INSTANCE;
                }
                return result;
            }
            case 2: {
                ChatDto p0 = (ChatDto) object;
                OffsetDateTime accessor = ChatsRepository.EPOCH_START;
                // The id is converted with String.valueOf, so a numeric id of 42 comes back as
                // "42".
                return String.valueOf(p0.getId());
            }
            case 3: {
                Throwable error = (Throwable) object;
                OffsetDateTime accessor = ChatsRepository.EPOCH_START;
                // Logs the throwable at debug level through Timber and then returns Unit.
                Timber.Forest.d(error);
                return Unit.INSTANCE;
            }
            case 4: {
                Sink sink = (Sink) object;
                return Unit.INSTANCE;
            }
            case 5: {
                NodeHandle handle = (NodeHandle) object;
                DrawingNode node = (DrawingNode) handle;
                // The pending flag is cleared before update runs, so the update sees the node as
                // no longer pending. The branch always returns false.
                node.pending = false;
                DrawModifierNodes.of(node).update();
                return Boolean.FALSE;
            }
            case 6: {
                ClearHistoryPreset p0 = (ClearHistoryPreset) object;
                LocalDate earliestDate = ClearChatHistoryViewModel.earliestDate;
                // Using Kotlin's default-argument mask, 15 (binary 01111) keeps the first four
                // properties of p0 and sets the fifth to true. Case 7 uses the same mask to set
                // that fifth property to false.
                return ClearHistoryPreset.copy$default(p0, null, null, null, false, true, 15);
            }
            case 7: {
                ClearHistoryPreset p0 = (ClearHistoryPreset) object;
                LocalDate earliestDate = ClearChatHistoryViewModel.earliestDate;
                return ClearHistoryPreset.copy$default(p0, null, null, null, false, false, 15);
            }
            case 8: {
                ClearHistoryPreset p0 = (ClearHistoryPreset) object;
                LocalDate earliestDate = ClearChatHistoryViewModel.earliestDate;
                // Mask 7 (binary 00111) keeps the first three properties, sets the fourth to true
                // and the fifth to false.
                return ClearHistoryPreset.copy$default(p0, null, null, null, true, false, 7);
            }
            case 9: {
                // Mask 23 (binary 10111) keeps every property except the fourth, which is set to
                // false; the fifth keeps the value p0 already holds.
                return ClearHistoryPreset.copy$default((ClearHistoryPreset) object, null, null, null, false, false, 23);
            }
            case 10: {
                TextMeasureResult p0 = (TextMeasureResult) object;
                return Unit.INSTANCE;
            }
            case 11: {
                List<GroupInfo> groups = (List<GroupInfo>) object;
                int zero = CompleteManager.ZERO;
                // collectionSizeOrDefault returns the list's size, so the ArrayList is presized to
                // hold exactly one item per group.
                ArrayList<GroupItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (GroupInfo group : groups) {
                    // The mask 2 leaves the second constructor argument at its default. Case 12
                    // instead passes an explicit ItemFlags(false, true).
                    items.add(new GroupItem(group, null, 2, null));
                }
                return items;
            }
            case 12: {
                List<GroupInfo> groups = (List<GroupInfo>) object;
                int zero = CompleteManager.ZERO;
                ArrayList<GroupItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (GroupInfo group : groups) {
                    // Each group is wrapped with explicit flags and the input order is kept. An
                    // empty list gives an empty ArrayList.
                    items.add(new GroupItem(group, new ItemFlags(false, true)));
                }
                return items;
            }
            case 13: {
                List<UserInfo2> users = (List<UserInfo2>) object;
                int zero = CompleteManager.ZERO;
                ArrayList<UserItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
                for (UserInfo2 user : users) {
                    // Same wrapping as case 11, applied to users: the mask 2 leaves the item's
                    // second argument at its default.
                    items.add(new UserItem(user, null, 2, null));
                }
                return items;
            }
            case 14: {
                List<UserInfo2> users = (List<UserInfo2>) object;
                int zero = CompleteManager.ZERO;
                ArrayList<UserItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
                for (UserInfo2 user : users) {
                    // Same as case 12, applied to users: every user item gets ItemFlags(false,
                    // true), in input order.
                    items.add(new UserItem(user, new ItemFlags(false, true)));
                }
                return items;
            }
            case 15: {
                UserInfo2 p0 = (UserInfo2) object;
                int zero = CompleteManager.ZERO;
                // Cases 15 to 18 each project a user or group to a single string field: the
                // display name or the unique name.
                return p0.getName();
            }
            case 16: {
                UserInfo2 p0 = (UserInfo2) object;
                int zero = CompleteManager.ZERO;
                return p0.getUniqueName();
            }
            case 17: {
                GroupInfo p0 = (GroupInfo) object;
                int zero = CompleteManager.ZERO;
                return p0.getName();
            }
            case 18: {
                GroupInfo p0 = (GroupInfo) object;
                int zero = CompleteManager.ZERO;
                return p0.getUniqueName();
            }
            case 19: {
                // Delegates the whole conversion to CommandMapper.map and returns its result
                // unchanged.
                return CommandMapper.map((Command) object);
            }
            case 20: {
                ((Integer) object).intValue();
                Defaults1 defaults = Defaults1.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                CallReaction p0 = (CallReaction) object;
                Defaults5 defaults = Defaults5.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                String text = (String) object;
                InputDefaults defaults = InputDefaults.INSTANCE;
                // Cases 20 to 28 and the default cast the argument, then return Unit, so an
                // argument of another type still throws ClassCastException.
                return Unit.INSTANCE;
            }
            case 23: {
                String text = (String) object;
                InputDefaults defaults = InputDefaults.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                String text = (String) object;
                InputDefaults defaults = InputDefaults.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                String text = (String) object;
                InputDefaults defaults = InputDefaults.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                String text = (String) object;
                InputDefaults defaults = InputDefaults.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                String text = (String) object;
                InputDefaults defaults = InputDefaults.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28: {
                String text = (String) object;
                ActionDefaults defaults = ActionDefaults.INSTANCE;
                return Unit.INSTANCE;
            }
            // Handles caseIndex 29 and every index outside 0 to 28, expecting a String argument.
            default: {
                String text = (String) object;
                ActionDefaults defaults = ActionDefaults.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores n as caseIndex without a range check; a value with no matching case reaches the
     * default branch.
     */
    public ChatActionDispatcher(int n) {
        this.caseIndex = n;
    }
}
