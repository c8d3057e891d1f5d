package unnamed;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.invites.InvitesPresenter;

/**
 * Passed to presenterDelegate. It resolves InvitesPresenter from the fragment's injection scope.
 */
public final class InvitesPresenterFactory implements NoArgFunction {
	final BaseFragment $this_injectPresenter;

	public InvitesPresenterFactory(BaseFragment fragment) {
		this.$this_injectPresenter = fragment;
	}

	@Override
	public final BasePresenter invoke() {
		return (BasePresenter) EmptyHandler.findPresenter(this.$this_injectPresenter, InvitesPresenter.class);
	}
}
