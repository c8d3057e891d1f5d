package unnamed;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.invites.qr.InviteScanPresenter;

public final class InviteScanPresenterProvider implements NoArgFunction {
    final BaseFragment $this_injectPresenter;

    public InviteScanPresenterProvider(BaseFragment $this_injectPresenter) {
        this.$this_injectPresenter = $this_injectPresenter;
    }

    @Override
    public final BasePresenter invoke() {
        return (BasePresenter) PresenterLookup.resolvePresenter(this.$this_injectPresenter, InviteScanPresenter.class);
    }
}
