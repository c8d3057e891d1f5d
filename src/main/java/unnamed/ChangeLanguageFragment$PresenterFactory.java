package unnamed;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.profile.language.ChangeLanguagePresenter;

/**
 * Supplies the fragment's presenter by looking up ChangeLanguagePresenter for the given fragment.
 */
public final class ChangeLanguageFragment$PresenterFactory implements Function0 {
   final BaseFragment fragment;

   public ChangeLanguageFragment$PresenterFactory(BaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final BasePresenter invoke() {
      return (BasePresenter)EmptyHandler.findPresenter(this.fragment, ChangeLanguagePresenter.class);
   }
}
