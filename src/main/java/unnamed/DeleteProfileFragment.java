/*
 * Connects the profile-deletion screen's views to a presenter that a Moxy delegate supplies. The
 * constructor builds the delegate with a PresenterFactory, which resolves the presenter from the
 * fragment's scope, and getPresenter reads it through the single property reference. Once the view
 * exists, onViewCreated hands bindViews to onBinding, and each listener only forwards its event to
 * the presenter. Back navigation from the host and from the app bar both reach the same presenter
 * method.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.databinding.FragmentDeleteProfileBinding;
import io.ralravio.ui.profile.deleteprofile.DeleteProfilePresenter;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class DeleteProfileFragment extends BaseBindingFragment<FragmentDeleteProfileBinding> implements DeleteProfileView {
  /**
   * Index 0 is the presenter property reference that getPresenter gives to the delegate's
   * getValue.
   */
  static final KProperty<?>[] delegatedProperties = {
      new PropertyReference1Impl(DeleteProfileFragment.class, "presenter", "getPresenter()Lio/ralravio/ui/profile/deleteprofile/DeleteProfilePresenter;", 0)
  };

  public static final int $stable = 8;

  private final MoxyKtxDelegate presenterDelegate;

  public DeleteProfileFragment() {
    PresenterFactory presenterFactory = new PresenterFactory(this);
    MvpDelegate mvpDelegate = getMvpDelegate();
    // The delegate is tied to the fragment's MvpDelegate under a tag made of the presenter class
    // name plus ".presenter", and receives the factory as its way to create the presenter.
    this.presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate,
        DeleteProfilePresenter.class.getName() + ".presenter", presenterFactory);
  }

  private final DeleteProfilePresenter getPresenter() {
    return (DeleteProfilePresenter)this.presenterDelegate.getValue(this, delegatedProperties[0]);
  }

  /**
   * Every listener captures the fragment and calls getPresenter when the event fires, not when it
   * is bound. The three switch listeners pass on only the new checked state. Returning Unit lets
   * this serve as the body of the lambda given to onBinding.
   */
  public static Unit bindViews(DeleteProfileFragment fragment, FragmentDeleteProfileBinding binding) {
    binding.appBar.setNavigationIconListener(view -> onBackClick(fragment, view));
    binding.removePostsSwitch.setOnCheckedChangeListener((button, isChecked) -> onPostsSwitchChanged(fragment, button, isChecked));
    binding.removeUploadsSwitch.setOnCheckedChangeListener((button, isChecked) -> onUploadsSwitchChanged(fragment, button, isChecked));
    binding.removeActivitySwitch.setOnCheckedChangeListener((button, isChecked) -> onActivitySwitchChanged(fragment, button, isChecked));
    // The request-code text acts as the delete control: a tap asks the presenter for a deletion
    // request code.
    binding.profileDeleteRequestCodeText.setOnClickListener(view -> onDeleteButtonClick(fragment, view));
    return Unit.INSTANCE;
  }

  private static void onBackClick(DeleteProfileFragment fragment, View view) {
    fragment.getPresenter().onBackPressed();
  }

  private static void onPostsSwitchChanged(DeleteProfileFragment fragment, CompoundButton button, boolean isChecked) {
    fragment.getPresenter().onRemovePostsSwitchChanged(isChecked);
  }

  private static void onUploadsSwitchChanged(DeleteProfileFragment fragment, CompoundButton button, boolean isChecked) {
    fragment.getPresenter().onRemoveUploadsSwitchChanged(isChecked);
  }

  private static void onActivitySwitchChanged(DeleteProfileFragment fragment, CompoundButton button, boolean isChecked) {
    fragment.getPresenter().onRemoveActivitySwitchChanged(isChecked);
  }

  private static void onDeleteButtonClick(DeleteProfileFragment fragment, View view) {
    fragment.getPresenter().deleteProfileRequestCode();
  }

  @Override
  public void onBackPressed() {
    getPresenter().onBackPressed();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Listeners are attached only after super.onViewCreated has returned, through onBinding with
    // this fragment captured.
    onBinding(binding -> bindViews(this, binding));
  }

  public static final class PresenterFactory implements Function0<BasePresenter> {
    final BaseFragment baseFragment;

    public PresenterFactory(BaseFragment baseFragment) {
      this.baseFragment = baseFragment;
    }

    /**
     * The presenter is looked up by class in the fragment's scope, so DeleteProfilePresenter must
     * be resolvable there when the delegate calls invoke.
     */
    @Override
    public final BasePresenter invoke() {
      return this.baseFragment.getScope().getInstance(DeleteProfilePresenter.class);
    }
  }
}
