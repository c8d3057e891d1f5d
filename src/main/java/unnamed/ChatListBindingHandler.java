/*
 * One Function1 callback for the chat list fragment whose caseId selects what invoke does: wiring
 * views of a FragmentChatsComposeBinding (cases 0, 13, 14, 15 and default), turning user input
 * into ChatListViewModel calls or Router navigation (cases 1 to 11), and rendering ChatAction
 * effects (case 12). Cases 1, 2, 4, 5 and 9 offer ChatAction values that case 12 turns into
 * dialogs, menus, rebinding or event emissions. Each case casts obj to the type it expects, so a
 * wrong type throws ClassCastException and null throws NullPointerException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.view.View;
import io.ralravio.R;
import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.core.presentation.menu.ChatMenuDelegate;
import io.ralravio.core.presentation.menu.MenuItem2;
import io.ralravio.feature.chatlist.ChatListViewModel;
import io.ralravio.feature.chatlist.databinding.AppBarChatsBinding;
import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import com.github.terrakok.cicerone.Router;
import androidx.lifecycle.ViewModelKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.os.BundleKt;

public final class ChatListBindingHandler implements Function1 {
    public final int caseId;
    public final ChatListFragment fragment;

    // Each case is a separate callback of the chat list screen, chosen by caseId
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // compositionStrategy serves cases 13, 14 and default.
        ViewCompositionStrategy compositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        // i2 holds 0 and is passed as the listener number in cases 0 and 15.
        int i2 = 0;
        ChatListFragment chatListFragment = this.fragment;
        switch (i) {
            // Sets up the organizations RecyclerView and the app bar; each ChatListClickListener
            // gets the fragment and its own number, 0 through 6, one per clickable view.
            case 0:
                FragmentChatsComposeBinding fragmentChatsComposeBinding = (FragmentChatsComposeBinding) obj;
                int i3 = ChatListFragment.index;
                fragmentChatsComposeBinding.getClass();
                RecyclerView recyclerView = fragmentChatsComposeBinding.orgsListRV;
                // setHasFixedSize(true) lets RecyclerView assume that adapter content changes do
                // not change its own size, so it can skip re-measuring.
                recyclerView.setHasFixedSize(true);
                // getValue() is read here, so the adapter object is obtained when this case runs.
                recyclerView.setAdapter(chatListFragment.orgsAdapter.getValue());
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                AppBarChatsBinding appBarChatsBinding = fragmentChatsComposeBinding.appBarChats;
                appBarChatsBinding.avatarImage.setOnClickListener(new ChatListClickListener(chatListFragment, i2));
                appBarChatsBinding.appBarReminders.setOnClickListener(new ChatListClickListener(chatListFragment, 1));
                fragmentChatsComposeBinding.createNewChat.setOnClickListener(new ChatListClickListener(chatListFragment, 2));
                appBarChatsBinding.appBarMentions.setOnClickListener(new ChatListClickListener(chatListFragment, 3));
                appBarChatsBinding.appBarSearch.setOnClickListener(new ChatListClickListener(chatListFragment, 4));
                appBarChatsBinding.appBarOrgImage.setOnClickListener(new ChatListClickListener(chatListFragment, 5));
                fragmentChatsComposeBinding.showOrgsList.setOnClickListener(new ChatListClickListener(chatListFragment, 6));
                // Both counters start hidden (GONE) and take no layout space.
                appBarChatsBinding.mentionsCount.setVisibility(View.GONE);
                appBarChatsBinding.remindersCount.setVisibility(View.GONE);
                return Unit.INSTANCE;
            // After the query is stored, SearchQueryApplied is offered; case 12 answers it with
            // onBinding(new BindingAction(11)).
            case 1:
                String str = (String) obj;
                int i4 = ChatListFragment.index;
                str.getClass();
                ChatListViewModel chatListViewModel = chatListFragment.getViewModel();
                chatListViewModel.setSearchQuery(str);
                chatListViewModel.offerEffect(ChatAction.SearchQueryApplied.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                int i5 = ChatListFragment.index;
                str2.getClass();
                ChatListViewModel chatListViewModel2 = chatListFragment.getViewModel();
                // With the sections-editor toggle off, the string is ignored and no menu is
                // offered.
                if (chatListViewModel2.isSectionsEditorEnabledUseCase.featureToggles.matches(DebugFeatures.chatSectionsEditorFlag)) {
                    // cachedUserId is written before the one-item ShowChatMenu effect is offered,
                    // so it is already set when the menu is shown.
                    chatListViewModel2.cachedUserId = str2;
                    chatListViewModel2.sideEffectHolder.offerEffect(new ChatAction.ShowChatMenu(CollectionsKt.listOf(new MenuItem2.Item(R.string.chat_sections_configure, 0, R.id.menu_id_section_configure, null, false, 24, null))));
                }
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                int i6 = ChatListFragment.index;
                str3.getClass();
                ChatListViewModel chatListViewModel3 = chatListFragment.getViewModel();
                // selectAllOrganizations runs before renderAppBarOrgImage, so the app bar image is
                // drawn from the new selection.
                chatListViewModel3.selectAllOrganizations();
                chatListViewModel3.renderAppBarOrgImage();
                return Unit.INSTANCE;
            case 4:
                ChatItemData chatItemData = (ChatItemData) obj;
                int i7 = ChatListFragment.index;
                chatItemData.getClass();
                ChatListViewModel chatListViewModel4 = chatListFragment.getViewModel();
                // Chats flagged by getTwoStepRequiredAndNotEnabled are not opened; the
                // ShowTwoStepRequiredAlert effect makes case 12 show an alert instead.
                if (chatItemData.getTwoStepRequiredAndNotEnabled()) {
                    chatListViewModel4.offerEffect(ChatAction.ShowTwoStepRequiredAlert.INSTANCE);
                    return Unit.INSTANCE;
                }
                Router sectionsNavigator = chatListViewModel4.router;
                // The destination gets the chat id boxed as Integer and null as its second
                // argument.
                Destination.DetailChat detailChat = new Destination.DetailChat(Integer.valueOf(chatItemData.getChat().getId()), null);
                NavigationRegistry.INSTANCE.getClass();
                sectionsNavigator.navigateTo(NavigationRegistry.INSTANCE.createScreen(detailChat));
                return Unit.INSTANCE;
            case 5:
                Chat chat = (Chat) obj;
                int i8 = ChatListFragment.index;
                chat.getClass();
                ChatListViewModel chatListViewModel5 = chatListFragment.getViewModel();
                List list;
                // Branch chats get ChatMenuDelegate.defaultMenu(); every other chat gets a
                // six-entry list built here: favorite toggle, separator, tags, hide, read all and
                // leave.
                if (chat.isBranch()) {
                    chatListViewModel5.chatMenuDelegate.getClass();
                    list = ChatMenuDelegate.defaultMenu();
                } else {
                    chatListViewModel5.chatMenuDelegate.getClass();
                    ArrayList arrayList = new ArrayList();
                    // areEqual against Boolean.TRUE treats a null isFavorite like false, so such a
                    // chat is offered the add-favorite item.
                    if (Intrinsics.areEqual(chat.isFavorite(), Boolean.TRUE)) {
                        arrayList.add(new MenuItem2.Item(R.string.chat_remove_favorite, 0, R.id.menu_id_chat_remove_from_favorites, null, true, 8, null));
                    } else {
                        arrayList.add(new MenuItem2.Item(R.string.chat_add_favorite, 0, R.id.menu_id_chat_add_to_favorites, null, true, 8, null));
                    }
                    arrayList.add(MenuItem2.Separator.INSTANCE);
                    arrayList.add(new MenuItem2.Item(R.string.chat_manage_tags, 0, R.id.menu_id_chat_manage_tags, null, false, 24, null));
                    arrayList.add(new MenuItem2.Item(R.string.chat_hide, 0, R.id.menu_id_chat_hide, null, false, 24, null));
                    arrayList.add(new MenuItem2.Item(R.string.chat_mark_read_all, 0, R.id.menu_id_chat_read_all, null, false, 24, null));
                    arrayList.add(new MenuItem2.Item(R.string.chat_leave, 0, R.id.menu_id_chat_leave, null, false, 24, null));
                    list = arrayList;
                }
                // openChatMenu(chat) runs before the ShowChatMenu effect is offered; case 12 then
                // passes the list to ChatMenuNavigator.showMenu.
                chatListViewModel5.openChatMenu(chat);
                chatListViewModel5.sideEffectHolder.offerEffect(new ChatAction.ShowChatMenu(list));
                return Unit.INSTANCE;
            case 6:
                ChatItemData chatItemData2 = (ChatItemData) obj;
                int i9 = ChatListFragment.index;
                chatItemData2.getClass();
                ChatListViewModel chatListViewModel6 = chatListFragment.getViewModel();
                // Branches are listed by the id of the chat held in the item data.
                Chat chat2 = chatItemData2.getChat();
                chat2.getClass();
                Router sectionsNavigator2 = chatListViewModel6.router;
                Destination.BranchesList branchesList = new Destination.BranchesList(chat2.getId());
                NavigationRegistry.INSTANCE.getClass();
                sectionsNavigator2.navigateTo(NavigationRegistry.INSTANCE.createScreen(branchesList));
                return Unit.INSTANCE;
            case 7:
                Chat chat3 = (Chat) obj;
                int i10 = ChatListFragment.index;
                chat3.getClass();
                Context requireContext = chatListFragment.requireContext();
                requireContext.getClass();
                // The call is answered only when both RECORD_AUDIO and CAMERA are granted.
                // requireContext() throws IllegalStateException if the fragment is not attached.
                if (ContextCompat.checkSelfPermission(requireContext, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    Context requireContext2 = chatListFragment.requireContext();
                    requireContext2.getClass();
                    if (ContextCompat.checkSelfPermission(requireContext2, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        ChatListViewModel chatListViewModel7 = chatListFragment.getViewModel();
                        // The answer runs as a coroutine in the view model's scope on the io()
                        // dispatcher, so it is cancelled together with that scope.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatListViewModel7), chatListViewModel7.dispatchers.io(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> new AnswerCallCoroutine(chatListViewModel7, chat3).invoke(continuation));
                        return Unit.INSTANCE;
                    }
                }
                // Either permission is missing: ask for both
                chatListFragment.filePickerLauncher.launch(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"});
                return Unit.INSTANCE;
            case 8:
                Chat chat4 = (Chat) obj;
                int i11 = ChatListFragment.index;
                chat4.getClass();
                ChatListViewModel chatListViewModel8 = chatListFragment.getViewModel();
                // Hanging up needs no permission check and runs the same way, on io() in the view
                // model scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(chatListViewModel8), chatListViewModel8.dispatchers.io(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HangUpCallCoroutine(chatListViewModel8, chat4, null));
                return Unit.INSTANCE;
            case 9:
                String str4 = (String) obj;
                int i12 = ChatListFragment.index;
                str4.getClass();
                ChatListViewModel chatListViewModel9 = chatListFragment.getViewModel();
                // selectTag runs first; the TagSelected effect then reaches case 12, which emits
                // Unit on the fragment's events.
                chatListViewModel9.selectTag(str4);
                chatListViewModel9.offerEffect(ChatAction.TagSelected.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                Chat chat5 = (Chat) obj;
                int i13 = ChatListFragment.index;
                chat5.getClass();
                Router sectionsNavigator3 = chatListFragment.getViewModel().router;
                Integer organizationId = chat5.getOrganizationId();
                // A chat with no organization id opens the invite dialog with 0; for example
                // getOrganizationId() null gives OrganizationInviteDialog(0), and 42 gives
                // OrganizationInviteDialog(42).
                Destination.OrganizationInviteDialog organizationInviteDialog = new Destination.OrganizationInviteDialog(organizationId != null ? organizationId.intValue() : 0);
                NavigationRegistry.INSTANCE.getClass();
                sectionsNavigator3.navigateTo(NavigationRegistry.INSTANCE.createScreen(organizationInviteDialog));
                return Unit.INSTANCE;
            case 11:
                // obj must be a non-null Integer; its value becomes the UserInfo destination's id,
                // with false as the second argument.
                int intValue = ((Integer) obj).intValue();
                int i14 = ChatListFragment.index;
                Router sectionsNavigator4 = chatListFragment.getViewModel().router;
                Destination.UserInfo userInfo = new Destination.UserInfo(intValue, false);
                NavigationRegistry.INSTANCE.getClass();
                sectionsNavigator4.navigateTo(NavigationRegistry.INSTANCE.createScreen(userInfo));
                return Unit.INSTANCE;
            case 12:
                ChatAction chatAction = (ChatAction) obj;
                int i15 = ChatListFragment.index;
                chatAction.getClass();
                // Every ChatAction subtype needs its own branch here. One that is not listed
                // throws NoWhenBranchMatchedException.
                if (chatAction.equals(ChatAction.OpenAppSettings.INSTANCE)) {
                    LocaleUtils.openAppSettings(chatListFragment);
                } else if (chatAction instanceof ChatAction.ShowChatMenu) {
                    ChatMenuNavigator.showMenu(chatListFragment, ((ChatAction.ShowChatMenu) chatAction).menuItems);
                } else if (chatAction instanceof ChatAction.TagSelected) {
                    chatListFragment.events.tryEmit(Unit.INSTANCE);
                } else if (chatAction.equals(ChatAction.SearchQueryApplied.INSTANCE)) {
                    // SearchQueryApplied and UpdateBinding both rebind through onBinding, with
                    // BindingAction 11 and 12 respectively.
                    chatListFragment.onBinding(new BindingAction(11));
                } else if (chatAction.equals(ChatAction.UpdateBinding.INSTANCE)) {
                    chatListFragment.onBinding(new BindingAction(12));
                } else if (chatAction.equals(ChatAction.ShowHideBranch.INSTANCE)) {
                    // getContext() is null while the fragment is detached; the dialog is then
                    // skipped instead of failing.
                    Context context2 = chatListFragment.getContext();
                    if (context2 != null) {
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context2);
                        dialogBuilder.setMessage(StringResourceIds.post_hide_branch_dialog_text);
                        dialogBuilder.setPositiveButton(StringResourceIds.dialog_ok, new ChatDialogListener(chatListFragment, 1));
                        dialogBuilder.setNegativeButton(StringResourceIds.dialog_cancel, new ChatDialogDismissListener(8));
                        dialogBuilder.show();
                    }
                } else if (chatAction.equals(ChatAction.ShowLeaveChat.INSTANCE)) {
                    // Unlike the two neighbouring dialogs, this one uses requireContext(), which
                    // throws IllegalStateException if the fragment is not attached.
                    MaterialAlertDialogBuilder dialogBuilder2 = new MaterialAlertDialogBuilder(chatListFragment.requireContext());
                    dialogBuilder2.setMessage(StringResourceIds.chat_leave_confirmation);
                    dialogBuilder2.setNegativeButton(StringResourceIds.dialog_cancel, new ChatDialogDismissListener(7));
                    // The OK button gets ChatDialogListener number 0 here and 1 in the hide-branch
                    // dialog; the cancel buttons get ChatDialogDismissListener 8 and 7.
                    dialogBuilder2.setPositiveButton(StringResourceIds.dialog_ok, new ChatDialogListener(chatListFragment, 0));
                    dialogBuilder2.show();
                } else if (chatAction.equals(ChatAction.ShowTwoStepRequiredAlert.INSTANCE)) {
                    Context context3 = chatListFragment.getContext();
                    if (context3 != null) {
                        MaterialAlertDialogBuilder dialogBuilder3 = new MaterialAlertDialogBuilder(context3);
                        String string = chatListFragment.getString(StringResourceIds.chat_two_step_required_alert);
                        dialogBuilder3.setMessage(string);
                        // A null listener on the OK button means it only dismisses the alert.
                        dialogBuilder3.setPositiveButton(android.R.string.ok, null);
                        dialogBuilder3.show();
                    }
                } else if (chatAction instanceof ChatAction.OpenTagsSheet) {
                    SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.companion;
                    List list2 = ((ChatAction.OpenTagsSheet) chatAction).availableTags;
                    String str5 = ((ChatAction.OpenTagsSheet) chatAction).selectedTag;
                    companion.getClass();
                    // A null tag list throws NullPointerException here; the tags are then copied
                    // into a new ArrayList, so later changes to the action's list do not reach the
                    // sheet's arguments.
                    list2.getClass();
                    SearchFiltersBottomSheet tagsBottomSheet = new SearchFiltersBottomSheet();
                    ArrayList arrayList3 = new ArrayList(list2);
                    tagsBottomSheet.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("arg_tags", arrayList3), new Pair<>("arg_selected_tag", str5)}));
                    // Show the sheet only if it is not already shown
                    if (chatListFragment.getParentFragmentManager().findFragmentByTag("ChatListTagsBottomSheet") == null) {
                        tagsBottomSheet.show(chatListFragment.getParentFragmentManager(), "ChatListTagsBottomSheet");
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 13:
                FragmentChatsComposeBinding fragmentChatsComposeBinding2 = (FragmentChatsComposeBinding) obj;
                int i16 = ChatListFragment.index;
                fragmentChatsComposeBinding2.getClass();
                ComposeView composeView = fragmentChatsComposeBinding2.tagsFilter;
                // DisposeOnViewTreeLifecycleDestroyed disposes the composition when the view
                // tree's lifecycle owner is destroyed, rather than when the view is detached from
                // the window.
                composeView.setViewCompositionStrategy(compositionStrategy);
                // ChatListContent gets number 2 for the tags filter here and 3 for the chats list
                // in case 14.
                ChatListContent chatListContent = new ChatListContent(chatListFragment, 2);
                composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1211315771, true, chatListContent));
                return Unit.INSTANCE;
            case 14:
                FragmentChatsComposeBinding fragmentChatsComposeBinding3 = (FragmentChatsComposeBinding) obj;
                int i17 = ChatListFragment.index;
                fragmentChatsComposeBinding3.getClass();
                ComposeView composeView2 = fragmentChatsComposeBinding3.chatsListCompose;
                composeView2.setViewCompositionStrategy(compositionStrategy);
                ChatListContent chatListContent2 = new ChatListContent(chatListFragment, 3);
                composeView2.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(29970720, true, chatListContent2));
                return Unit.INSTANCE;
            case 15:
                FragmentChatsComposeBinding fragmentChatsComposeBinding4 = (FragmentChatsComposeBinding) obj;
                int i18 = ChatListFragment.index;
                fragmentChatsComposeBinding4.getClass();
                // The text watcher and both click listeners get the same binding and fragment; the
                // clear icon listener is number 0 and the cancel button listener is number 1.
                fragmentChatsComposeBinding4.searchEditText.addTextChangedListener(new SearchTextWatcher(fragmentChatsComposeBinding4, chatListFragment));
                fragmentChatsComposeBinding4.searchClearIcon.setOnClickListener(new ChatInputListener(fragmentChatsComposeBinding4, chatListFragment, i2));
                fragmentChatsComposeBinding4.searchCancelButton.setOnClickListener(new ChatInputListener(fragmentChatsComposeBinding4, chatListFragment, 1));
                return Unit.INSTANCE;
            // Any caseId other than 0 to 15, negative ones included, lands here and sets up the
            // audio mini player.
            default:
                FragmentChatsComposeBinding fragmentChatsComposeBinding5 = (FragmentChatsComposeBinding) obj;
                int i19 = ChatListFragment.index;
                fragmentChatsComposeBinding5.getClass();
                ComposeView composeView3 = fragmentChatsComposeBinding5.audioMiniPlayer;
                composeView3.setViewCompositionStrategy(compositionStrategy);
                // The player content gets the view model's notifier as it is when this case runs.
                AudioPlayerController audioPlayerController = chatListFragment.getViewModel().notifier;
                ChatListNotifierListener chatListNotifierListener = new ChatListNotifierListener(audioPlayerController, chatListFragment, 0);
                composeView3.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1282206740, true, chatListNotifierListener));
                return Unit.INSTANCE;
        }
    }

    /**
     * i is stored as caseId and decides, for the handler's whole life, which branch of invoke
     * runs; for example new ChatListBindingHandler(fragment, 7) expects a Chat on each call.
     */
    public ChatListBindingHandler(ChatListFragment chatListFragment, int i) {
        this.caseId = i;
        this.fragment = chatListFragment;
    }
}
