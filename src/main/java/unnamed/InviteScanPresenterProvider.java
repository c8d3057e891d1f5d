/*
 * Supplies the invite-scan screen's presenter on demand: each invoke asks the held fragment's
 * scope for an InviteScanPresenter and returns it as a BasePresenter, so the lookup happens only
 * when invoke is called, not at construction.
 */
package unnamed;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.invites.qr.InviteScanPresenter;
import kotlin.jvm.functions.Function0;

public final class InviteScanPresenterProvider implements Function0 {
    final BaseFragment $this_injectPresenter;

    public InviteScanPresenterProvider(BaseFragment $this_injectPresenter) {
        this.$this_injectPresenter = $this_injectPresenter;
    }

    @Override
    public final BasePresenter invoke() {
        return (BasePresenter) this.$this_injectPresenter.getScope().getInstance(InviteScanPresenter.class);
    }
}
