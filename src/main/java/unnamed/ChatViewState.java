/*
 * Records each ChatView call from a presenter as a command object and passes it on to whichever
 * chat views are attached, so that a view attaching later can be brought up to date from the
 * stored commands. Each interface method builds its command and lets viewCommands file it under
 * that command's Moxy strategy. It then returns early when no view is attached; otherwise it calls
 * the same method on each attached view and lets the strategy tidy up. The strategy and tag chosen
 * in each command constructor decide what stays in the queue: one-shot commands leave after
 * running, single commands keep only their newest instance, and tagged commands replace any queued
 * command that shares their tag.
 */
package unnamed;

import java.io.File;
import java.util.List;

import io.ralravio.core.presentation.menu.MenuItem2;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Acts as the ChatView that a presenter talks to. The inherited views (the attached views) and
 * viewCommands (the replay queue) come from MvpViewState and are shared by every method below.
 */
public class ChatViewState extends MvpViewState<ChatView> implements ChatView {

    /**
     * Only the newest send-button command stays in the queue, because its strategy drops any older
     * command of the same class. Calling with true then false leaves one command holding false.
     */
    @Override
    public void changeSendButtonState(boolean activeState) {
        ChangeSendButtonStateCommand command =
                new ChangeSendButtonStateCommand(activeState);
        // Filing the command before checking for views is what lets a detached screen catch up
        // later. Moving this below the check would lose every call made while no view is attached.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a one-shot command stays queued and is delivered
        // once a view attaches. For the other strategies, the queue already holds the right state.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly, and nothing is stored per view; the queue is
        // the only record.
        for (ChatView view : views) {
            view.changeSendButtonState(activeState);
        }

        // afterApply is where the one-shot strategy removes the command it just ran. The single
        // and tagged strategies leave the queue as it is at this point.
        viewCommands.afterApply(command);
    }

    /**
     * Shares the "selected_style" tag with the edit, selected, multi-selected and read-only style
     * commands, so whichever of the five was called last is the only style replayed. Edit then
     * default leaves just the default command carrying isCalling.
     */
    @Override
    public void changeToDefaultStyle(boolean isCalling) {
        ChangeToDefaultStyleCommand command =
                new ChangeToDefaultStyleCommand(isCalling);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.changeToDefaultStyle(isCalling);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The edit style replaces any queued command with the shared style tag and takes no arguments,
     * so replay simply reapplies the edit look.
     */
    @Override
    public void changeToEditStyle() {
        ChangeToEditStyleCommand command =
                new ChangeToEditStyleCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.changeToEditStyle();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The count travels inside the tagged style command. Selecting 3 then 5 messages keeps only
     * the command with 5, and a later default-style call would drop that one as well.
     */
    @Override
    public void changeToMultiSelectedStyle(int count) {
        ChangeToMultiSelectedStyleCommand command =
                new ChangeToMultiSelectedStyleCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.changeToMultiSelectedStyle(count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The read-only style competes for the same tag slot as the other four styles, so it stays in
     * the queue only until another style method is called.
     */
    @Override
    public void changeToReadOnlyStyle() {
        ChangeToReadOnlyStyleCommand command =
                new ChangeToReadOnlyStyleCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.changeToReadOnlyStyle();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showEdit is stored on the command. After selected(true) then multi-selected(2), only the
     * multi-selected command remains under the shared tag.
     */
    @Override
    public void changeToSelectedStyle(boolean showEdit) {
        ChangeToSelectedStyleCommand command =
                new ChangeToSelectedStyleCommand(showEdit);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.changeToSelectedStyle(showEdit);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Clearing the input is one-shot. If no view is attached, the command waits in the queue, runs
     * once on the next attached view, and is then removed by afterApply during replay.
     */
    @Override
    public void clearInput() {
        ClearInputCommand command =
                new ClearInputCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.clearInput();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Closing the subtitle uses a different class from opening it, so both can sit in the queue.
     * Open, close, open leaves close then open, and replay ends with the subtitle open.
     */
    @Override
    public void closeSubtitle() {
        CloseSubtitleCommand command =
                new CloseSubtitleCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.closeSubtitle();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The list reference is stored as is, and only the newest fill command is kept. If the caller
     * later changes that list, a replay shows the changed contents.
     */
    @Override
    public void fillComplete2(List<? extends CompletionItem> list) {
        FillCompleteCommand command =
                new FillCompleteCommand(list);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.fillComplete2(list);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Hide and show of the call icon share the "call_icon" tag, so only the last of the two is
     * replayed to a new view.
     */
    @Override
    public void hideCallIcon() {
        HideCallIconCommand command =
                new HideCallIconCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.hideCallIcon();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Hiding completion is its own class, separate from the fill command. Fill then hide keeps
     * both and replays them in that order, ending hidden; a further fill moves fill after hide.
     */
    @Override
    public void hideComplete() {
        HideCompleteCommand command =
                new HideCompleteCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.hideComplete();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the "poll_button" tag with showCreatePollButton, so whichever was called last is the
     * only poll-button command left queued.
     */
    @Override
    public void hideCreatePollButton() {
        HideCreatePollButtonCommand command =
                new HideCreatePollButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.hideCreatePollButton();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The "group_call" tag is shared with showGroupCall, which gives a new view one replayed
     * visibility state for the group call.
     */
    @Override
    public void hideGroupCall() {
        HideGroupCallCommand command =
                new HideGroupCallCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.hideGroupCall();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so hiding the keyboard while detached is put off until the next attach and then
     * forgotten.
     */
    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command =
                new HideKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The "show_hide_reply" tag pairs this with showReply. A hide removes any queued reply preview
     * together with its post, so a new view will not be shown a stale reply.
     */
    @Override
    public void hideReply() {
        HideReplyCommand command =
                new HideReplyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.hideReply();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each change notice is one-shot and is not merged with others. Notifying indexes 4 and 7
     * while detached queues two commands, which replay in that order.
     */
    @Override
    public void notifyItemChanged(int indexOf) {
        NotifyItemChangedCommand command =
                new NotifyItemChangedCommand(indexOf);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.notifyItemChanged(indexOf);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The file is delivered once; the command holds the File reference until a view runs it.
     */
    @Override
    public void openFile(File file) {
        OpenFileCommand command =
                new OpenFileCommand(file);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.openFile(file);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Opening settings is one-shot, so a navigation requested while detached happens once on the
     * next attached view rather than on every reattach.
     */
    @Override
    public void openSettings() {
        OpenSettingsCommand command =
                new OpenSettingsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.openSettings();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest open command stays queued, placed at the end. Its position relative to a
     * queued close command decides whether the view ends with the subtitle open or closed.
     */
    @Override
    public void openSubtitle() {
        OpenSubtitleCommand command =
                new OpenSubtitleCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.openSubtitle();
        }

        viewCommands.afterApply(command);
    }

    /**
     * All three flags travel together in one single command, so only the latest combination
     * replays. Calls with (true, false, false) then (true, true, false) leave just the second.
     */
    @Override
    public void renderBranchesStatus(boolean isShown, boolean hasUnreads, boolean hasMentions) {
        RenderBranchesStatusCommand command =
                new RenderBranchesStatusCommand(isShown,
                        hasUnreads,
                        hasMentions);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.renderBranchesStatus(isShown, hasUnreads, hasMentions);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A one-shot permission request. Asking twice while detached queues two requests, and each
     * runs once on attach.
     */
    @Override
    public void requestMediaPermissions() {
        RequestMediaPermissionsCommand command =
                new RequestMediaPermissionsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.requestMediaPermissions();
        }

        viewCommands.afterApply(command);
    }

    /**
     * usersCount is captured in a one-shot command, so the confirmation runs once per call, either
     * immediately or on the next attach.
     */
    @Override
    public void requestSendConfirmation(int usersCount) {
        RequestSendConfirmationCommand command =
                new RequestSendConfirmationCommand(usersCount);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.requestSendConfirmation(usersCount);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Scrolling to a post number is one-shot and is removed after it runs, so reattaching the view
     * later does not jump back to that post.
     */
    @Override
    public void scrollTo(int postNo) {
        ScrollToCommand command =
                new ScrollToCommand(postNo);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.scrollTo(postNo);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot like scrollTo. smooth is fixed when the call is made, not when a deferred command
     * finally runs.
     */
    @Override
    public void scrollToBottom(boolean smooth) {
        ScrollToBottomCommand command =
                new ScrollToBottomCommand(smooth);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.scrollToBottom(smooth);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The model and current user id are stored together. A second call replaces the first queued
     * command, so replay sets the chat data once, with the newest pair.
     */
    @Override
    public void setChatData(ChatSimpleUiModel model, int currentUserId) {
        SetChatDataCommand command =
                new SetChatDataCommand(model,
                        currentUserId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.setChatData(model, currentUserId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments and keeps a single queued instance, so a view attaching at any later time
     * gets the listener set once on replay.
     */
    @Override
    public void setEditChatListener() {
        SetEditChatListenerCommand command =
                new SetEditChatListenerCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.setEditChatListener();
        }

        viewCommands.afterApply(command);
    }

    /**
     * pos is a boxed Integer and may be null; it is stored and passed on unchanged. This is
     * one-shot, so text set while detached is applied once on attach and is not set again on a
     * later reattach.
     */
    @Override
    public void setInputText(String text, Integer pos, boolean triggerListener) {
        SetInputTextCommand command =
                new SetInputTextCommand(text,
                        pos,
                        triggerListener);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.setInputText(text, pos, triggerListener);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The post and count are kept as one single command. setLastPin(a, 2) then setLastPin(b, 3)
     * leaves only b with 3 in the queue.
     */
    @Override
    public void setLastPin(Post post, int count) {
        SetLastPinCommand command =
                new SetLastPinCommand(post,
                        count);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.setLastPin(post, count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest presence value is kept; filing a new command removes the older presence
     * command from the queue.
     */
    @Override
    public void setPmUserPresence(PresenceStatus presence) {
        SetPmUserPresenceCommand command =
                new SetPmUserPresenceCommand(presence);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.setPmUserPresence(presence);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The file and MIME type are delivered together once, so a share request is not repeated when
     * a view reattaches.
     */
    @Override
    public void shareFile(File file, String mimeType) {
        ShareFileCommand command =
                new ShareFileCommand(file,
                        mimeType);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.shareFile(file, mimeType);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Pairs with hideCallIcon under the "call_icon" tag. Show after hide removes the queued hide
     * and appends the show.
     */
    @Override
    public void showCallIcon() {
        ShowCallIconCommand command =
                new ShowCallIconCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showCallIcon();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The menu item list is passed on by reference and shown once. A menu requested while detached
     * still appears on the next attach.
     */
    @Override
    public void showContextMenu(List<? extends MenuItem2> items) {
        ShowContextMenuCommand command =
                new ShowContextMenuCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showContextMenu(items);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so a branch-creation screen requested while detached opens once on attach.
     */
    @Override
    public void showCreateBranch() {
        ShowCreateBranchCommand command =
                new ShowCreateBranchCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showCreateBranch();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses the "poll_button" tag: show, then hide, then show leaves a single show command at the
     * end of the queue.
     */
    @Override
    public void showCreatePollButton() {
        ShowCreatePollButtonCommand command =
                new ShowCreatePollButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showCreatePollButton();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The chat id is captured so that a deferred confirmation still refers to the chat chosen at
     * call time.
     */
    @Override
    public void showEnterConfirmation(int chatId) {
        ShowEnterConfirmationCommand command =
                new ShowEnterConfirmationCommand(chatId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showEnterConfirmation(chatId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A one-shot alert, queued while detached and dropped after it runs.
     */
    @Override
    public void showFileOverSizeDialog() {
        ShowFileOverSizeDialogCommand command =
                new ShowFileOverSizeDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showFileOverSizeDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Tagged "group_call" like hideGroupCall, so the group call visibility that replays is the
     * last one chosen.
     */
    @Override
    public void showGroupCall() {
        ShowGroupCallCommand command =
                new ShowGroupCallCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showGroupCall();
        }

        viewCommands.afterApply(command);
    }

    /**
     * A one-shot dialog. Repeated calls while detached each produce a dialog on attach, because
     * the one-shot strategy does not merge duplicates.
     */
    @Override
    public void showMicrophonePermissionDialog() {
        ShowMicrophonePermissionDialogCommand command =
                new ShowMicrophonePermissionDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showMicrophonePermissionDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * A one-shot alert; once shown, it leaves the queue and does not reappear on reattach.
     */
    @Override
    public void showPinnedMessagesLimitAlert() {
        ShowPinnedMessagesLimitAlertCommand command =
                new ShowPinnedMessagesLimitAlertCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showPinnedMessagesLimitAlert();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the newest post list stays queued. A reattached view receives one showPosts call with
     * the latest list reference, rather than every list passed in between.
     */
    @Override
    public void showPosts(List<? extends PostItem> posts) {
        ShowPostsCommand command =
                new ShowPostsCommand(posts);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showPosts(posts);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest progress flag is kept, so true then false replays only false to a view that
     * attaches afterwards.
     */
    @Override
    public void showProgress(boolean inProgress) {
        ShowProgressCommand command =
                new ShowProgressCommand(inProgress);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showProgress(inProgress);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Tagged "show_hide_reply", so showing a reply replaces any queued hide or earlier reply, and
     * the queue keeps a single reply command.
     */
    @Override
    public void showReply(Post post, boolean isParagraph) {
        ShowReplyCommand command =
                new ShowReplyCommand(post,
                        isParagraph);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showReply(post, isParagraph);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One single command per class, so the untracked icon replays with the last flag passed.
     */
    @Override
    public void showUntrackedIcon(boolean isUntracked) {
        ShowUntrackedIconCommand command =
                new ShowUntrackedIconCommand(isUntracked);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showUntrackedIcon(isUntracked);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Unlike showProgress, this flag is one-shot. True then false while detached replays both in
     * order, and a later reattach replays neither.
     */
    @Override
    public void showWaitingForNetwork(boolean isShown) {
        ShowWaitingForNetworkCommand command =
                new ShowWaitingForNetworkCommand(isShown);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.showWaitingForNetwork(isShown);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot typing updates build up while detached and replay one after another. The command
     * holds the same list reference the caller passed.
     */
    @Override
    public void updateTyping(List<String> userNames, boolean isPm) {
        UpdateTypingCommand command =
                new UpdateTypingCommand(userNames,
                        isPm);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.updateTyping(userNames, isPm);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A one-shot refresh: it runs once per call and is dropped from the queue after it runs.
     */
    @Override
    public void updateUI() {
        UpdateUICommand command =
                new UpdateUICommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ChatView view : views) {
            view.updateUI();
        }

        viewCommands.afterApply(command);
    }

    /**
     * A non-static inner class, so each command also keeps a reference to this ChatViewState.
     * AddToEndSingleStrategy matches queued commands by class, so the tag string does not decide
     * which command is removed.
     */
    public class ShowPostsCommand extends ViewCommand<ChatView> {

        /**
         * Held by reference from construction; apply hands the same list to the view.
         */
        public final java.util.List<? extends PostItem> posts;

        public ShowPostsCommand(List<? extends PostItem> posts) {
            super("showPosts", AddToEndSingleStrategy.class);
            this.posts = posts;
        }

        /**
         * apply is what replay calls on a newly attached view, while the live path in showPosts
         * calls each view directly.
         */
        @Override
        public void apply(ChatView mvpView) {
            mvpView.showPosts(posts);
        }
    }

    /**
     * A one-shot command with no payload; its strategy adds it before the call and removes it
     * after.
     */
    public class ClearInputCommand extends ViewCommand<ChatView> {

        public ClearInputCommand() {
            super("clearInput", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.clearInput();
        }
    }

    /**
     * smooth is final, so it fixes the choice made by the original call even if the command runs
     * later.
     */
    public class ScrollToBottomCommand extends ViewCommand<ChatView> {

        public final boolean smooth;

        public ScrollToBottomCommand(boolean smooth) {
            super("scrollToBottom", OneExecutionStateStrategy.class);
            this.smooth = smooth;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.scrollToBottom(smooth);
        }
    }

    /**
     * Matched by class, so a second fill replaces the first in the queue.
     */
    public class FillCompleteCommand extends ViewCommand<ChatView> {

        public final java.util.List<? extends CompletionItem> list;

        public FillCompleteCommand(List<? extends CompletionItem> list) {
            super("fillComplete2", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.fillComplete2(list);
        }
    }

    /**
     * Carries the three setInputText arguments unchanged for a single, possibly deferred,
     * delivery.
     */
    public class SetInputTextCommand extends ViewCommand<ChatView> {

        public final String text;

        /**
         * Can be null because it is an Integer; apply forwards null as is.
         */
        public final Integer pos;

        public final boolean triggerListener;

        public SetInputTextCommand(String text,
                                   Integer pos,
                                   boolean triggerListener) {
            super("setInputText", OneExecutionStateStrategy.class);
            this.text = text;
            this.pos = pos;
            this.triggerListener = triggerListener;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setInputText(text, pos, triggerListener);
        }
    }

    /**
     * Has no payload and is kept once in the queue. It is independent of FillCompleteCommand
     * because the two are different classes.
     */
    public class HideCompleteCommand extends ViewCommand<ChatView> {

        public HideCompleteCommand() {
            super("hideComplete", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.hideComplete();
        }
    }

    /**
     * The strategy removes an older instance and then appends this one at the end, which keeps the
     * newest open call in its true position relative to close calls.
     */
    public class OpenSubtitleCommand extends ViewCommand<ChatView> {

        public OpenSubtitleCommand() {
            super("openSubtitle", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.openSubtitle();
        }
    }

    /**
     * The counterpart of OpenSubtitleCommand, with a separate class, so neither displaces the
     * other.
     */
    public class CloseSubtitleCommand extends ViewCommand<ChatView> {

        public CloseSubtitleCommand() {
            super("closeSubtitle", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.closeSubtitle();
        }
    }

    /**
     * Has no payload and keeps a single queued copy, so replay installs the listener once per
     * attach.
     */
    public class SetEditChatListenerCommand extends ViewCommand<ChatView> {

        public SetEditChatListenerCommand() {
            super("setEditChatListener", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setEditChatListener();
        }
    }

    /**
     * The "poll_button" tag is the key: AddToEndSingleTagStrategy removes a queued command with an
     * equal tag, including a HideCreatePollButtonCommand.
     */
    public class ShowCreatePollButtonCommand extends ViewCommand<ChatView> {

        public ShowCreatePollButtonCommand() {
            super("poll_button", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showCreatePollButton();
        }
    }

    /**
     * Uses the same tag as ShowCreatePollButtonCommand. Changing either tag string would let both
     * stay queued and replay in order.
     */
    public class HideCreatePollButtonCommand extends ViewCommand<ChatView> {

        public HideCreatePollButtonCommand() {
            super("poll_button", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.hideCreatePollButton();
        }
    }

    /**
     * The model and id are stored as a pair, so replay cannot mix a model with another call's user
     * id.
     */
    public class SetChatDataCommand extends ViewCommand<ChatView> {

        public final ChatSimpleUiModel model;

        public final int currentUserId;

        public SetChatDataCommand(ChatSimpleUiModel model,
                                  int currentUserId) {
            super("setChatData", AddToEndSingleStrategy.class);
            this.model = model;
            this.currentUserId = currentUserId;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setChatData(model, currentUserId);
        }
    }

    /**
     * Presence is stored as passed. Replay gives the view this value only while no newer presence
     * command has been filed.
     */
    public class SetPmUserPresenceCommand extends ViewCommand<ChatView> {

        public final PresenceStatus presence;

        public SetPmUserPresenceCommand(PresenceStatus presence) {
            super("setPmUserPresence", AddToEndSingleStrategy.class);
            this.presence = presence;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setPmUserPresence(presence);
        }
    }

    /**
     * The post and count replay together; the count is not recomputed from the post.
     */
    public class SetLastPinCommand extends ViewCommand<ChatView> {

        public final Post post;

        public final int count;

        public SetLastPinCommand(Post post,
                                 int count) {
            super("setLastPin", AddToEndSingleStrategy.class);
            this.post = post;
            this.count = count;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.setLastPin(post, count);
        }
    }

    /**
     * A one-shot refresh with no payload.
     */
    public class UpdateUICommand extends ViewCommand<ChatView> {

        public UpdateUICommand() {
            super("updateUI", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.updateUI();
        }
    }

    /**
     * The single strategy keeps at most one ShowProgressCommand queued, carrying the latest flag.
     */
    public class ShowProgressCommand extends ViewCommand<ChatView> {

        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showProgress(inProgress);
        }
    }

    /**
     * The File reference is held until the command runs once, and then the command leaves the
     * queue.
     */
    public class OpenFileCommand extends ViewCommand<ChatView> {

        public final File file;

        public OpenFileCommand(File file) {
            super("openFile", OneExecutionStateStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.openFile(file);
        }
    }

    /**
     * userNames is stored by reference, and the one-shot strategy queues every instance without
     * merging.
     */
    public class UpdateTypingCommand extends ViewCommand<ChatView> {

        public final java.util.List<String> userNames;

        public final boolean isPm;

        public UpdateTypingCommand(List<String> userNames,
                                   boolean isPm) {
            super("updateTyping", OneExecutionStateStrategy.class);
            this.userNames = userNames;
            this.isPm = isPm;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.updateTyping(userNames, isPm);
        }
    }

    /**
     * One-shot, so a show and a hide can both be waiting in the queue at once.
     */
    public class ShowWaitingForNetworkCommand extends ViewCommand<ChatView> {

        public final boolean isShown;

        public ShowWaitingForNetworkCommand(boolean isShown) {
            super("showWaitingForNetwork", OneExecutionStateStrategy.class);
            this.isShown = isShown;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showWaitingForNetwork(isShown);
        }
    }

    /**
     * The index is captured at call time and delivered once.
     */
    public class NotifyItemChangedCommand extends ViewCommand<ChatView> {

        public final int indexOf;

        public NotifyItemChangedCommand(int indexOf) {
            super("notifyItemChanged", OneExecutionStateStrategy.class);
            this.indexOf = indexOf;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.notifyItemChanged(indexOf);
        }
    }

    /**
     * All five style commands pass "selected_style". The tag strategy compares tags with equals,
     * so a queued style command of any of these classes is removed when another one arrives.
     */
    public class ChangeToEditStyleCommand extends ViewCommand<ChatView> {

        public ChangeToEditStyleCommand() {
            super("selected_style", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.changeToEditStyle();
        }
    }

    /**
     * showEdit is kept with the tagged style command and is dropped when any other style command
     * is filed.
     */
    public class ChangeToSelectedStyleCommand extends ViewCommand<ChatView> {

        public final boolean showEdit;

        public ChangeToSelectedStyleCommand(boolean showEdit) {
            super("selected_style", AddToEndSingleTagStrategy.class);
            this.showEdit = showEdit;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.changeToSelectedStyle(showEdit);
        }
    }

    /**
     * count lasts only until the next call of any of the five style methods.
     */
    public class ChangeToMultiSelectedStyleCommand extends ViewCommand<ChatView> {

        public final int count;

        public ChangeToMultiSelectedStyleCommand(int count) {
            super("selected_style", AddToEndSingleTagStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.changeToMultiSelectedStyle(count);
        }
    }

    /**
     * isCalling is kept only while this remains the newest style command.
     */
    public class ChangeToDefaultStyleCommand extends ViewCommand<ChatView> {

        public final boolean isCalling;

        public ChangeToDefaultStyleCommand(boolean isCalling) {
            super("selected_style", AddToEndSingleTagStrategy.class);
            this.isCalling = isCalling;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.changeToDefaultStyle(isCalling);
        }
    }

    /**
     * Has no payload and takes the shared style slot, like its four sibling commands.
     */
    public class ChangeToReadOnlyStyleCommand extends ViewCommand<ChatView> {

        public ChangeToReadOnlyStyleCommand() {
            super("selected_style", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.changeToReadOnlyStyle();
        }
    }

    /**
     * The items list is kept by reference for a single delivery.
     */
    public class ShowContextMenuCommand extends ViewCommand<ChatView> {

        public final java.util.List<? extends MenuItem2> items;

        public ShowContextMenuCommand(List<? extends MenuItem2> items) {
            super("showContextMenu", OneExecutionStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showContextMenu(items);
        }
    }

    /**
     * Has no payload and is removed after its one run.
     */
    public class HideKeyboardCommand extends ViewCommand<ChatView> {

        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    /**
     * usersCount is kept for a one-time confirmation request.
     */
    public class RequestSendConfirmationCommand extends ViewCommand<ChatView> {

        public final int usersCount;

        public RequestSendConfirmationCommand(int usersCount) {
            super("requestSendConfirmation", OneExecutionStateStrategy.class);
            this.usersCount = usersCount;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.requestSendConfirmation(usersCount);
        }
    }

    /**
     * Only the newest send-button state is kept, matched by this class.
     */
    public class ChangeSendButtonStateCommand extends ViewCommand<ChatView> {

        public final boolean activeState;

        public ChangeSendButtonStateCommand(boolean activeState) {
            super("changeSendButtonState", AddToEndSingleStrategy.class);
            this.activeState = activeState;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.changeSendButtonState(activeState);
        }
    }

    /**
     * Has no payload, and each queued instance runs once, even when several were queued.
     */
    public class ShowMicrophonePermissionDialogCommand extends ViewCommand<ChatView> {

        public ShowMicrophonePermissionDialogCommand() {
            super("showMicrophonePermissionDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showMicrophonePermissionDialog();
        }
    }

    /**
     * Shares its tag with HideReplyCommand, so showing a reply removes a queued hide, and the
     * reverse.
     */
    public class ShowReplyCommand extends ViewCommand<ChatView> {

        public final Post post;

        public final boolean isParagraph;

        public ShowReplyCommand(Post post,
                                boolean isParagraph) {
            super("show_hide_reply", AddToEndSingleTagStrategy.class);
            this.post = post;
            this.isParagraph = isParagraph;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showReply(post, isParagraph);
        }
    }

    /**
     * Filing this drops any queued ShowReplyCommand together with its post, leaving only the hide
     * to replay.
     */
    public class HideReplyCommand extends ViewCommand<ChatView> {

        public HideReplyCommand() {
            super("show_hide_reply", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.hideReply();
        }
    }

    /**
     * The post number is captured at call time; the command runs once and is then removed.
     */
    public class ScrollToCommand extends ViewCommand<ChatView> {

        public final int postNo;

        public ScrollToCommand(int postNo) {
            super("scrollTo", OneExecutionStateStrategy.class);
            this.postNo = postNo;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.scrollTo(postNo);
        }
    }

    /**
     * A one-shot alert with no payload.
     */
    public class ShowFileOverSizeDialogCommand extends ViewCommand<ChatView> {

        public ShowFileOverSizeDialogCommand() {
            super("showFileOverSizeDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showFileOverSizeDialog();
        }
    }

    /**
     * The "call_icon" tag is shared with HideCallIconCommand, so the queue holds at most one
     * command of the pair.
     */
    public class ShowCallIconCommand extends ViewCommand<ChatView> {

        public ShowCallIconCommand() {
            super("call_icon", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showCallIcon();
        }
    }

    /**
     * The counterpart tagged "call_icon"; filing it removes a queued ShowCallIconCommand.
     */
    public class HideCallIconCommand extends ViewCommand<ChatView> {

        public HideCallIconCommand() {
            super("call_icon", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.hideCallIcon();
        }
    }

    /**
     * The "group_call" tag links this to HideGroupCallCommand, so only the later of the two stays
     * queued.
     */
    public class ShowGroupCallCommand extends ViewCommand<ChatView> {

        public ShowGroupCallCommand() {
            super("group_call", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showGroupCall();
        }
    }

    /**
     * Removes a queued ShowGroupCallCommand through the shared tag.
     */
    public class HideGroupCallCommand extends ViewCommand<ChatView> {

        public HideGroupCallCommand() {
            super("group_call", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.hideGroupCall();
        }
    }

    /**
     * A one-shot alert with no payload.
     */
    public class ShowPinnedMessagesLimitAlertCommand extends ViewCommand<ChatView> {

        public ShowPinnedMessagesLimitAlertCommand() {
            super("showPinnedMessagesLimitAlert", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showPinnedMessagesLimitAlert();
        }
    }

    /**
     * A one-shot navigation command that is not replayed after it runs.
     */
    public class OpenSettingsCommand extends ViewCommand<ChatView> {

        public OpenSettingsCommand() {
            super("openSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.openSettings();
        }
    }

    /**
     * The file and MIME type are kept as passed; the MIME string is not checked here.
     */
    public class ShareFileCommand extends ViewCommand<ChatView> {

        public final File file;

        public final String mimeType;

        public ShareFileCommand(File file,
                                String mimeType) {
            super("shareFile", OneExecutionStateStrategy.class);
            this.file = file;
            this.mimeType = mimeType;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.shareFile(file, mimeType);
        }
    }

    /**
     * Has no payload; each queued instance runs once.
     */
    public class RequestMediaPermissionsCommand extends ViewCommand<ChatView> {

        public RequestMediaPermissionsCommand() {
            super("requestMediaPermissions", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.requestMediaPermissions();
        }
    }

    /**
     * chatId is captured for a one-time confirmation.
     */
    public class ShowEnterConfirmationCommand extends ViewCommand<ChatView> {

        public final int chatId;

        public ShowEnterConfirmationCommand(int chatId) {
            super("showEnterConfirmation", OneExecutionStateStrategy.class);
            this.chatId = chatId;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showEnterConfirmation(chatId);
        }
    }

    /**
     * A one-shot command with no payload.
     */
    public class ShowCreateBranchCommand extends ViewCommand<ChatView> {

        public ShowCreateBranchCommand() {
            super("showCreateBranch", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showCreateBranch();
        }
    }

    /**
     * A single command matched by class, so it keeps only the latest flag.
     */
    public class ShowUntrackedIconCommand extends ViewCommand<ChatView> {

        public final boolean isUntracked;

        public ShowUntrackedIconCommand(boolean isUntracked) {
            super("showUntrackedIcon", AddToEndSingleStrategy.class);
            this.isUntracked = isUntracked;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.showUntrackedIcon(isUntracked);
        }
    }

    /**
     * The three flags are kept as one unit, and a newer command replaces the whole triple, never a
     * single flag.
     */
    public class RenderBranchesStatusCommand extends ViewCommand<ChatView> {

        public final boolean isShown;

        public final boolean hasUnreads;

        public final boolean hasMentions;

        public RenderBranchesStatusCommand(boolean isShown,
                                           boolean hasUnreads,
                                           boolean hasMentions) {
            super("renderBranchesStatus", AddToEndSingleStrategy.class);
            this.isShown = isShown;
            this.hasUnreads = hasUnreads;
            this.hasMentions = hasMentions;
        }

        @Override
        public void apply(ChatView mvpView) {
            mvpView.renderBranchesStatus(isShown, hasUnreads, hasMentions);
        }
    }
}
