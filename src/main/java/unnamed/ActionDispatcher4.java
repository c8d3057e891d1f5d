/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor stores a
 * captured receiver and a case index, and invoke casts both the receiver and its argument to the
 * types that case needs. Side-effect cases such as buffer appends, navigation, job resumes,
 * pointer dispatch and registrations return Unit. State cases return an altered copy of the state
 * passed in, so an instance can be handed to a state holder as a reducer; case 15 builds a case 16
 * instance itself for that purpose. The receiver's type must match the index, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;

import io.ralravio.core.data.reminder.RemindersRepository;
import io.ralravio.core.data.reminder.model.RemindersSummaryMapper;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.data.interactor.profile.PushInteractor;
import io.ralravio.feature.auth.qrscan.QrScanViewModel;
import io.ralravio.feature.encryptionkey.receivekey.ReceiveKeyState;
import io.ralravio.feature.encryptionkey.renamekey.RenameKeyViewModel;
import io.ralravio.feature.profile.ProfileMenuItem;
import io.ralravio.feature.profile.ProfileViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import io.ralravio.feature.profilesettings.TelegramBotState;
import io.ralravio.feature.reminders.RemindersViewModel;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import com.github.terrakok.cicerone.Router;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;

public final class ActionDispatcher4 implements Function1 {
    /**
     * Fixed at construction and chosen once per call by the switch; indexes 0 to 28 have their own
     * branches, and any other value, including a negative one, falls to the default pager-scroll
     * branch.
     */
    public final int caseIndex;
    /**
     * Captured context whose runtime type depends on caseIndex; each branch casts it, so one
     * instance is only valid for the single case it was built for.
     */
    public final Object receiver;

    public ActionDispatcher4(Object obj, int i) {
        this.caseIndex = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        // Fallback result for case 28 only, boxed to Boolean.TRUE when the placeholder state has
        // no renderer.
        boolean z = true;
        // Stays null except in case 1, which assigns Unit just before returning it; every other
        // case returns unit2 or its own value directly.
        Unit unit = null;
        Unit unit2 = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Appends the emitted item to the tail of the collector's buffer, so items keep their
            // arrival order; case 12 does the same for a BatchingChannel receiver.
            case 0:
                ((BatchedChannelCollector) this.receiver).buffer.addLast(obj);
                return unit2;
            case 1:
                ViewModelComposeFragment profileFragment = (ProfileFragment) this.receiver;
                ProfileMenuItem profileMenuItem = (ProfileMenuItem) obj;
                int i = ProfileFragment.INITIAL_STATE;
                // getClass() on the argument is a null check: a null menu item throws
                // NullPointerException before the menu event is sent or any navigation happens.
                profileMenuItem.getClass();
                ProfileViewModel profileViewModel = (ProfileViewModel) profileFragment.getViewModel();
                Router policyChain = profileViewModel.router;
                // The close-menu event is sent before the item type is inspected, so it goes out
                // for every item. That includes EmptyItem, FaqItem, NewsItem, SortItem and
                // SupportItem, which are skipped by the negated checks below and navigate nowhere.
                profileViewModel.environment.send(new AppEvent(MenuEvent.CLOSE_MENU, null, 2, null));
                if (profileMenuItem instanceof ProfileMenuItem.AccountItem) {
                    NavigationRegistry eventFactory = NavigationRegistry.INSTANCE;
                    Destination.ProfileSettings profileSettings = Destination.ProfileSettings.INSTANCE;
                    eventFactory.getClass();
                    // Each navigating branch turns a Destination into a screen through
                    // NavigationRegistry.createScreen and pushes it with Router.navigateTo.
                    policyChain.navigateTo(NavigationRegistry.createScreen(profileSettings));
                } else if (profileMenuItem instanceof ProfileMenuItem.BookmarksItem) {
                    NavigationRegistry eventFactory2 = NavigationRegistry.INSTANCE;
                    Destination.Bookmarks bookmarks = new Destination.Bookmarks(null, 1, null);
                    eventFactory2.getClass();
                    policyChain.navigateTo(NavigationRegistry.createScreen(bookmarks));
                } else if (profileMenuItem instanceof ProfileMenuItem.ConfidenceItem) {
                    NavigationRegistry eventFactory3 = NavigationRegistry.INSTANCE;
                    // The confidence item opens the legal-document destination fixed to the
                    // privacy-policy type.
                    Destination.LegalDocument legalDocument = new Destination.LegalDocument(LegalDocumentType.PRIVACY_POLICY);
                    eventFactory3.getClass();
                    policyChain.navigateTo(NavigationRegistry.createScreen(legalDocument));
                } else if (profileMenuItem instanceof ProfileMenuItem.DevicesItem) {
                    NavigationRegistry eventFactory4 = NavigationRegistry.INSTANCE;
                    Destination.Devices devices = Destination.Devices.INSTANCE;
                    eventFactory4.getClass();
                    policyChain.navigateTo(NavigationRegistry.createScreen(devices));
                } else if (!(profileMenuItem instanceof ProfileMenuItem.EmptyItem)) {
                    if (profileMenuItem instanceof ProfileMenuItem.ExtendedSettingsItem) {
                        NavigationRegistry eventFactory5 = NavigationRegistry.INSTANCE;
                        Destination.AdvancedOptionsScreen advancedOptionsScreen = Destination.AdvancedOptionsScreen.INSTANCE;
                        eventFactory5.getClass();
                        policyChain.navigateTo(NavigationRegistry.createScreen(advancedOptionsScreen));
                    } else if (!(profileMenuItem instanceof ProfileMenuItem.FaqItem)) {
                        if (profileMenuItem instanceof ProfileMenuItem.InvitesItem) {
                            NavigationRegistry eventFactory6 = NavigationRegistry.INSTANCE;
                            Destination.InviteScan inviteScan = Destination.InviteScan.INSTANCE;
                            eventFactory6.getClass();
                            policyChain.navigateTo(NavigationRegistry.createScreen(inviteScan));
                        } else if (profileMenuItem instanceof ProfileMenuItem.LanguageItem) {
                            NavigationRegistry eventFactory7 = NavigationRegistry.INSTANCE;
                            Destination.ChangeLanguage changeLanguage = Destination.ChangeLanguage.INSTANCE;
                            eventFactory7.getClass();
                            policyChain.navigateTo(NavigationRegistry.createScreen(changeLanguage));
                        } else if (!(profileMenuItem instanceof ProfileMenuItem.NewsItem)) {
                            if (profileMenuItem instanceof ProfileMenuItem.NotificationsItem) {
                                NavigationRegistry eventFactory8 = NavigationRegistry.INSTANCE;
                                Destination.NotificationsAndSoundScreen notificationsAndSoundScreen = Destination.NotificationsAndSoundScreen.INSTANCE;
                                eventFactory8.getClass();
                                policyChain.navigateTo(NavigationRegistry.createScreen(notificationsAndSoundScreen));
                            } else if (profileMenuItem instanceof ProfileMenuItem.EnvironmentItem) {
                                NavigationRegistry eventFactory9 = NavigationRegistry.INSTANCE;
                                // The environment item opens the server-address editor with false
                                // as its only constructor argument.
                                Destination.EditServerAddressScreen editServerAddressScreen = new Destination.EditServerAddressScreen(false);
                                eventFactory9.getClass();
                                policyChain.navigateTo(NavigationRegistry.createScreen(editServerAddressScreen));
                            } else if (!(profileMenuItem instanceof ProfileMenuItem.SortItem)) {
                                if (profileMenuItem instanceof ProfileMenuItem.StatusesItem) {
                                    NavigationRegistry eventFactory10 = NavigationRegistry.INSTANCE;
                                    Destination.Statuses statuses = Destination.Statuses.INSTANCE;
                                    eventFactory10.getClass();
                                    policyChain.navigateTo(NavigationRegistry.createScreen(statuses));
                                } else if (!(profileMenuItem instanceof ProfileMenuItem.SupportItem)) {
                                    if (profileMenuItem instanceof ProfileMenuItem.ChatsAndTagsItem) {
                                        NavigationRegistry eventFactory11 = NavigationRegistry.INSTANCE;
                                        Destination.ChatsAndTags chatsAndTags = Destination.ChatsAndTags.INSTANCE;
                                        eventFactory11.getClass();
                                        policyChain.navigateTo(NavigationRegistry.createScreen(chatsAndTags));
                                    } else if (profileMenuItem instanceof ProfileMenuItem.EncryptionItem) {
                                        NavigationRegistry eventFactory12 = NavigationRegistry.INSTANCE;
                                        Destination.EncryptionKeyScreen encryptionKeyScreen = Destination.EncryptionKeyScreen.INSTANCE;
                                        eventFactory12.getClass();
                                        policyChain.navigateTo(NavigationRegistry.createScreen(encryptionKeyScreen));
                                    } else {
                                        // A ProfileMenuItem subtype not handled above throws here,
                                        // after the close-menu event has already been sent.
                                        throw new NoWhenBranchMatchedException();
                                    }
                                }
                            }
                        }
                    }
                }
                unit = unit2;
                return unit;
            case 2:
                SocialAuthInfo socialAuthInfo = (SocialAuthInfo) this.receiver;
                ProfileSettingsViewState profileSettingsViewState = (ProfileSettingsViewState) obj;
                profileSettingsViewState.getClass();
                // Reducer that returns ProfileSettingsViewState.copy of the incoming state with
                // the captured SocialAuthInfo as its only non-placeholder argument; the trailing
                // int is passed as given.
                return ProfileSettingsViewState.copy(profileSettingsViewState, null, null, null, null, null, null, false, null, false, false, false, null, false, false, socialAuthInfo, false, false, null, false, null, false, false, false, false, false, 67076095);
            case 3:
                ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
                ProfileSettingsViewState profileSettingsViewState2 = (ProfileSettingsViewState) obj;
                profileSettingsViewState2.getClass();
                // Toggles the Telegram bot popup flag. The new value is the negation of the flag
                // read from the view model's store at call time, not from the state argument. If
                // the store holds true, false goes into the copy.
                return ProfileSettingsViewState.copy(profileSettingsViewState2, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, !((ProfileSettingsViewState) profileSettingsViewModel.store.getState().getValue()).showTelegramBotInfoPopup, false, false, false, 62914559);
            case 4:
                Disable2faOption disable2faOption = (Disable2faOption) this.receiver;
                ProfileSettingsViewState profileSettingsViewState3 = (ProfileSettingsViewState) obj;
                profileSettingsViewState3.getClass();
                // Same reducer pattern, placing the captured Disable2faOption into the copy.
                return ProfileSettingsViewState.copy(profileSettingsViewState3, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, disable2faOption, false, null, false, false, false, false, false, 66846719);
            case 5:
                TelegramBotState.Loaded loaded = (TelegramBotState.Loaded) this.receiver;
                ProfileSettingsViewState profileSettingsViewState4 = (ProfileSettingsViewState) obj;
                // Places the loaded Telegram bot state into the copy. Unlike cases 2 to 4 there is
                // no getClass check, and case 6 likewise has none, so a null state reaches copy
                // unchecked.
                return ProfileSettingsViewState.copy(profileSettingsViewState4, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, loaded, false, false, false, false, false, 66060287);
            case 6:
                UserPresence userPresence = (UserPresence) this.receiver;
                ProfileSettingsViewState profileSettingsViewState5 = (ProfileSettingsViewState) obj;
                // Places the captured UserPresence into the copy.
                return ProfileSettingsViewState.copy(profileSettingsViewState5, null, null, null, null, null, userPresence, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67108831);
            case 7:
                ProfileViewModel profileViewModel2 = (ProfileViewModel) this.receiver;
                ProfileHeader profileHeader = (ProfileHeader) obj;
                profileHeader.getClass();
                // Reducer on the profile header that inserts whatever appInfoProvider.provide()
                // returns at the moment the reducer runs.
                return ProfileHeader.copy$default(profileHeader, null, null, null, null, null, profileViewModel2.appInfoProvider.provide(), false, 447);
            case 8:
                Profile profile = (Profile) this.receiver;
                ProfileHeader profileHeader2 = (ProfileHeader) obj;
                // Each of url, name and uniqueName is replaced by an empty string when the profile
                // returns null. A profile with url "a", no name and unique name "b" gives a header
                // copy with "a", "" and "b".
                String url = profile.getUrl();
                if (url == null) {
                    url = "";
                }
                String str = url;
                String name = profile.getName();
                if (name == null) {
                    name = "";
                }
                String str2 = name;
                String uniqueName = profile.getUniqueName();
                return ProfileHeader.copy$default(profileHeader2, str, str2, uniqueName != null ? uniqueName : "", null, null, null, false, 376);
            case 9:
                ResumableJob resumableJob = (ResumableJobImpl) this.receiver;
                Throwable cause = (Throwable) obj;
                // The completion cause is ignored, so the job is resumed with Unit whether the
                // watched work finished normally or with a failure. Case 10 does the same through
                // the holder's job.
                resumableJob.resume(unit2);
                return unit2;
            case 10:
                ResumeHolder resumeHolder = (ResumeHolder) this.receiver;
                Throwable cause2 = (Throwable) obj;
                resumeHolder.job.resume(unit2);
                return unit2;
            case 11:
                PruningCamera2DeviceManager pruningCamera2DeviceManager = (PruningCamera2DeviceManager) this.receiver;
                y3 activeCamera = (y3) obj;
                // Rejects a null camera before it is wrapped in d59 and passed to the manager's
                // e.b.
                activeCamera.getClass();
                pruningCamera2DeviceManager.e.b(new d59(activeCamera));
                return unit2;
            case 12:
                ((BatchingChannel) this.receiver).buffer.addLast(obj);
                return unit2;
            case 13:
                e14 progressProvider = (e14) this.receiver;
                qp9 target = (qp9) obj;
                // The provider is invoked twice, once for the test and once for the value passed
                // on. Nothing is applied unless the first reading is strictly above 0; otherwise
                // the second reading is paired with the fixed 0 to 1 range.
                if (progressProvider.invoke() > 0.0f) {
                    op9.i(target, new uh8(progressProvider.invoke(), new lz1(0.0f, 1.0f), 0));
                }
                return unit2;
            case 14:
                PushInteractor pushInteractor = (PushInteractor) this.receiver;
                String str3 = (String) obj;
                str3.getClass();
                // Returns the subscribe result itself rather than Unit, so the caller receives
                // whatever the interactor produces for that token string.
                return pushInteractor.subscribe(str3);
            case 15:
                ViewModelComposeFragment qrScanFragment = (QrScanFragment) this.receiver;
                List list = (List) obj;
                int i2 = QrScanFragment.INITIAL_STATE;
                list.getClass();
                // Only the last result in the list is used; an empty list, or a barcode without a
                // raw value, ends the callback without touching the view model.
                ScanResult scanResult = (ScanResult) CollectionsKt.lastOrNull(list);
                if (scanResult != null && (obj2 = scanResult.barcode.getRawValue()) != null) {
                    QrScanViewModel qrScanViewModel = (QrScanViewModel) qrScanFragment.getViewModel();
                    StateHolder stateHolder = qrScanViewModel.stateStore;
                    // A new login is started only when the state has no pending login, so repeated
                    // scans of the same code while one login is in flight are ignored.
                    if (((QrScanState) stateHolder.getState().getValue()).pendingLogin == null) {
                        String trim = StringsKt.trim((String) obj2).toString();
                        PendingQrLogin pendingQrLogin = null;
                        // Text without "://" is taken as a bare code after trimming. "  ab12  "
                        // becomes PendingQrLogin("ab12", null), while whitespace-only text trims
                        // to empty and yields nothing.
                        if (!StringsKt.contains(trim, "://", false)) {
                            String str4 = trim.length() > 0 ? trim : null;
                            if (str4 != null) {
                                pendingQrLogin = new PendingQrLogin(str4, null);
                            }
                        } else {
                            qrScanViewModel.classifyLinkUseCase.getClass();
                            // Text with a scheme is parsed as a deep link, and only a QrLoginLink
                            // result is accepted, supplying both code and host; any other link
                            // kind is dropped.
                            InnerLink parseDeepLink = DeepLinkParser.parseDeepLink(trim);
                            QrLoginLink qrLoginLink = parseDeepLink instanceof QrLoginLink ? (QrLoginLink) parseDeepLink : null;
                            if (qrLoginLink != null) {
                                pendingQrLogin = new PendingQrLogin(qrLoginLink.getCode(), qrLoginLink.getHost());
                            }
                        }
                        if (pendingQrLogin != null) {
                            // The state update runs before the coroutine launches, so the pending
                            // login is already in state when the coroutine starts. Later scans
                            // then stop at the pending-login check instead of starting a second
                            // login.
                            stateHolder.updateState(new ActionDispatcher4(pendingQrLogin, 16));
                            BuildersKt.launch(ViewModelKt.getViewModelScope(qrScanViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QrCodeScanCoroutine(qrScanViewModel, pendingQrLogin, null));
                        }
                    }
                }
                return unit2;
            case 16:
                PendingQrLogin pendingQrLogin2 = (PendingQrLogin) this.receiver;
                QrScanState qrScanState = (QrScanState) obj;
                qrScanState.getClass();
                // Writes the pending login's code into the QR scan state copy; the 1 is passed as
                // given.
                return QrScanState.copy$default(qrScanState, pendingQrLogin2.code, 1);
            case 17:
                ErrorMessage errorMessage = (ErrorMessage) this.receiver;
                ReceiveKeyState receiveKeyState = (ReceiveKeyState) obj;
                receiveKeyState.getClass();
                // Only a FoundState receives the error message. Any other ReceiveKeyState is
                // returned unchanged, so the error is dropped outside that state.
                ReceiveKeyState.FoundState foundState = receiveKeyState instanceof ReceiveKeyState.FoundState ? (ReceiveKeyState.FoundState) receiveKeyState : null;
                return foundState != null ? ReceiveKeyState.FoundState.copy(foundState, null, errorMessage, false, 1) : receiveKeyState;
            case 18:
                wx8 recomposer = (wx8) this.receiver;
                Throwable th = (Throwable) obj;
                wx8.a companion = wx8.z;
                // The job's completion Throwable becomes the cause of a new CancellationException,
                // which is what gets stored or used to cancel.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // All shutdown bookkeeping happens while holding the lock object recomposer.c, so
                // the effect job field and the state change are read and written together.
                synchronized (recomposer.c) {
                    de5 effectJob = recomposer.d_3;
                    // With a live effect job, the state moves to ShuttingDown, the job is
                    // cancelled with the exception, r is cleared, and a CaseFunction(4) callback
                    // is attached to the job's completion. Without a job, the exception is stored
                    // in e and the state goes straight to ShutDown.
                    if (effectJob != null) {
                        recomposer.u.k(null, wx8.d.ShuttingDown);
                        effectJob.g(cancellationException);
                        recomposer.r = null;
                        effectJob.p0(new CaseFunction(4, recomposer, th));
                    } else {
                        recomposer.e = cancellationException;
                        recomposer.u.k(null, wx8.d.ShutDown);
                        obj2 = Unit.INSTANCE;
                    }
                }
                return unit2;
            case 19:
                ValueConsumer valueConsumer = (ValueConsumer) this.receiver;
                wx8.a companion2 = wx8.z;
                // Forwards the argument unchanged to the consumer and discards any return value.
                valueConsumer.accept(obj);
                return unit2;
            case 20:
                ((EventRegistry) this.receiver).register((EventListener) obj);
                return unit2;
            case 21:
                RemindersRepository remindersRepository = (RemindersRepository) this.receiver;
                List list2 = (List) obj;
                list2.getClass();
                RemindersSummaryMapper remindersSummaryMapper = remindersRepository.summaryMapper;
                // Converts the DTO list through the static mapping method and returns the mapped
                // reminders; a null list fails the getClass check first.
                return RemindersSummaryMapper.mapDtosToReminders(list2);
            case 22:
                ReminderFilter reminderFilter = (ReminderFilter) this.receiver;
                ReminderViewState reminderViewState = (ReminderViewState) obj;
                int i3 = RemindersViewModel.INITIAL_VALUE;
                reminderViewState.getClass();
                // Reducer that places the captured filter into a copy of the reminders view state.
                return ReminderViewState.copy$default(reminderViewState, reminderFilter, null, 0, false, false, false, 62);
            case 23:
                RenameKeyViewModel renameKeyViewModel = (RenameKeyViewModel) this.receiver;
                RenameKeyUiState renameKeyUiState = (RenameKeyUiState) obj;
                renameKeyUiState.getClass();
                // Resets the rename field to the view model's initial key name, read at the moment
                // the reducer runs.
                return RenameKeyUiState.copy$default(renameKeyUiState, renameKeyViewModel.initialState.getInitialName(), false, 2);
            case 24:
                PointerHandle pointerHandle = (PointerHandle) this.receiver;
                o93 pointerEvent = (o93) obj;
                pointerEvent.getClass();
                // Dispatches to the handle captured when this instance was built. Case 25 instead
                // reads the coordinator's handle at call time and skips dispatch while it is null.
                PointerDispatcher.dispatch(pointerEvent, pointerHandle);
                return unit2;
            case 25:
                DragCoordinator dragCoordinator = (DragCoordinator) this.receiver;
                o93 pointerEvent2 = (o93) obj;
                DragCoordinator.Companion companion3 = DragCoordinator.Companion;
                pointerEvent2.getClass();
                PointerHandle pointerHandle2 = dragCoordinator.pointerHandle;
                if (pointerHandle2 != null) {
                    PointerDispatcher.dispatch(pointerEvent2, pointerHandle2);
                }
                return unit2;
            case 26:
                DatabaseHolder databaseHolder = (DatabaseHolder) this.receiver;
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                int i4 = DatabaseHolder.counter;
                sqlDatabase.getClass();
                // Stores the opened database on the holder, replacing any earlier one; a null
                // database throws before the assignment.
                databaseHolder.database = sqlDatabase;
                return unit2;
            case 27:
                // Delegates straight to RoomDatabase.c with the captured database and the given
                // config, returning its result.
                return RoomDatabase.c((RoomDatabase) this.receiver, (DatabaseConfig) obj);
            case 28:
                PlaceholderRenderer placeholderRenderer = ((PlaceholderState) this.receiver).renderer;
                // With no renderer, returns true; otherwise returns whatever the renderer produces
                // for the argument.
                return placeholderRenderer != null ? placeholderRenderer.render(obj) : z;
            default:
                PagerScrollableState pagerScrollableState = (PagerScrollableState) this.receiver;
                // Unwraps the packed long from the n97 argument, passes it to dispatchScrollDelta
                // with the state's scroll scope and fling target, and wraps the returned value in
                // a new n97.
                long j = ((n97) obj).a;
                return new n97(pagerScrollableState.dispatchScrollDelta(pagerScrollableState.scrollScope, j, pagerScrollableState.flingTarget));
        }
    }
}
