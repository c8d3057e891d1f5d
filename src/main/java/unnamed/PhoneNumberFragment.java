/*
 * Phone-number entry screen that forwards user actions to a presenter, which a MoxyKtxDelegate
 * obtains lazily. Once the view binding is ready, each text change sends the picker's full number
 * to onPhoneNumberChange, the submit button calls submitPhoneNumber, and the app-bar navigation
 * icon calls onBackPressed and hides the keyboard. The presenter comes from the fragment's
 * Toothpick scope, and installModules adds a binding from PhoneNumberChangeInteractor to
 * PhoneNumberInteractorImpl to the scope it is given.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.databinding.FragmentPhonenumberBinding;
import io.ralravio.ui.profile.phonenumber.PhoneNumberInteractorImpl;
import io.ralravio.ui.profile.phonenumber.PhoneNumberPresenter;

import moxy.MvpDelegate;
import moxy.MvpView;
import moxy.ktx.MoxyKtxDelegate;

import toothpick.Scope;
import toothpick.config.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class PhoneNumberFragment extends BaseBindingFragment<FragmentPhonenumberBinding> implements MvpView {
    /**
     * Holds the property reference that getPresenter passes to the delegate's getValue; index 0 is
     * the presenter.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(PhoneNumberFragment.class, "presenter", "getPresenter()Lio/ralravio/ui/profile/phonenumber/PhoneNumberPresenter;", 0)};
    public static final int $stable = 8;
    private final MoxyKtxDelegate presenterDelegate;

    final PhoneNumberPresenter getPresenter() {
        return (PhoneNumberPresenter) this.presenterDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public static final Unit onBindingReady(PhoneNumberFragment fragment, View view, FragmentPhonenumberBinding binding) {
        TextInputEditText phoneNumberInput = binding.phoneNumberInput;
        phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PhoneNumberPresenter presenter = fragment.getPresenter();
                // The number sent comes from the picker's getFullNumber, not from s; a null result
                // becomes "", so onPhoneNumberChange always receives a non-null String.
                String fullNumber = binding.countryCodePicker.getFullNumber();
                if (fullNumber == null) {
                    fullNumber = "";
                }
                presenter.onPhoneNumberChange(fullNumber);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.submitButton.setOnClickListener(it -> onSubmitClick(fragment, it));
        // Attaches the same input field to the picker, after the text listener has been added.
        binding.countryCodePicker.registerCarrierNumberEditText(phoneNumberInput);
        binding.appBar.setNavigationIconListener(it -> onNavigationClick(fragment, it, view));
        // Returns Unit because onViewCreated calls this through the lambda it passes to onBinding.
        return Unit.INSTANCE;
    }

    public static final void onSubmitClick(PhoneNumberFragment fragment, View view) {
        fragment.getPresenter().submitPhoneNumber();
    }

    public static final void onNavigationClick(PhoneNumberFragment fragment, View it, View view) {
        fragment.getPresenter().onBackPressed();
        // The keyboard is hidden through the clicked view it.
        fragment.hideKeyboard(it);
    }

    public PhoneNumberFragment() {
        MvpDelegate<? extends Object> mvpDelegate = getMvpDelegate();
        // The presenter is stored under its class name plus ".presenter", and the factory resolves
        // the instance from getScope().
        this.presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, PhoneNumberPresenter.class.getName() + ".presenter", new Function0<BasePresenter<?>>() {
            @Override
            public final BasePresenter<?> invoke() {
                return getScope().getInstance(PhoneNumberPresenter.class);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onBinding(binding -> onBindingReady(this, view, binding));
    }

    @Override
    public void installModules(Scope scope) {
        super.installModules(scope);
        scope.installModules(new Module() {
            {
                // Runs after super.installModules, so the base class's modules go into the scope
                // first.
                bind(PhoneNumberChangeInteractor.class).to(PhoneNumberInteractorImpl.class);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // System back reaches the same presenter call as the navigation icon, but without hiding
        // the keyboard.
        getPresenter().onBackPressed();
    }
}
