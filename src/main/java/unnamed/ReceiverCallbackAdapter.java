/*
 * A single Function1 whose invoke dispatches on a case id fixed at construction, so one class
 * serves many bound callbacks, each reading the stored receiver as a different type. Most cases
 * cast the argument, cast the receiver to a fragment or view model, and then forward a binding
 * action through BindingHost.onBinding, update a state holder, navigate, or launch a coroutine.
 * Cases 11, 12 and 13 return a String instead of Unit. Each case id must be paired with a receiver
 * of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.text.format.Formatter;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.presentation.profile.tabs.ProfileBookmarksTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileFilesTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileLinksTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfileMediaTabViewModel;
import io.ralravio.core.presentation.profile.tabs.ProfilePinsTabViewModel;
import io.ralravio.feature.chatlist.ChatListViewModel;
import io.ralravio.feature.chatprofile.ChatProfileFragment;
import io.ralravio.feature.chatprofile.ChatProfileNavigator;
import io.ralravio.feature.chatprofile.ChatProfileViewModel;
import io.ralravio.feature.reminders.create.CreateReminderViewModel;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.lifecycle.ViewModelKt;

public final class ReceiverCallbackAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value
     * routes the argument to an ErrorSink receiver.
     */
    public final int switching_field;

    /**
     * The first six arguments go to FunctionReferenceImpl unchanged; caseId is used only to choose
     * the branch in invoke.
     */
    public ReceiverCallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switching_field = caseId;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result;
        switch (this.switching_field) {
            case 0: {
                BindingValue p12 = (BindingValue) p1;
                // getClass throws NullPointerException on a null argument, so this case rejects
                // null, while cases 1, 19, 20, 21 and 26 check for null and skip.
                p12.getClass();
                BindingHost bindingHost = (ChatListFragment) this.receiver;
                int stable = ChatListFragment.$stable;
                bindingHost.getClass();
                bindingHost.onBinding(new ChatBindingAction(p12, 0));
                result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                RalravioUrl p13 = (RalravioUrl) p1;
                BindingHost bindingHost2 = (ChatListFragment) this.receiver;
                int stable = ChatListFragment.$stable;
                bindingHost2.getClass();
                // A null URL skips the binding. Case 5 forwards the same type, with
                // ChatsBindingAction variant 1 instead of 0, and has no null check.
                if (p13 != null) {
                    bindingHost2.onBinding(new ChatsBindingAction(p13, 0));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                PresenceStatus p14 = (PresenceStatus) p1;
                p14.getClass();
                BindingHost bindingHost3 = (ChatListFragment) this.receiver;
                int stable = ChatListFragment.$stable;
                bindingHost3.getClass();
                bindingHost3.onBinding(new PresenceBindingAction(p14, 0));
                result = Unit.INSTANCE;
                return result;
            }
            case 3: {
                boolean bool = (Boolean) p1;
                BindingHost bindingHost4 = (ChatListFragment) this.receiver;
                int stable = ChatListFragment.$stable;
                bindingHost4.getClass();
                // Cases 3 and 4 build the same BindingUpdater type and differ only in its second
                // argument: 8 here and 9 in case 4.
                bindingHost4.onBinding(new BindingUpdater(bool, 8));
                result = Unit.INSTANCE;
                return result;
            }
            case 4: {
                boolean bool2 = (Boolean) p1;
                BindingHost bindingHost5 = (ChatListFragment) this.receiver;
                int stable = ChatListFragment.$stable;
                bindingHost5.getClass();
                bindingHost5.onBinding(new BindingUpdater(bool2, 9));
                result = Unit.INSTANCE;
                return result;
            }
            case 5: {
                RalravioUrl p15 = (RalravioUrl) p1;
                BindingHost bindingHost6 = (ChatListFragment) this.receiver;
                int stable = ChatListFragment.$stable;
                bindingHost6.getClass();
                bindingHost6.onBinding(new ChatsBindingAction(p15, 1));
                result = Unit.INSTANCE;
                return result;
            }
            case 6: {
                List p16 = (List) p1;
                // Unlike the binding cases, this case hands the list straight to the adapter
                // returned by orgsAdapter.getValue, without going through onBinding.
                p16.getClass();
                ChatListFragment chatListFragment = (ChatListFragment) this.receiver;
                int stable = ChatListFragment.$stable;
                ((OrgItemsAdapter) chatListFragment.orgsAdapter.getValue()).setData(p16);
                result = Unit.INSTANCE;
                return result;
            }
            case 7: {
                // The argument may be any Number; intValue truncates it to an int before it is
                // wrapped in IntArgLambda.
                int tab = ((Number) p1).intValue();
                BindingHost bindingHost7 = (ChatListFragment) this.receiver;
                int stable = ChatListFragment.$stable;
                bindingHost7.getClass();
                bindingHost7.onBinding(new IntArgLambda(tab, 4));
                result = Unit.INSTANCE;
                return result;
            }
            case 8: {
                String tag = (String) p1;
                tag.getClass();
                ChatListViewModel viewModel = (ChatListViewModel) this.receiver;
                viewModel.getClass();
                // The tag toggle is applied to the state holder before the TagFilterChanged effect
                // is offered, so the state already holds the new filter when the effect is
                // emitted.
                StateReducers.reduce(viewModel.stateHolder, new TagAction.ToggleAction(tag));
                viewModel.offerEffect(ChatAction.TagFilterChanged.INSTANCE);
                result = Unit.INSTANCE;
                return result;
            }
            case 9: {
                ChatMember p17 = (ChatMember) p1;
                p17.getClass();
                ChatProfileViewModel chatProfileViewModel = (ChatProfileViewModel) this.receiver;
                chatProfileViewModel.getClass();
                ChatProfileNavigator navigator = chatProfileViewModel.navigator;
                int userId = p17.getUser().getId();
                StateHolder<ChatProfileState> stateStore = chatProfileViewModel.state;
                // Both the current user id and the openedFromPm flag are read from the same
                // current state value.
                int currentUserId = ((ChatProfileState) stateStore.getState().getValue()).currentUserId;
                boolean navigatedFromPm = ((ChatProfileState) stateStore.getState().getValue()).openedFromPm;
                navigator.getClass();
                // The member's own id leads to ProfileSettings, and any other id leads to UserInfo
                // with openedFromPm. Example: userId 5 with currentUserId 5 gives ProfileSettings,
                // while userId 6 gives UserInfo(6, openedFromPm).
                Destination profileDetail = userId == currentUserId ? (Destination) Destination.ProfileSettings.INSTANCE : new Destination.UserInfo(userId, navigatedFromPm);
                navigator.router.navigate(EnumEntriesFactory.create(profileDetail));
                result = Unit.INSTANCE;
                return result;
            }
            case 10: {
                ChatMember p18 = (ChatMember) p1;
                p18.getClass();
                ChatProfileViewModel chatProfileViewModel2 = (ChatProfileViewModel) this.receiver;
                chatProfileViewModel2.getClass();
                // Members for whom getCanManage is false are ignored. Otherwise the member is
                // stored on the view model and a two-item action list is built: UnsetAdmin if the
                // member is already an admin, else SetAdmin, followed by Remove.
                if (p18.getCanManage()) {
                    chatProfileViewModel2.member = p18;
                    ActionList builder = CollectionsKt.createListBuilder();
                    builder.add(p18.isAdmin() ? MemberAction.UnsetAdmin : MemberAction.SetAdmin);
                    builder.add(MemberAction.Remove);
                    ActionList actions = builder.build();
                    MultiInvokeFunction updater = new MultiInvokeFunction(p18, actions);
                    // The member and the action list reach the state through updateState with a
                    // MultiInvokeFunction.
                    chatProfileViewModel2.state.updateState(updater);
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 11: {
                ChatMember p19 = (ChatMember) p1;
                p19.getClass();
                ChatProfileFragment chatProfileFragment = (ChatProfileFragment) this.receiver;
                ChatProfileFragment.Companion companion = ChatProfileFragment.Companion;
                GetImageUrlUseCase getImageUrlUseCase = chatProfileFragment.getImageUrlUseCase;
                if (getImageUrlUseCase != null) {
                    // The lookup passes 0L together with the member's user.
                    String avatarImageUrl = getImageUrlUseCase.getImageUrl(0L, p19.getUser()).getThumbUrl();
                    // Returns the thumbnail URL, or an empty string when it is null, instead of
                    // Unit.
                    return avatarImageUrl == null ? "" : avatarImageUrl;
                }
                LateinitChecks.throwUninitialized("getImageUrlUseCase");
                // If throwUninitialized were to return, throw null would raise
                // NullPointerException, so this branch never returns a value.
                throw null;
            }
            case 12: {
                ChatFile p110 = (ChatFile) p1;
                p110.getClass();
                ChatProfileFragment chatProfileFragment2 = (ChatProfileFragment) this.receiver;
                ChatProfileFragment.Companion companion2 = ChatProfileFragment.Companion;
                GetImageUrlUseCase getImageUrlUseCase2 = chatProfileFragment2.getImageUrlUseCase;
                if (getImageUrlUseCase2 != null) {
                    // Same as case 11, but for a ChatFile, looked up through the use case's
                    // imageUrlProvider.
                    String avatarImageUrl2 = getImageUrlUseCase2.imageUrlProvider.getImageUrl(p110, 0L).getThumbUrl();
                    return avatarImageUrl2 == null ? "" : avatarImageUrl2;
                }
                LateinitChecks.throwUninitialized("getImageUrlUseCase");
                throw null;
            }
            case 13: {
                long number = ((Number) p1).longValue();
                ChatProfileFragment chatProfileFragment3 = (ChatProfileFragment) this.receiver;
                ChatProfileFragment.Companion companion3 = ChatProfileFragment.Companion;
                // Formats the number as a short, human-readable file size using the fragment's
                // context. requireContext throws if the fragment is not attached.
                String formatShortFileSize = Formatter.formatShortFileSize(chatProfileFragment3.requireContext(), number);
                formatShortFileSize.getClass();
                return formatShortFileSize;
            }
            case 14: {
                ChatFile chatFile = (ChatFile) p1;
                chatFile.getClass();
                ChatProfileViewModel chatProfileViewModel3 = (ChatProfileViewModel) this.receiver;
                chatProfileViewModel3.getClass();
                ChatFilePost firstPost = chatFile.getFirstPost();
                // Files without a first post do nothing. Otherwise DetailChat opens at that post's
                // number, in the chat id held by the app navigator.
                if (firstPost != null) {
                    int postNo = firstPost.getPostNo();
                    ChatProfileNavigator navigator2 = chatProfileViewModel3.navigator;
                    Destination.DetailChat detailChat = new Destination.DetailChat(Integer.valueOf(navigator2.appNavigator.chatId), Integer.valueOf(postNo));
                    navigator2.router.navigate(EnumEntriesFactory.create(detailChat));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 15: {
                BookmarkRow p111 = (BookmarkRow) p1;
                p111.getClass();
                ProfileBookmarksTabViewModel profileBookmarksTabViewModel = (ProfileBookmarksTabViewModel) this.receiver;
                profileBookmarksTabViewModel.getClass();
                // BookmarkRemoveCoroutine runs in the view model's scope, so invoke returns at
                // once and the work is cancelled if that scope is cancelled.
                BuildersKt.launch(ViewModelKt.getViewModelScope(profileBookmarksTabViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookmarkRemoveCoroutine(profileBookmarksTabViewModel, p111, null));
                result = Unit.INSTANCE;
                return result;
            }
            case 16: {
                ProfileTab p112 = (ProfileTab) p1;
                p112.getClass();
                ChatProfileFragment chatProfileFragment4 = (ChatProfileFragment) this.receiver;
                ChatProfileFragment.Companion companion4 = ChatProfileFragment.Companion;
                chatProfileFragment4.getClass();
                // The chosen tab's view model receives the router's chat id. Members does nothing,
                // and any enum value not listed throws NoWhenBranchMatchedException.
                switch (p112) {
                    case Links: {
                        ((ProfileLinksTabViewModel) chatProfileFragment4.linksTab.getValue()).setChatId(chatProfileFragment4.getRouter().chatId);
                        break;
                    }
                    case Files: {
                        ((ProfileFilesTabViewModel) chatProfileFragment4.filesTab.getValue()).setChatId(chatProfileFragment4.getRouter().chatId);
                        break;
                    }
                    case Pins: {
                        ((ProfilePinsTabViewModel) chatProfileFragment4.pinsTab.getValue()).setChatId(chatProfileFragment4.getRouter().chatId);
                        break;
                    }
                    case Media: {
                        ((ProfileMediaTabViewModel) chatProfileFragment4.mediaTab.getValue()).setChatId(chatProfileFragment4.getRouter().chatId);
                        break;
                    }
                    case Bookmarks: {
                        ((ProfileBookmarksTabViewModel) chatProfileFragment4.bookmarksTab.getValue()).setChatId(chatProfileFragment4.getRouter().chatId);
                        break;
                    }
                    case Members: {
                        break;
                    }
                    default: {
                        // The listed enum values cover every path, so this throw is never
                        // reached.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 17: {
                String query = (String) p1;
                query.getClass();
                ChatProfileViewModel chatProfileViewModel4 = (ChatProfileViewModel) this.receiver;
                chatProfileViewModel4.getClass();
                MultiInvokeFunction updater2 = new MultiInvokeFunction(7, chatProfileViewModel4, query);
                // The query reaches the state only through this updateState call with a
                // MultiInvokeFunction built from the view model and the query.
                chatProfileViewModel4.state.updateState(updater2);
                result = Unit.INSTANCE;
                return result;
            }
            case 18: {
                long millis = ((Number) p1).longValue();
                CreateReminderViewModel createReminderViewModel = (CreateReminderViewModel) this.receiver;
                createReminderViewModel.getClass();
                // The millisecond instant is converted to a calendar day in UTC, not in the device
                // zone, so the same instant always gives the same date whatever the local offset.
                LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneId.of("UTC")).toLocalDate();
                DateStateUpdate updater3 = new DateStateUpdate(date, 27);
                createReminderViewModel.store.updateState(updater3);
                result = Unit.INSTANCE;
                return result;
            }
            case 19: {
                CallUserViewModel p113 = (CallUserViewModel) p1;
                BindingHost bindingHost8 = (ExpandedCallFragment) this.receiver;
                int stable = ExpandedCallFragment.$stable;
                bindingHost8.getClass();
                // Cases 19 and 20 forward a non-null user with CallUserBinding variants 1 and 0
                // respectively; null is ignored.
                if (p113 != null) {
                    bindingHost8.onBinding(new CallUserBinding(p113, 1));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 20: {
                CallUserViewModel p114 = (CallUserViewModel) p1;
                BindingHost bindingHost9 = (ExpandedCallFragment) this.receiver;
                int stable = ExpandedCallFragment.$stable;
                bindingHost9.getClass();
                if (p114 != null) {
                    bindingHost9.onBinding(new CallUserBinding(p114, 0));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 21: {
                String p115 = (String) p1;
                BindingHost bindingHost10 = (ExpandedCallFragment) this.receiver;
                int stable = ExpandedCallFragment.$stable;
                bindingHost10.getClass();
                if (p115 != null) {
                    bindingHost10.onBinding(new CallTextBinding(p115, 0));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 22: {
                boolean isMicEnabled = (Boolean) p1;
                BindingHost bindingHost11 = (ExpandedCallFragment) this.receiver;
                int stable = ExpandedCallFragment.$stable;
                bindingHost11.getClass();
                // Cases 22, 23, 24, 27 and 28 each wrap a boolean in CallFlagBinding with a
                // different second argument: 12, 11, 10, 14 and 13.
                bindingHost11.onBinding(new CallFlagBinding(isMicEnabled, 12));
                result = Unit.INSTANCE;
                return result;
            }
            case 23: {
                boolean bool3 = (Boolean) p1;
                BindingHost bindingHost12 = (ExpandedCallFragment) this.receiver;
                int stable = ExpandedCallFragment.$stable;
                bindingHost12.getClass();
                bindingHost12.onBinding(new CallFlagBinding(bool3, 11));
                result = Unit.INSTANCE;
                return result;
            }
            case 24: {
                boolean isVideoEnabled = (Boolean) p1;
                BindingHost bindingHost13 = (ExpandedCallFragment) this.receiver;
                int stable = ExpandedCallFragment.$stable;
                bindingHost13.getClass();
                bindingHost13.onBinding(new CallFlagBinding(isVideoEnabled, 10));
                result = Unit.INSTANCE;
                return result;
            }
            case 25: {
                List p116 = (List) p1;
                p116.getClass();
                ExpandedCallFragment expandedCallFragment = (ExpandedCallFragment) this.receiver;
                int stable = ExpandedCallFragment.$stable;
                expandedCallFragment.getClass();
                // An empty list is ignored, so the adapters keep their previous items.
                if (!p116.isEmpty()) {
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, which uses the users
                    // adapter; any other orientation uses the state adapter. Each adapter gets its
                    // own UserClickAction variant.
                    if (expandedCallFragment.getResources().getConfiguration().orientation == 1) {
                        ((UsersAdapter) expandedCallFragment.usersProvider.getValue()).submitList(p116, new UserClickAction(expandedCallFragment, 0));
                    } else {
                        ((StateAdapter) expandedCallFragment.stateProvider.getValue()).submitList(p116, new UserClickAction(expandedCallFragment, 1));
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 26: {
                String p117 = (String) p1;
                ExpandedCallFragment expandedCallFragment2 = (ExpandedCallFragment) this.receiver;
                int stable = ExpandedCallFragment.$stable;
                expandedCallFragment2.getClass();
                if (p117 != null) {
                    // A non-null status text becomes a one-item list, submitted to the same
                    // orientation-dependent adapter choice as in case 25.
                    List statusItems = CollectionsKt.listOf(new TextItem(p117));
                    if (expandedCallFragment2.getResources().getConfiguration().orientation == 1) {
                        UsersAdapter usersAdapter = (UsersAdapter) expandedCallFragment2.usersProvider.getValue();
                        DiffUtil.ItemCallback diffCallback = UsersAdapter.DIFF_CALLBACK;
                        usersAdapter.submitList(statusItems, new ListItemAction(26));
                    } else {
                        StateAdapter stateAdapter = (StateAdapter) expandedCallFragment2.stateProvider.getValue();
                        DiffUtil.ItemCallback diffCallback = StateAdapter.DIFF_CALLBACK;
                        stateAdapter.submitList(statusItems, new ListItemAction(27));
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 27: {
                boolean isFront = (Boolean) p1;
                BindingHost bindingHost14 = (ExpandedCallFragment) this.receiver;
                int stable = ExpandedCallFragment.$stable;
                bindingHost14.getClass();
                bindingHost14.onBinding(new CallFlagBinding(isFront, 14));
                result = Unit.INSTANCE;
                return result;
            }
            case 28: {
                boolean bool4 = (Boolean) p1;
                BindingHost bindingHost15 = (ExpandedCallFragment) this.receiver;
                int stable = ExpandedCallFragment.$stable;
                bindingHost15.getClass();
                bindingHost15.onBinding(new CallFlagBinding(bool4, 13));
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                // Any case id outside 0 to 28 ends here: the argument is cast to Throwable and
                // passed to the receiver's onError.
                Throwable p118 = (Throwable) p1;
                ((ErrorSink) this.receiver).onError(p118);
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
