/*
 * Moxy view state for StartPMView that turns each view call into a command, records it in
 * viewCommands and forwards it to every attached view. All three commands use
 * AddToEndSingleStrategy, so the queue keeps the latest of each kind for views that attach later.
 */
package unnamed;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class LoadingViewState extends MvpViewState<StartPMView> implements StartPMView {
	/**
	 * Replays hideLoading on a view when Moxy applies the queued command.
	 */
	public class HideLoadingCommand extends ViewCommand<StartPMView> {
		public HideLoadingCommand() {
			super("hideLoading", AddToEndSingleStrategy.class);
		}

		public void apply(StartPMView viewInterface) {
			viewInterface.hideLoading();
		}
	}

	public class SetUserDataCommand extends ViewCommand<StartPMView> {
		/**
		 * Kept so that the queued command delivers the same user again to views that attach later.
		 */
		public final UserInfo2 user;

		public SetUserDataCommand(UserInfo2 user) {
			super("setPMUserData", AddToEndSingleStrategy.class);
			this.user = user;
		}

		public void apply(StartPMView loadingView) {
			loadingView.setPMUserData(this.user);
		}
	}

	public class ShowLoadingCommand extends ViewCommand<StartPMView> {
		public ShowLoadingCommand() {
			super("showLoading", AddToEndSingleStrategy.class);
		}

		public void apply(StartPMView viewInterface) {
			viewInterface.showLoading();
		}
	}

	public void hideLoading() {
		HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
		// beforeApply runs even when no view is attached, so the command is still stored for later
		// replay; afterApply runs only after live views have been updated.
		this.viewCommands.beforeApply(hideLoadingCommand);
		if (!hasNotView()) {
			Iterator it = this.views.iterator();
			while (it.hasNext()) {
				((StartPMView) it.next()).hideLoading();
			}
			this.viewCommands.afterApply(hideLoadingCommand);
		}
	}

	public void setPMUserData(UserInfo2 user) {
		SetUserDataCommand setPMUserDataCommand = new SetUserDataCommand(user);
		// Same order as hideLoading: record first, then update live views, then afterApply.
		this.viewCommands.beforeApply(setPMUserDataCommand);
		if (!hasNotView()) {
			Iterator it = this.views.iterator();
			while (it.hasNext()) {
				((StartPMView) it.next()).setPMUserData(user);
			}
			this.viewCommands.afterApply(setPMUserDataCommand);
		}
	}

	public void showLoading() {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
		this.viewCommands.beforeApply(showLoadingCommand);
		if (!hasNotView()) {
			Iterator it = this.views.iterator();
			while (it.hasNext()) {
				((StartPMView) it.next()).showLoading();
			}
			this.viewCommands.afterApply(showLoadingCommand);
		}
	}
}
