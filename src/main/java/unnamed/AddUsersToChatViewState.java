/*
 * Moxy view state for the add-users-to-chat screen. Every method goes through run with one generic
 * Command class, tagged with the method's name. run queues the command, then calls each attached
 * view directly; afterApply follows only when views were present.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class AddUsersToChatViewState extends MvpViewState<AddUsersToChatView> implements AddUsersToChatView {

    /** One recorded call: its tag and what it does to a view. */
    private final class Command extends ViewCommand<AddUsersToChatView> {
        private final kotlin.jvm.functions.Function1<AddUsersToChatView, kotlin.Unit> call;

        Command(String tag, kotlin.jvm.functions.Function1<AddUsersToChatView, kotlin.Unit> call) {
            // All methods share this class, so AddToEndSingleTagStrategy is needed to replace
            // queued commands by tag. showLoading and hideLoading have different tags, so after
            // showLoading then hideLoading a new view is given both, in that order, and ends
            // hidden.
            super(tag, AddToEndSingleTagStrategy.class);
            this.call = call;
        }

        @Override
        public void apply(AddUsersToChatView view) {
            call.invoke(view);
        }
    }

    private void run(String tag, kotlin.jvm.functions.Function1<AddUsersToChatView, kotlin.Unit> call) {
        Command command = new Command(tag, call);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AddUsersToChatView view : this.views) {
            // Invokes the lambda directly, the same call the command's apply makes on replay.
            call.invoke(view);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void fillComplete(List<UserItem> users) {
        run("fillComplete", view -> { view.fillComplete(users); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public void fillSelectedUsers(List<UserItem> users) {
        run("fillSelectedUsers", view -> { view.fillSelectedUsers(users); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public void showLoading() {
        run("showLoading", view -> { view.showLoading(); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public void hideLoading() {
        run("hideLoading", view -> { view.hideLoading(); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public void disableGlobalFlag() {
        run("disableGlobalFlag", view -> { view.disableGlobalFlag(); return kotlin.Unit.INSTANCE; });
    }
}
