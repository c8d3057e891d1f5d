/*
 * Supplies the ChangeLanguagePresenter taken from the stored fragment's scope each time it is
 * invoked, so it can serve as the factory a presenter delegate calls.
 */
package unnamed;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.profile.language.ChangeLanguagePresenter;
import kotlin.jvm.functions.Function0;

public final class ChangeLanguageFragment$PresenterFactory implements Function0 {
   final BaseFragment fragment;

   public ChangeLanguageFragment$PresenterFactory(BaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final BasePresenter invoke() {
      return this.fragment.getScope().getInstance(ChangeLanguagePresenter.class);
   }
}
