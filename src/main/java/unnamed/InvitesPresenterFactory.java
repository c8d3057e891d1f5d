/*
 * Each invoke repeats the scope lookup and caches nothing here, so what later calls return depends
 * on the scope alone; the result is typed as BasePresenter.
 */
package unnamed;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.invites.InvitesPresenter;
import kotlin.jvm.functions.Function0;

/**
 * Passed to presenterDelegate. It resolves InvitesPresenter from the fragment's injection scope.
 */
public final class InvitesPresenterFactory implements Function0 {
	final BaseFragment $this_injectPresenter;

	public InvitesPresenterFactory(BaseFragment fragment) {
		this.$this_injectPresenter = fragment;
	}

	@Override
	public final BasePresenter invoke() {
		return (BasePresenter) this.$this_injectPresenter.getScope().getInstance(InvitesPresenter.class);
	}
}
