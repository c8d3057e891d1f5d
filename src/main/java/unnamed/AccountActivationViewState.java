/*
 * Moxy view state for the account activation screen. Each presenter call becomes a command object,
 * is queued under AddToEndSingleStrategy, and is then run on every attached view. The queue keeps
 * only the latest command of each class. A view that attaches later therefore receives the last
 * showLoading, the last hideLoading and the last status, in the order they were last made.
 */
package unnamed;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records the presenter's commands and replays the last of each to a view that attaches later.
 */
public class AccountActivationViewState extends MvpViewState<AccountActivationView> implements AccountActivationView {
	public class HideLoadingCommand extends ViewCommand<AccountActivationView> {
		public HideLoadingCommand() {
			super("hideLoading", AddToEndSingleStrategy.class);
		}

		public void apply(AccountActivationView viewInterface) {
			viewInterface.hideLoading();
		}
	}

	/**
	 * Keeps the outcome so that a replay shows the same status the attached views were given.
	 */
	public class ShowActivationStatusCommand extends ViewCommand<AccountActivationView> {
		public final boolean isSuccess;

		public ShowActivationStatusCommand(boolean isSuccess) {
			super("showActivationStatus", AddToEndSingleStrategy.class);
			this.isSuccess = isSuccess;
		}

		public void apply(AccountActivationView viewInterface) {
			viewInterface.showActivationStatus(this.isSuccess);
		}
	}

	public class ShowLoadingCommand extends ViewCommand<AccountActivationView> {
		public ShowLoadingCommand() {
			super("showLoading", AddToEndSingleStrategy.class);
		}

		public void apply(AccountActivationView viewInterface) {
			viewInterface.showLoading();
		}
	}

	public void hideLoading() {
		HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
		// The command is queued before the view check, so it is kept for replay even when no view
		// is attached.
		this.viewCommands.beforeApply(hideLoadingCommand);
		if (!hasNotView()) {
			Iterator it = this.views.iterator();
			while (it.hasNext()) {
				((AccountActivationView) it.next()).hideLoading();
			}
			// Reached only when views were present; with none, the queued command waits for the
			// next view to attach.
			this.viewCommands.afterApply(hideLoadingCommand);
		}
	}

	public void showActivationStatus(boolean isSuccess) {
		ShowActivationStatusCommand command = new ShowActivationStatusCommand(isSuccess);
		this.viewCommands.beforeApply(command);
		if (!hasNotView()) {
			Iterator it = this.views.iterator();
			while (it.hasNext()) {
				((AccountActivationView) it.next()).showActivationStatus(isSuccess);
			}
			this.viewCommands.afterApply(command);
		}
	}

	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		this.viewCommands.beforeApply(showLoadingCommand);
		if (!hasNotView()) {
			Iterator it = this.views.iterator();
			while (it.hasNext()) {
				((AccountActivationView) it.next()).showLoading();
			}
			this.viewCommands.afterApply(showLoadingCommand);
		}
	}
}
