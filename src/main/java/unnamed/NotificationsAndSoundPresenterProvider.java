package unnamed;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.profile.notificationsandsound.NotificationsAndSoundPresenter;
import kotlin.jvm.functions.Function0;

/**
 * Always resolves NotificationsAndSoundPresenter for the given fragment, whatever the fragment's
 * own class.
 */
public final class NotificationsAndSoundPresenterProvider implements Function0 {
    final BaseFragment baseFragment;

    public NotificationsAndSoundPresenterProvider(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public final BasePresenter invoke() {
        return this.baseFragment.getScope().getInstance(NotificationsAndSoundPresenter.class);
    }
}
