/*
 * Supplies the organizations list presenter by looking it up in the fragment's scope only when
 * invoke runs, so that scope must be ready by then.
 */
package unnamed;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.organizations.OrganizationsListPresenter;

import kotlin.jvm.functions.Function0;

public final class OrganizationsListPresenterProvider implements Function0 {

  final BaseFragment fragment;

  public OrganizationsListPresenterProvider(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final BasePresenter invoke() {
    return fragment.getScope().getInstance(OrganizationsListPresenter.class);
  }
}
