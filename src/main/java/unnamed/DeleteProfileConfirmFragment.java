/*
 * The presenter is reached through a Moxy delegate keyed by the presenter class name and built
 * lazily by PresenterFactory from the fragment's scope. onViewCreated hands the binding to
 * bindViews, which wires the app bar's navigation icon, the code field and the submit button to
 * presenter calls. The system back press goes to the same presenter method as the navigation icon.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.databinding.FragmentDeleteProfileConfirmBinding;
import io.ralravio.ui.profile.deleteprofile.DeleteProfileConfirmPresenter;

import moxy.ktx.MoxyKtxDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The second step of profile deletion: the code the server mailed is typed in and sent. The code
 * as typed and the submit tap go to the presenter, which deletes the profile and signs out.
 */
public final class DeleteProfileConfirmFragment extends BaseBindingFragment<FragmentDeleteProfileConfirmBinding> implements DeleteProfileView {
  /**
   * Names the presenter property for the delegate; getPresenter passes it as the KProperty
   * argument of getValue.
   */
  static final KProperty<?>[] delegatedProperties = {
      new PropertyReference1Impl(DeleteProfileConfirmFragment.class, "presenter", "getPresenter()Lio/ralravio/ui/profile/deleteprofile/DeleteProfileConfirmPresenter;", 0)
  };

  private final MoxyKtxDelegate presenterDelegate;

  public DeleteProfileConfirmFragment() {
    // The tag is the presenter class name plus ".presenter", the key under which the delegate asks
    // Moxy for this presenter.
    this.presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
        DeleteProfileConfirmPresenter.class.getName() + ".presenter", new PresenterFactory(this));
  }

  private final DeleteProfileConfirmPresenter getPresenter() {
    return (DeleteProfileConfirmPresenter)this.presenterDelegate.getValue(this, delegatedProperties[0]);
  }

  public static Unit bindViews(DeleteProfileConfirmFragment fragment, FragmentDeleteProfileConfirmBinding binding) {
    // The navigation tap and the system back press both call presenter.onBackPressed, so back
    // handling lives in one place.
    binding.appBar.setNavigationIconListener(view -> fragment.getPresenter().onBackPressed());
    binding.codeFromEmail.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change sends the whole current text rather than the edit, so the presenter holds
        // the field's full value after every keystroke.
        fragment.getPresenter().onConfirmationCodeEdit(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    binding.submitCodeAndDeleteProfile.setOnClickListener(view -> fragment.getPresenter().submitCodeAndDeleteProfile());
    return Unit.INSTANCE;
  }

  @Override
  public void onBackPressed() {
    getPresenter().onBackPressed();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onBinding(binding -> bindViews(this, binding));
  }

  /**
   * Keeps the fragment so the presenter is taken from its scope when Moxy first asks for it.
   */
  public static final class PresenterFactory implements Function0<BasePresenter> {
    final BaseFragment baseFragment;

    public PresenterFactory(BaseFragment baseFragment) {
      this.baseFragment = baseFragment;
    }

    @Override
    public final BasePresenter invoke() {
      // The fragment's scope must be able to provide DeleteProfileConfirmPresenter when this runs;
      // the constructor only stores the fragment and does not call it.
      return this.baseFragment.getScope().getInstance(DeleteProfileConfirmPresenter.class);
    }
  }
}
