package unnamed;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.invites.qr.InviteScanPresenter;

public final class PresenterProvider implements NoArgFunction {
    final BaseFragment $this_injectPresenter;

    public PresenterProvider(BaseFragment $this_injectPresenter) {
        this.$this_injectPresenter = $this_injectPresenter;
    }

    @Override
    public final BasePresenter invoke() {
        return (BasePresenter) PresenterLookup.resolvePresenter(this.$this_injectPresenter, InviteScanPresenter.class);
    }
}
