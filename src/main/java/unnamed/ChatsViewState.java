/*
 * Relays each ChatsView call to the attached views through Moxy's command queue. Every method
 * wraps its call in a Command tagged with the method's name and a strategy, and apply records it
 * before delivery. AddToEndSingleTagStrategy keeps only the latest command per tag, so a view that
 * attaches later gets the current avatar, counters, chats, tags and the like replayed.
 * OneExecutionStateStrategy commands, such as menus, dialogs, scrolling and navigation, run once.
 */
package unnamed;

import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.List;
import java.util.Set;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Moxy's view state for the chat list without sections: each call reaches the attached views; the
 * latest of each state method is kept for views that attach later, one-time events are not.
 */
public class ChatsViewState extends MvpViewState<ChatsView> implements ChatsView {

    /**
     * beforeApply runs even with no view, so the strategy records the command first. If no view is
     * attached it returns before afterApply, so a one-execution command stays queued and runs when
     * a view attaches. After delivery, afterApply lets the strategy drop it.
     */
    private void apply(ViewCommand<ChatsView> command) {
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (ChatsView view : views) {
            command.apply(view);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void loadAppBarAvatar(RalravioUrl avatar) {
        // The tag is the method name, so each state method replaces only its own earlier call;
        // giving two methods the same tag would make them overwrite each other.
        apply(new Command("loadAppBarAvatar", AddToEndSingleTagStrategy.class, view -> view.loadAppBarAvatar(avatar)));
    }

    @Override
    public void setAppBarOrgImage(RalravioUrl avatar) {
        apply(new Command("setAppBarOrgImage", AddToEndSingleTagStrategy.class, view -> view.setAppBarOrgImage(avatar)));
    }

    @Override
    public void setCurUserPresence(PresenceStatus status) {
        apply(new Command("setCurUserPresence", AddToEndSingleTagStrategy.class, view -> view.setCurUserPresence(status)));
    }

    @Override
    public void setMentionsCount(int count) {
        apply(new Command("setMentionsCount", AddToEndSingleTagStrategy.class, view -> view.setMentionsCount(count)));
    }

    @Override
    public void setRemindersCount(int count) {
        apply(new Command("setRemindersCount", AddToEndSingleTagStrategy.class, view -> view.setRemindersCount(count)));
    }

    @Override
    public void showCallsAppBarIcon(boolean isShow) {
        apply(new Command("showCallsAppBarIcon", AddToEndSingleTagStrategy.class, view -> view.showCallsAppBarIcon(isShow)));
    }

    @Override
    public void showChatMenu(List<? extends MenuItem2> items) {
        // The menu items are shown once and not replayed, so a view that attaches later will not
        // pop the menu open again.
        apply(new Command("showChatMenu", OneExecutionStateStrategy.class, view -> view.showChatMenu(items)));
    }

    @Override
    public void showChats(List<? extends Object> chats) {
        // The lambda holds a reference to the list passed in, not a copy, so a replay shows that
        // list object as it is at replay time.
        apply(new Command("showChats", AddToEndSingleTagStrategy.class, view -> view.showChats(chats)));
    }

    @Override
    public void updateUI() {
        // Method references work here and below because these methods take no arguments to
        // capture.
        apply(new Command("updateUI", OneExecutionStateStrategy.class, ChatsView::updateUI));
    }

    @Override
    public void showLeaveChatDialog() {
        apply(new Command("showLeaveChatDialog", OneExecutionStateStrategy.class, ChatsView::showLeaveChatDialog));
    }

    @Override
    public void showConnectionState(ConnectionState connectionState) {
        apply(new Command("showConnectionState", AddToEndSingleTagStrategy.class, view -> view.showConnectionState(connectionState)));
    }

    @Override
    public void scrollToTop() {
        apply(new Command("scrollToTop", OneExecutionStateStrategy.class, ChatsView::scrollToTop));
    }

    @Override
    public void renderTags(Set<String> tags) {
        apply(new Command("renderTags", AddToEndSingleTagStrategy.class, view -> view.renderTags(tags)));
    }

    @Override
    public void openSettings() {
        apply(new Command("openSettings", OneExecutionStateStrategy.class, ChatsView::openSettings));
    }

    @Override
    public void showLoading(boolean loading) {
        // The loading flag is kept by tag, so a view that attaches later sees the latest true or
        // false.
        apply(new Command("showLoading", AddToEndSingleTagStrategy.class, view -> view.showLoading(loading)));
    }

    @Override
    public void showOrganizationsVisibility(boolean isVisible) {
        apply(new Command("showOrganizationsVisibility", AddToEndSingleTagStrategy.class, view -> view.showOrganizationsVisibility(isVisible)));
    }

    @Override
    public void showOrgs(List<? extends SelectableItem> orgs) {
        apply(new Command("showOrgs", AddToEndSingleTagStrategy.class, view -> view.showOrgs(orgs)));
    }

    @Override
    public void showMicrophonePermissionDialog() {
        apply(new Command("showMicrophonePermissionDialog", OneExecutionStateStrategy.class, ChatsView::showMicrophonePermissionDialog));
    }

    /** One call, tagged by its method's name. */
    public static class Command extends ViewCommand<ChatsView> {
        /**
         * This holds the view call the command replays; the tag and strategy live in ViewCommand.
         */
        private final java.util.function.Consumer<ChatsView> call;

        public Command(String tag, Class<? extends StateStrategy> strategy, java.util.function.Consumer<ChatsView> call) {
            super(tag, strategy);
            this.call = call;
        }

        /**
         * The strategy decides when this runs; this method only forwards the call to the given
         * view.
         */
        @Override
        public void apply(ChatsView view) {
            call.accept(view);
        }
    }
}
