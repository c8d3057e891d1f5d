/*
 * Gathers many UI callbacks into one no-argument function. The index given at construction picks a
 * switch branch, which casts the bound receiver to one view model and acts on it. Branches read
 * the current value of that view model's state flow. They then offer a one-shot effect, navigate
 * through a Cicerone Router, start a coroutine in the view model scope, or rewrite state,
 * sometimes through a compare-and-set retry loop. Every branch returns Unit, and the receiver type
 * must match the index or the cast throws ClassCastException.
 */
package unnamed;

import io.ralravio.core.domain.attach.SendAttachmentsUseCase;
import io.ralravio.core.domain.attach.SendDateTimeLabelUseCase;
import io.ralravio.core.presentation.profile.tabs.ProfileFilesTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileLinksTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileMediaTabViewModel;
import io.ralravio.feature.attachmenu.AttachAction;
import io.ralravio.feature.attachmenu.AttachEffect;
import io.ralravio.feature.attachmenu.AttachMenuViewModel;
import io.ralravio.feature.attachmenu.crypto.CryptoEffect;
import io.ralravio.feature.attachmenu.crypto.CryptoViewModel;
import io.ralravio.feature.attachmenu.crypto.SendEncryptedMessageJob;
import io.ralravio.feature.attachmenu.datetime.DateTimeEffect;
import io.ralravio.feature.attachmenu.datetime.DateTimeViewModel;
import io.ralravio.feature.attachmenu.file.FileTabEffect;
import io.ralravio.feature.attachmenu.file.FileTabViewModel;
import io.ralravio.feature.attachmenu.gallery.GalleryEffect;
import io.ralravio.feature.attachmenu.gallery.GalleryViewModel;
import io.ralravio.feature.attachmenu.poll.PollViewModel;
import io.ralravio.feature.chatlist.ChatListViewModel;
import io.ralravio.feature.chatprofile.ChatProfileNavigator;
import io.ralravio.feature.chatprofile.ChatProfileViewModel;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import com.github.terrakok.cicerone.Router;

/**
 * Extends FunctionReferenceImpl so that the receiver passed to the constructor lands in the
 * inherited receiver field, which every branch casts.
 */
public final class ActionLambda extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the files-tab refresh in the default branch.
     */
    public final int index;

    /**
     * The arity, receiver, owner, name, signature and flags go to the superclass unchanged; only
     * index is kept here.
     */
    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Swaps a copy of the gallery state into the store's mutable flow. compareAndSet
                // fails if another writer changed the value between getValue and the swap, so the
                // loop rebuilds the copy from the fresh value.
                Store<GalleryViewState> store = ((GalleryViewModel) this.receiver).state;
                store.getClass();
                MutableStateFlow flow = store.mutableFlow();
                Object state;
                Object newState;
                // atomic state update, retried until no concurrent change interferes
                do {
                    state = flow.getValue();
                    newState = (GalleryViewState) state;
                    newState.getClass();
                } while (!flow.compareAndSet(state, GalleryViewState.copy$default((GalleryViewState) newState, null, null, false, null, null, null, false, 95)));
                return Unit.INSTANCE;
            }
            case 1: {
                FileTabViewModel obj = (FileTabViewModel) this.receiver;
                obj.getClass();
                FileTabEffect.OpenFilePicker openFilePicker = FileTabEffect.OpenFilePicker.INSTANCE;
                openFilePicker.getClass();
                // Emits a one-shot request to open the file picker and leaves state untouched.
                obj.sideEffects.offerEffect(openFilePicker);
                return Unit.INSTANCE;
            }
            case 2: {
                FileTabViewModel obj = (FileTabViewModel) this.receiver;
                FileTabViewState value = (FileTabViewState) ((StateFlow) obj.state.getState()).getValue();
                // Does nothing, not even closing, until every picked file is ready; the check runs
                // on a single state snapshot.
                if (value.areAllFilesReady()) {
                    SendAttachmentsUseCase sendAttachmentsUseCase = obj.sendAttachmentsUseCase;
                    int chatId = obj.context.chatId;
                    Iterable list = value.files;
                    // Sizes the list from the file count, using 10 when the size is unknown, and
                    // wraps each picked file in turn, so the attachments keep the order of the
                    // files list.
                    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(list, 10);
                    ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        PickedFile pickedFile = ((PickedFileItem) it.next()).file;
                        arrayList.add(new Attachment.FileAttachment(pickedFile));
                    }
                    sendAttachmentsUseCase.execute(chatId, value.caption, arrayList);
                    // Close is offered only after execute returns, so the screen stays open if the
                    // send call throws.
                    FileTabEffect.Close close = FileTabEffect.Close.INSTANCE;
                    close.getClass();
                    obj.sideEffects.offerEffect(close);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PollViewModel obj = (PollViewModel) this.receiver;
                // at most 15 options per poll
                if (15 - ((PollUiState) ((StateFlow) obj.state.getState()).getValue()).options.size() > 0) {
                    obj.reduceState(new ActionWrapper(obj, 25));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PollViewModel obj = (PollViewModel) this.receiver;
                Store<PollUiState> store2 = obj.state;
                PollUiState value2 = (PollUiState) ((StateFlow) store2.getState()).getValue();
                // A completed poll ignores the click. A poll that is already sending only gets its
                // state rewritten, so a second click never launches a second create job.
                if (!value2.isCompleted) {
                    if (value2.isSending) {
                        MutableStateFlow flow2 = store2.mutableFlow();
                        Object state2;
                        Object newState2;
                        do {
                            state2 = flow2.getValue();
                            newState2 = (PollUiState) state2;
                            newState2.getClass();
                        } while (!flow2.compareAndSet(state2, PollUiState.copy$default((PollUiState) newState2, null, null, null, false, false, false, false, false, null, false, 2015)));
                    } else {
                        // State is rewritten first, then the coroutine starts with value2, the
                        // snapshot read before this update, so the job sees the fields as they
                        // were at the click.
                        MutableStateFlow flow3 = store2.mutableFlow();
                        Object state3;
                        Object newState3;
                        do {
                            state3 = flow3.getValue();
                            newState3 = (PollUiState) state3;
                            newState3.getClass();
                        } while (!flow3.compareAndSet(state3, PollUiState.copy$default((PollUiState) newState3, null, null, null, false, false, false, false, false, null, true, 1023)));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(obj), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnCreateClickCoroutine(obj, value2, null));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DateTimeViewModel obj = (DateTimeViewModel) this.receiver;
                LocalDateTime localDateTime = ((DateTimeState) ((StateFlow) obj.state.getState()).getValue()).dateTime;
                // Seeds the picker with the hour and minute of the current selection; for example,
                // 14:05 gives ShowTimePicker(14, 5).
                int hour = localDateTime.getHour();
                int minute = localDateTime.getMinute();
                DateTimeEffect.ShowTimePicker showTimePicker = new DateTimeEffect.ShowTimePicker(hour, minute);
                obj.sideEffects.offerEffect(showTimePicker);
                return Unit.INSTANCE;
            }
            case 6: {
                DateTimeViewModel obj = (DateTimeViewModel) this.receiver;
                // Drops the time of day and reads midnight as UTC, so the epoch millis do not
                // depend on the device zone; the date one day after the epoch gives 86400000.
                LocalDate localDate = ((DateTimeState) ((StateFlow) obj.state.getState()).getValue()).dateTime.toLocalDate();
                LocalDateTime atStartOfDay = localDate.atStartOfDay();
                ZoneOffset zoneOffset = ZoneOffset.UTC;
                DateTimeEffect.ShowDatePicker showDatePicker = new DateTimeEffect.ShowDatePicker(atStartOfDay.toInstant(zoneOffset).toEpochMilli());
                obj.sideEffects.offerEffect(showDatePicker);
                return Unit.INSTANCE;
            }
            case 7: {
                DateTimeViewModel obj = (DateTimeViewModel) this.receiver;
                DateTimeState value3 = (DateTimeState) ((StateFlow) obj.state.getState()).getValue();
                ReadOnlyList<TimeZoneOption> list2 = value3.timeZones;
                Iterator<TimeZoneOption> it2 = list2.iterator();
                // i counts positions during the scan and stays at the matching position when the
                // loop breaks.
                int i = 0;
                // index of the selected time zone, -1 if none matches
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    }
                    String zoneId = it2.next().getZoneId();
                    TimeZoneOption timeZoneOption = value3.selectedTimeZone;
                    // With no zone selected, the comparison is against null, which matches only a
                    // zone whose id is null. For example, zones A, B and C with B selected give i
                    // = 1.
                    if (Intrinsics.areEqual(zoneId, timeZoneOption != null ? timeZoneOption.getZoneId() : null)) {
                        break;
                    }
                    i++;
                }
                DateTimeEffect.ShowTimeZonePicker showTimeZonePicker = new DateTimeEffect.ShowTimeZonePicker(list2, i);
                obj.sideEffects.offerEffect(showTimeZonePicker);
                return Unit.INSTANCE;
            }
            case 8: {
                DateTimeViewModel obj = (DateTimeViewModel) this.receiver;
                SendDateTimeLabelUseCase sendDateTimeLabelUseCase = obj.sendLabelUseCase;
                int chatId2 = obj.context.chatId;
                String str = ((DateTimeState) ((StateFlow) obj.state.getState()).getValue()).label;
                sendDateTimeLabelUseCase.getClass();
                str.getClass();
                // Posts the label event straight onto the use case's event bus with the chat id
                // and the label string from state, then closes the date-time screen.
                EventBus eventBus = sendDateTimeLabelUseCase.labelFormatter;
                MenuEvent menuEvent = MenuEvent.DATE_TIME_LABEL;
                eventBus.send(new AppEvent(menuEvent, new DateTimeLabelPayload(chatId2, str)));
                DateTimeEffect.Close close2 = DateTimeEffect.Close.INSTANCE;
                close2.getClass();
                obj.sideEffects.offerEffect(close2);
                return Unit.INSTANCE;
            }
            case 9: {
                AttachMenuViewModel obj = (AttachMenuViewModel) this.receiver;
                // Hands the state change to the store's updateState with reducer variant 3;
                // nothing else happens here.
                LambdaSwitch reducer = new LambdaSwitch(3);
                StateHolder stateHolder = obj.stateStore;
                stateHolder.updateState(reducer);
                return Unit.INSTANCE;
            }
            case 10: {
                CryptoViewModel obj = (CryptoViewModel) this.receiver;
                Store<CryptoViewState> store3 = obj.stateHolder;
                CryptoViewState value4 = (CryptoViewState) ((StateFlow) store3.getState()).getValue();
                // Sending needs a non-blank message, no chat load in progress, an active key and
                // no running load; if any check fails, the click does nothing.
                if (!StringsKt.isBlank(value4.message) && !value4.isChatLoading && !value4.noActiveKey && !value4.isLoading) {
                    // Without sendToAll, the message goes to recipient selection instead. exit
                    // pops the current screen, then navigateTo opens the selection screen with the
                    // user's chat id and the message.
                    if (!value4.sendToAll) {
                        int i2 = obj.currentUser.chatId;
                        String str2 = value4.message;
                        Destination.SelectRecipientsScreen plainTextScreen = new Destination.SelectRecipientsScreen(i2, str2, null);
                        Router policyChain = obj.flowRouter;
                        policyChain.exit();
                        policyChain.navigateTo(EnumEntriesFactory.of(plainTextScreen));
                    } else {
                        // For send-to-all, the state copy is swapped in first, and the job gets
                        // value4, the snapshot taken before that swap.
                        MutableStateFlow flow4 = store3.mutableFlow();
                        Object state4;
                        Object newState4;
                        do {
                            state4 = flow4.getValue();
                            newState4 = (CryptoViewState) state4;
                            newState4.getClass();
                        } while (!flow4.compareAndSet(state4, CryptoViewState.copy((CryptoViewState) newState4, null, false, false, true, null, false, 119)));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(obj), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendEncryptedMessageJob(obj, value4, null));
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CryptoViewModel obj = (CryptoViewModel) this.receiver;
                obj.getClass();
                CryptoEffect.OpenKeyFilePicker openKeyFilePicker = CryptoEffect.OpenKeyFilePicker.INSTANCE;
                openKeyFilePicker.getClass();
                // Emits a one-shot effect that asks the UI to open a key file picker.
                obj.sideEffects.offerEffect(openKeyFilePicker);
                return Unit.INSTANCE;
            }
            case 12: {
                CryptoViewModel obj = (CryptoViewModel) this.receiver;
                obj.getClass();
                Destination.GenerateKeyScreen generateKeyScreen = Destination.GenerateKeyScreen.INSTANCE;
                Router policyChain2 = obj.flowRouter;
                // exit runs before navigateTo, so the key generation screen opens after the
                // current screen is popped.
                policyChain2.exit();
                policyChain2.navigateTo(EnumEntriesFactory.of(generateKeyScreen));
                return Unit.INSTANCE;
            }
            case 13: {
                AttachMenuViewModel obj = (AttachMenuViewModel) this.receiver;
                StateHolder stateHolder2 = obj.stateStore;
                ScreenContext<AttachEffect> screenContext = obj.effectStore;
                // Reads the pending tab before updateState runs, so it comes from the state as it
                // was at the click.
                AttachAction attachAction = ((AttachMenuState) stateHolder2.getState().getValue()).action;
                AttachmentTab poll = null;
                AttachAction.Poll poll2 = attachAction instanceof AttachAction.Poll ? (AttachAction.Poll) attachAction : null;
                if (poll2 != null) {
                    poll = poll2.pendingTab;
                }
                stateHolder2.updateState(new LambdaSwitch(2));
                // With no pending tab, the menu closes. Otherwise the reset-poll effect is
                // offered, and then the pending tab is selected through StateSelector.
                if (poll == null) {
                    AttachEffect.Close close3 = AttachEffect.Close.instance;
                    close3.getClass();
                    screenContext.offerEffect(close3);
                } else {
                    AttachEffect.ResetPoll resetPoll = AttachEffect.ResetPoll.instance;
                    resetPoll.getClass();
                    screenContext.offerEffect(resetPoll);
                    stateHolder2.updateState(new StateSelector(poll, 0));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                GalleryViewModel obj = (GalleryViewModel) this.receiver;
                // Places the photo under the app's external files dir in attach/camera, and the
                // result of mkdirs is not checked. If getExternalFilesDir returns null, the File
                // constructor treats the child as a relative path.
                File externalFilesDir = obj.createCameraFile.cache.appContext.getExternalFilesDir(null);
                File file = new File(externalFilesDir, "attach/camera");
                file.mkdirs();
                // Builds the file name from the IMG_ prefix, the current time in milliseconds and
                // the .jpg suffix.
                String field = NameFormatter.format("IMG_", System.currentTimeMillis(), ".jpg");
                String path = new File(file, field).getPath();
                GalleryEffect.LaunchCamera launchCamera = new GalleryEffect.LaunchCamera(Objects.requireNonNull(path));
                obj.sideEffects.offerEffect(launchCamera);
                return Unit.INSTANCE;
            }
            case 15: {
                GalleryViewModel obj = (GalleryViewModel) this.receiver;
                // A Denied access state opens the app settings; every other access value requests
                // the permission.
                GalleryEffect requestPermission = ((GalleryViewState) ((StateFlow) obj.state.getState()).getValue()).access == PermissionState.Denied ? GalleryEffect.OpenAppSettings.INSTANCE : (GalleryEffect) GalleryEffect.RequestPermission.INSTANCE;
                obj.offerEffect(requestPermission);
                return Unit.INSTANCE;
            }
            case 16: {
                GalleryViewModel obj = (GalleryViewModel) this.receiver;
                obj.getClass();
                GalleryEffect.RequestCameraAccess requestCameraAccess = GalleryEffect.RequestCameraAccess.INSTANCE;
                obj.offerEffect(requestCameraAccess);
                return Unit.INSTANCE;
            }
            case 17: {
                GalleryViewModel obj = (GalleryViewModel) this.receiver;
                GalleryViewState value5 = (GalleryViewState) ((StateFlow) obj.state.getState()).getValue();
                // Does nothing while no item is selected.
                if (!value5.selectedIds.isEmpty()) {
                    Iterable list3 = value5.media;
                    // Indexes the media by id in a LinkedHashMap sized for the list, with a floor
                    // of 16, so each selected id is found by a hash lookup instead of a scan.
                    int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                    for (Object t : list3) {
                        linkedHashMap.put(((MediaItem) t).getId(), t);
                    }
                    // selected media in selection order
                    Iterable list4 = value5.selectedIds;
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object obj2 : list4) {
                        // Skips ids missing from the current media list. For example, selected ids
                        // 7 then 3, with media ids 3, 5 and 7, give attachments for 7 then 3.
                        MediaItem mediaItem = (MediaItem) linkedHashMap.get(Long.valueOf(((Number) obj2).longValue()));
                        if (mediaItem != null) {
                            arrayList2.add(mediaItem);
                        }
                    }
                    int collectionSizeOrDefault2 = CollectionsKt.collectionSizeOrDefault(arrayList2, 10);
                    ArrayList arrayList3 = new ArrayList(collectionSizeOrDefault2);
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        MediaItem mediaItem2 = (MediaItem) it3.next();
                        arrayList3.add(new Attachment.MediaAttachment(mediaItem2));
                    }
                    // Sends to the session's chat with the caption from state, then offers Close.
                    obj.sendAttachments.execute(obj.session.chatId, value5.caption, arrayList3);
                    GalleryEffect.Close close4 = GalleryEffect.Close.INSTANCE;
                    obj.offerEffect(close4);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ChatListViewModel obj = (ChatListViewModel) this.receiver;
                // Applies the clear action to the chat list state before telling the UI that the
                // tags were cleared.
                Preconditions.applyAction(obj.stateHolder, TagAction.clearAction.companion);
                ChatAction.TagsCleared tagsCleared = ChatAction.TagsCleared.INSTANCE;
                obj.offerEffect(tagsCleared);
                return Unit.INSTANCE;
            }
            case 19: {
                ChatListViewModel obj = (ChatListViewModel) this.receiver;
                ChatListState value6 = (ChatListState) obj.stateHolder.getState().getValue();
                ReadOnlyList<String> availableTags = value6.getAvailableTags();
                // Hands only the first selected tag to the sheet, or null when no tag is selected.
                String str3 = (String) CollectionsKt.firstOrNull(value6.getSelectedTags());
                ChatAction.OpenTagsSheet openTagsSheet = new ChatAction.OpenTagsSheet(availableTags, str3);
                obj.sideEffectHolder.offerEffect(openTagsSheet);
                return Unit.INSTANCE;
            }
            case 20: {
                ChatListViewModel obj = (ChatListViewModel) this.receiver;
                // Pushes the chats-and-tags screen on top of the current one without calling exit.
                obj.router.navigateTo(EnumEntriesFactory.of(Destination.ChatsAndTags.INSTANCE));
                return Unit.INSTANCE;
            }
            case 21: {
                ChatProfileNavigator chatProfileNavigator = ((ChatProfileViewModel) this.receiver).navigator;
                int chatId3 = chatProfileNavigator.appNavigator.chatId;
                // Opens the encrypted-message screen for the navigator's chat id; the null
                // arguments are passed as they are.
                Destination.SendEncryptedMessageScreen encryptionScreen = new Destination.SendEncryptedMessageScreen(chatId3, null, null, 6, null);
                chatProfileNavigator.router.navigateTo(EnumEntriesFactory.of(encryptionScreen));
                return Unit.INSTANCE;
            }
            case 22: {
                ChatProfileViewModel obj = (ChatProfileViewModel) this.receiver;
                Chat chat = obj.chat;
                // No job starts while the view model holds no chat.
                if (chat != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(obj), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleFavoriteCoroutine(chat, null, obj));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ProfilePagingLoader profilePagingLoader = ((ProfileLinksTabViewModel) this.receiver).loader;
                PagingState value7 = (PagingState) profilePagingLoader.stateFlow.getValue();
                // load the next page only when idle, more pages exist and the last load did not fail
                if (!profilePagingLoader.loading && value7.hasMore && value7.error == null) {
                    profilePagingLoader.load(false);
                }
                return Unit.INSTANCE;
            }
            // Refresh runs without the idle, more-pages and error guards that apply to loading the
            // next page.
            case 24: {
                ((ProfileLinksTabViewModel) this.receiver).loader.refresh();
                return Unit.INSTANCE;
            }
            case 25: {
                ChatProfileViewModel obj = (ChatProfileViewModel) this.receiver;
                StateHolder stateHolder3 = obj.state;
                // A back action first dismisses a pending request by clearing it from state; only
                // when no request is pending does the router exit the screen.
                if (((ChatProfileState) stateHolder3.getState().getValue()).pendingRequest != null) {
                    stateHolder3.updateState(new ClearPendingRequest(obj, 0));
                } else {
                    obj.navigator.router.exit();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ProfilePagingLoader profilePagingLoader2 = ((ProfileMediaTabViewModel) this.receiver).loader;
                PagingState value8 = (PagingState) profilePagingLoader2.stateFlow.getValue();
                // Uses the same guard as the links tab: a load in progress, no more pages, or a
                // stored error skips the load.
                if (!profilePagingLoader2.loading && value8.hasMore && value8.error == null) {
                    profilePagingLoader2.load(false);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ((ProfileMediaTabViewModel) this.receiver).loader.refresh();
                return Unit.INSTANCE;
            }
            case 28: {
                ProfilePagingLoader profilePagingLoader3 = ((ProfileFilesTabViewModel) this.receiver).loader;
                PagingState value9 = (PagingState) profilePagingLoader3.stateFlow.getValue();
                // Uses the same paging guard for the files tab.
                if (!profilePagingLoader3.loading && value9.hasMore && value9.error == null) {
                    profilePagingLoader3.load(false);
                }
                return Unit.INSTANCE;
            }
            // Refreshes the files tab. Index 29 and any unlisted index land here, so the receiver
            // must then be a ProfileFilesTabViewModel.
            default: {
                ((ProfileFilesTabViewModel) this.receiver).loader.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
