/*
 * One Kotlin single-argument function class serving many unrelated callbacks: kind picks the
 * behaviour, firstArg and secondArg hold the values captured when the callback was made, and
 * invoke's argument supplies the value that arrives later. The branches forward to presenter,
 * fragment and storage helpers, build copies of UI state for state holders, register lazy-list
 * items, and relay Deferred completion to other callbacks. Each branch casts the captured values
 * to the types it expects, so a kind paired with other types fails with ClassCastException. Kind
 * 22 creates a kind 23 instance and hands it to a state holder.
 */
package unnamed;

import android.net.Uri;

import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.domain.attach.BuildDateTimeLabelUseCase;
import io.ralravio.core.domain.chats.ChatUIDelegate;
import io.ralravio.databinding.FragmentChatBinding;
import io.ralravio.feature.attachmenu.datetime.DateTimeViewModel;
import io.ralravio.feature.chat.ChatUiState;
import io.ralravio.feature.chat.ChatViewModel;
import io.ralravio.feature.chatlist.databinding.FragmentChatslistBinding;
import io.ralravio.feature.chatprofile.ChatProfileViewModel;
import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;
import io.ralravio.feature.chatsections.section.ChatSectionAction;
import io.ralravio.feature.chatsections.section.ChatSectionViewModel;
import io.ralravio.feature.clearhistory.ClearChatHistoryFragment;
import io.ralravio.feature.clearhistory.ClearChatHistoryViewModel;
import io.ralravio.feature.search.ChatSearchList.ListItemMapper;
import io.ralravio.feature.search.ChatSearchList.ListItemRenderer;
import io.ralravio.feature.search.ChatSearchList.ListItemTransform;
import io.ralravio.feature.search.ChatSearchList.NoOpCallback;
import io.ralravio.feature.search.ChatSearchUiState;
import io.ralravio.feature.search.ChatSearchViewModel;
import io.ralravio.feature.search.mapper.ChatRowMapper;
import io.ralravio.ui.chat.ChatMvpFragment;
import io.ralravio.ui.chat.ChatPresenter;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class MultiInvokeFunction implements Function1 {
    /**
     * Selects the branch of invoke; values 0 to 28 each have their own case and any other value
     * falls to the default branch, which rebuilds the date-time label.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public MultiInvokeFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Fixes kind 8 and stores the arguments crosswise: the member goes to secondArg and the list
     * to firstArg, which is how case 8 reads them.
     */
    public MultiInvokeFunction(ChatMember chatMember, ChatMemberList chatMemberList) {
        this.kind = 8;
        this.secondArg = chatMember;
        this.firstArg = chatMemberList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 5 only forward the captured values and the argument to static helpers
                // and return whatever those helpers return.
                return ChatMvpFragment.bindCompleteList((List) this.firstArg, (ChatMvpFragment) this.secondArg, (FragmentChatBinding) obj);
            case 1:
                return ChatPresenter.chatToStream((Ref.ObjectRef) this.firstArg, (ChatPresenter) this.secondArg, (Chat) obj);
            case 2:
                return ChatPresenter.onTypingUpdate((ChatPresenter) this.firstArg, (UserInfo2) this.secondArg, (Long) obj);
            case 3:
                return ChatPresenter.handleShareFile((ChatPresenter) this.firstArg, (ChatFile) this.secondArg, (File) obj);
            case 4:
                return ChatPresenter.sendFileByUriError((Uri) this.firstArg, (ChatPresenter) this.secondArg, (Throwable) obj);
            case 5:
                return ChatPresenter.subscribeOnRelatedPostsMapper((ChatPresenter) this.firstArg, (Map) this.secondArg, (List) obj);
            case 6:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.firstArg;
                PagerState pagerState = (PagerState) this.secondArg;
                int intValue = ((Integer) obj).intValue();
                // Starts the page scroll in a new coroutine on the captured scope and returns at
                // once, without waiting for the scroll to finish.
                BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PagerScrollPageCoroutine(pagerState, intValue, null));
                return Unit.INSTANCE;
            case 7:
                ChatProfileViewModel chatProfileViewModel = (ChatProfileViewModel) this.firstArg;
                String str = (String) this.secondArg;
                ChatProfileState chatProfileState = (ChatProfileState) obj;
                // Filters the profile's members by the captured query; the returned state copy
                // holds the filtered members as an immutable list together with the query.
                List filterMembers = chatProfileViewModel.filterMembers(str);
                return ChatProfileState.copy(chatProfileState, 0, null, null, 0, null, false, false, false, false, ImmutableCollectionsKt.copyToImmutableList(filterMembers), str, null, null, 13311);
            case 8:
                ChatMember chatMember = (ChatMember) this.secondArg;
                List list = (List) this.firstArg;
                ChatProfileState chatProfileState2 = (ChatProfileState) obj;
                // Wraps the member and an immutable copy of the member list in a MemberSnapshot
                // that the returned state copy carries.
                return ChatProfileState.copy(chatProfileState2, 0, null, null, 0, null, false, false, false, false, null, null, null, new MemberSnapshot(chatMember, ImmutableCollectionsKt.copyToImmutableList(list)), 8191);
            case 9:
                ChatSearchUiState state = (ChatSearchUiState) this.firstArg;
                Function1 onChatClick = (Function1) this.secondArg;
                LazyListScope lazyListScope = (LazyListScope) obj;
                List items = state.filteredChats;
                ChatMapper chatListApply = new ChatMapper(18);
                NoOpCallback chatElapsedTimeHarvester = NoOpCallback.INSTANCE;
                // Registers one lazy-list item per filtered chat: the mapper goes in the key slot,
                // the transform in the content-type slot, and the renderer draws each row and
                // reports clicks to onChatClick.
                int size = items.size();
                ListItemMapper chatSearchMapItem = new ListItemMapper(chatListApply, items);
                ListItemTransform chatListLamdaCall = new ListItemTransform(chatElapsedTimeHarvester, items);
                ListItemRenderer chatListRenderView = new ListItemRenderer(items, onChatClick);
                lazyListScope.items(size, chatSearchMapItem, chatListLamdaCall, new ComposableLambdaImpl(802480018, true, chatListRenderView));
                return Unit.INSTANCE;
            case 10:
                List list2 = (List) this.firstArg;
                ChatSearchViewModel chatSearchViewModel = (ChatSearchViewModel) this.secondArg;
                ChatSearchUiState chatSearchUiState = (ChatSearchUiState) obj;
                Iterable chatsFiltered = (Iterable) list2;
                ChatRowMapper rowMapper = chatSearchViewModel.chatRowMapper;
                // collectionSizeOrDefault presizes the list to the source size, or to 10 when the
                // source is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(chatsFiltered, 10));
                for (Chat chat : (Iterable<Chat>) chatsFiltered) {
                    arrayList.add(rowMapper.toRow(chat));
                }
                // Returns a state copy carrying the mapped rows as an immutable list.
                return ChatSearchUiState.copy$default(chatSearchUiState, null, null, null, ImmutableCollectionsKt.copyToImmutableList(arrayList), null, null, null, false, false, 503);
            case 11:
                ChatListSection.Custom old = (ChatListSection.Custom) this.firstArg;
                ChatSectionViewModel chatSectionViewModel = (ChatSectionViewModel) this.secondArg;
                ChatSectionState chatSectionState = (ChatSectionState) obj;
                int i = ChatSectionViewModel.DEFAULT_FLAGS;
                // The section count is read from the view model's current state in its state
                // holder, not from the state passed to this function.
                ChatSectionAction.DeleteSection deleteSection = new ChatSectionAction.DeleteSection(SectionUtils.sectionTitle(old), ((ChatSectionState) chatSectionViewModel.stateHolder.getState().getValue()).sections.size());
                return ChatSectionState.copy$default(chatSectionState, null, null, null, null, null, null, null, null, null, null, false, false, deleteSection, null, null, 28671);
            case 12:
                ChatSectionsViewModel chatSectionsViewModel = (ChatSectionsViewModel) this.firstArg;
                IdTextResource resource = (IdTextResource) this.secondArg;
                ChatSectionsState chatSectionsState = (ChatSectionsState) obj;
                // Increments the view model's counter and puts the new value in the snackbar
                // state, so a counter at 4 produces 5 and successive messages get different
                // values.
                int i2 = chatSectionsViewModel.pendingCount + 1;
                chatSectionsViewModel.pendingCount = i2;
                return chatSectionsState.copy( chatSectionsState.component1(), chatSectionsState.component2(), chatSectionsState.component3(), chatSectionsState.component4(), chatSectionsState.component5(), chatSectionsState.component6(), new SectionsSnackbarState(i2, resource, false), chatSectionsState.component8());
            case 13:
                LoadingController loadingController = (LoadingController) this.firstArg;
                Function1 onComplete = (Function1) this.secondArg;
                Integer intVal = (Integer) obj;
                // Clears the loading flag before the completion callback runs, so anything the
                // callback reads from the controller already shows loading off.
                loadingController.setLoading(false);
                onComplete.invoke(intVal);
                return Unit.INSTANCE;
            case 14:
                ChatUIDelegate delegate = (ChatUIDelegate) this.firstArg;
                ChatUIDelegate.RenderContext renderContext = (ChatUIDelegate.RenderContext) this.secondArg;
                Chat chat2 = (Chat) obj;
                boolean isBot = false;
                // Only private or E2E chats are checked; any other chat type returns false.
                if (chat2.getPm() || Intrinsics.areEqual(chat2.getType(), ChatType.E2E.getValue())) {
                    // First thread member who is not the current user.
                    Object otherUserId = null;
                    for (Object userId : chat2.getThreadUsersAll()) {
                        // Skips the current user by comparing numeric ids with the session user;
                        // the first other id found is used.
                        if (((Number) userId).intValue() != delegate.userSession.getUserId()) {
                            otherUserId = userId;
                            break;
                        }
                    }
                    Integer num = (Integer) otherUserId;
                    // No other member, or a member missing from usersById, leaves the result
                    // false.
                    if (num != null) {
                        UserInfo2 userInfo = renderContext.usersById.get(num);
                        if (userInfo != null && userInfo.isBot()) {
                            isBot = true;
                        }
                    }
                }
                return Boolean.valueOf(isBot);
            case 15:
                Chat chat3 = (Chat) this.firstArg;
                ChatViewModel chatViewModel = (ChatViewModel) this.secondArg;
                ChatUiState updateUiState = (ChatUiState) obj;
                int i3 = ChatViewModel.defaultPostNo;
                // The new-thread flag is set only when not refreshing and isNewThread is exactly
                // Boolean.TRUE, so null counts as false; readOnlyWithoutAdm is copied as it is.
                return ChatUiState.copy$default(updateUiState, 0, chat3.getReadOnlyWithoutAdm(), !chatViewModel.isRefreshing && Intrinsics.areEqual(chat3.isNewThread(), Boolean.TRUE), null, false, null, null, null, null, null, null, null, 4089);
            case 16:
                ChatsSnapshot chatsSnapshot = (ChatsSnapshot) this.firstArg;
                Function1 onChatClick2 = (Function1) this.secondArg;
                LazyListScope ZLazyColumn = (LazyListScope) obj;
                List items2 = chatsSnapshot.items;
                ItemMapper itemMapper = new ItemMapper(3);
                NoOpItemCallback chatListHandleLongClick = NoOpItemCallback.INSTANCE;
                // Same registration pattern as kind 9, over the snapshot's items, with
                // NoOpItemCallback where kind 9 uses NoOpCallback.
                int size2 = items2.size();
                ItemKeyMapper itemFun = new ItemKeyMapper(itemMapper, items2);
                IndexedListMapper3 indexedListValue = new IndexedListMapper3(chatListHandleLongClick, items2);
                ItemRenderer chatListRenderView2 = new ItemRenderer(items2, onChatClick2);
                ZLazyColumn.items(size2, itemFun, indexedListValue, new ComposableLambdaImpl(802480018, true, chatListRenderView2));
                return Unit.INSTANCE;
            case 17:
                // Kinds 17 to 19 forward to static helpers, passing on the database connection or
                // view binding received as the argument.
                return ChatStorage.insertChat((ChatStorage) this.firstArg, (ChatEntity) this.secondArg, (DatabaseConnection) obj);
            case 18:
                return ChatStorage.findChatByUuid((String) this.firstArg, (ChatStorage) this.secondArg, (DatabaseConnection) obj);
            case 19:
                return ChatsFragment.showFilterChips((Set) this.firstArg, (ChatsFragment) this.secondArg, (FragmentChatslistBinding) obj);
            case 20:
                Function1 callback20 = (Function1) this.firstArg;
                String text = (String) this.secondArg;
                // Passes the captured text to the captured callback; the invoke argument is
                // ignored.
                callback20.invoke(text);
                return Unit.INSTANCE;
            case 21:
                SectionListHolder sections = (SectionListHolder) this.firstArg;
                Function1 onSectionChange = (Function1) this.secondArg;
                LazyListScope ZLazyColumn2 = (LazyListScope) obj;
                List state2 = sections.sections;
                NoOpSectionTransform chatListApply2 = NoOpSectionTransform.INSTANCE;
                int size3 = state2.size();
                SectionContentTypeMapper contentTypeMapper = new SectionContentTypeMapper(chatListApply2, state2);
                SectionItemRenderer sectionRenderer = new SectionItemRenderer(state2, onSectionChange);
                // A null key makes the lazy list key items by their position, so per-item state
                // stays with the position, not with a section that moves.
                ZLazyColumn2.items(size3, null, contentTypeMapper, new ComposableLambdaImpl(802480018, true, sectionRenderer));
                return Unit.INSTANCE;
            case 22:
                ClearChatHistoryFragment clearChatHistoryFragment = (ClearChatHistoryFragment) this.firstArg;
                DateBound dateBound = (DateBound) this.secondArg;
                Long instantVal = (Long) obj;
                ClearChatHistoryFragment.Companion companion = ClearChatHistoryFragment.Companion;
                ClearChatHistoryViewModel clearChatHistoryViewModel = (ClearChatHistoryViewModel) clearChatHistoryFragment.getViewModel();
                // The epoch milliseconds are read in UTC, so the chosen day is the UTC calendar
                // day of that instant whatever the device's zone.
                LocalDate localDate = Instant.ofEpochMilli(instantVal.longValue()).atZone(ZoneOffset.UTC).toLocalDate();
                MultiInvokeFunction multiInvokeFunction = new MultiInvokeFunction(23, dateBound, localDate);
                // Delegates the state change to a kind 23 function carrying the bound and the day,
                // applied through the view model's state holder.
                clearChatHistoryViewModel.stateHolder.updateState(multiInvokeFunction);
                return Unit.INSTANCE;
            case 23:
                DateBound dateBound2 = (DateBound) this.firstArg;
                LocalDate localDate2 = (LocalDate) this.secondArg;
                ClearHistoryState updateState = (ClearHistoryState) obj;
                LocalDate earliestDate = ClearChatHistoryViewModel.earliestDate;
                // From fills the copy's first date field and To its second; any other enum value
                // throws NoWhenBranchMatchedException.
                switch (dateBound2) {
                    case From:
                        return ClearHistoryState.copy$default(updateState, localDate2, null, null, false, false, 26);
                    case To:
                        return ClearHistoryState.copy$default(updateState, null, localDate2, null, false, false, 25);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 24:
                InvitesToContactsDto result = (InvitesToContactsDto) this.firstArg;
                ContactsRepository contactsRepository = (ContactsRepository) this.secondArg;
                InvitesToContactsDto complaints = (InvitesToContactsDto) obj;
                // Both invite lists go through the same inviteMapper; the returned Pair holds the
                // captured result's invites first and the argument's invites second.
                Iterable<InviteDto> data = (Iterable) result.getData();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (InviteDto invite : data) {
                    arrayList2.add(contactsRepository.inviteMapper.map(invite));
                }
                Iterable<InviteDto> data2 = (Iterable) complaints.getData();
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data2, 10));
                for (InviteDto invite : data2) {
                    arrayList3.add(contactsRepository.inviteMapper.map(invite));
                }
                return new Pair<>(arrayList2, arrayList3);
            case 25:
                TextEditorState textEditorState = (TextEditorState) this.firstArg;
                BorderBrush brush = (BorderBrush) this.secondArg;
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                // Content is drawn first so that the border appears above it.
                contentDrawScope.drawContent();
                // The border is drawn while the editor is focused or hovered; otherwise only the
                // content is drawn.
                if (((Boolean) ((MutableStateImpl) textEditorState.focused).getValue()).booleanValue() || ((Boolean) ((MutableStateImpl) textEditorState.hovered).getValue()).booleanValue()) {
                    BorderDrawer.drawBorder(contentDrawScope, brush, 0L, 0L, 0.0f, null, null, 0, 126);
                }
                return Unit.INSTANCE;
            case 26:
                TextFieldState textFieldState = (TextFieldState) this.firstArg;
                AnnotatedText anyText = (AnnotatedText) obj;
                boolean inserted = false;
                // Text is inserted only when the field is enabled and not busy; otherwise the
                // value is left as it is and false is returned.
                if (!textFieldState.isBusy && textFieldState.isEnabled) {
                    TextLink link = textFieldState.editor.link;
                    if (link != null) {
                        // With an active input link the text goes through edit commands: finish
                        // any composition, then commit the text with the cursor placed after it.
                        List commands = CollectionsKt.listOf(new EditCommand[]{new FinishComposingCommand(), new CommitTextCommand(anyText, 1)});
                        TextEditorState textEditor = textFieldState.editor;
                        TextTransform transform = textEditor.transform;
                        Function1 onValueChange = textEditor.onValueChange;
                        TextFieldValue newValue = transform.apply(commands);
                        // Only push the new value to the platform input while this link is still the active one.
                        if (Intrinsics.areEqual((TextLink) link.service.currentLink.get(), link)) {
                            link.platform.updateState(null, newValue);
                        }
                        // onValueChange runs whether or not the platform input was updated.
                        onValueChange.invoke(newValue);
                    } else {
                        TextFieldValue current = textFieldState.value;
                        String currentText = current.annotatedText.text;
                        long selection = current.selection;
                        // The selection is packed with its start in the high 32 bits and its end
                        // in the low 32; for text "abcdefg" with selection 2..5 and inserted "XY",
                        // the result is "abXYfg".
                        String newText = StringsKt.replaceRange(currentText, (int) (selection >> 32), (int) (selection & 0xffffffffL), anyText).toString();
                        int selectionStart = (int) (textFieldState.value.selection >> 32);
                        // The cursor lands right after the inserted text: in that example 2 + 2 =
                        // 4, giving a collapsed range at 4.
                        int cursor = anyText.text.length() + selectionStart;
                        long cursorRange = ViewUtils.packRange(cursor, cursor);
                        textFieldState.editor.onValueChange.invoke(new TextFieldValue(newText, cursorRange, null, 4, null));
                    }
                    inserted = true;
                }
                return inserted;
            case 27:
                Deferred deferred = (Deferred) this.firstArg;
                ResultSink continuation = (ResultSink) this.secondArg;
                Throwable th = (Throwable) obj;
                // A null cause means normal completion, so getCompleted supplies the value; this
                // relies on the Deferred already being complete when the handler runs.
                if (th == null) {
                    continuation.succeed(deferred.getCompleted());
                    return Unit.INSTANCE;
                }
                // Cancellation goes to cancel, and any other failure goes to fail.
                if (!(th instanceof CancellationException)) {
                    continuation.fail(th);
                } else {
                    continuation.cancel((CancellationException) th);
                }
                return Unit.INSTANCE;
            case 28:
                ResultHandler.Callback callback = (ResultHandler.Callback) this.firstArg;
                Deferred deferred2 = (Deferred) this.secondArg;
                Throwable th2 = (Throwable) obj;
                // Same completion mapping as kind 27, reported to a callback whose cancel path
                // takes no exception.
                if (th2 == null) {
                    callback.onSuccess(deferred2.getCompleted());
                    return Unit.INSTANCE;
                }
                if (!(th2 instanceof CancellationException)) {
                    callback.onError(th2);
                } else {
                    callback.onCancel();
                }
                return Unit.INSTANCE;
            default:
                Function1 editor = (Function1) this.firstArg;
                DateTimeViewModel viewModel = (DateTimeViewModel) this.secondArg;
                DateTimeModel model = (DateTimeModel) obj;
                // The editor produces the updated model first; the label is rebuilt from that
                // result, not from the incoming model.
                DateTimeModel dateTimeModel = (DateTimeModel) editor.invoke(model);
                TimeZoneOption timeZoneOption = dateTimeModel.timeZone;
                String label;
                if (timeZoneOption != null) {
                    BuildDateTimeLabelUseCase buildDateTimeLabelUseCase = viewModel.buildLabelUseCase;
                    LocalDateTime quantity = dateTimeModel.dateTime;
                    boolean preferences = dateTimeModel.withDate;
                    // withDate picks the full date-time pattern, otherwise only hours and minutes;
                    // for 14:05 with a zone titled "UTC" the label becomes "14:05@utc".
                    String format = quantity.format(DateTimeFormatter.ofPattern(preferences ? "yyyy-MM-dd'T'HH:mm" : "HH:mm"));
                    // Locale.ROOT keeps the lowercasing the same whatever the device language.
                    String lowerCase = timeZoneOption.getTitle().toLowerCase(Locale.ROOT);
                    label = format + "@" + lowerCase;
                } else {
                    label = null;
                }
                // Without a time zone the label is the empty string, not null.
                String str2 = label == null ? "" : label;
                return DateTimeModel.copy$default(dateTimeModel, null, false, null, null, str2, 15);
        }
    }
}
