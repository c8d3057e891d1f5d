/*
 * Fragment screen for creating an organization. In onViewCreated it wires the title and
 * description fields, the two-step switch, the back icon and the create button to the presenter.
 * Moxy obtains that presenter lazily from the fragment's Toothpick scope. installModules binds the
 * interactor interface in that scope. The presenter reports a title it did not accept through the
 * two error methods, which set an error on the title field.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.function.Consumer;

import io.ralravio.R;
import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.databinding.FragmentAddOrgBinding;
import io.ralravio.ui.organizations.AddOrganizationInteractorImpl;
import io.ralravio.ui.organizations.AddOrganizationPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import moxy.ktx.MoxyKtxDelegate;

import toothpick.Scope;

/**
 * Creates an organization: its title, description and whether it requires two-step sign-in. What
 * is typed goes to the presenter as it changes; the presenter checks the title and creates it.
 */
public final class AddOrganizationFragment extends BaseBindingFragment<FragmentAddOrgBinding> implements AddOrganizationView {
    /**
     * The property reference handed to the delegate's getValue, in place of the Kotlin property
     * the delegate would normally back.
     */
    static final KProperty<?>[] delegatedProperties = {
            new PropertyReference1Impl(AddOrganizationFragment.class, "presenter", "getPresenter()Lio/ralravio/ui/organizations/AddOrganizationPresenter;", 0)
    };

    private final MoxyKtxDelegate presenterDelegate;

    public AddOrganizationFragment() {
        // The presenter's tag is its class name plus ".presenter"; Moxy calls PresenterFactory
        // when it needs to create the presenter.
        this.presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
                AddOrganizationPresenter.class.getName() + ".presenter", new PresenterFactory(this));
    }

    private AddOrganizationPresenter getPresenter() {
        return (AddOrganizationPresenter) this.presenterDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Each listener calls getPresenter() when its event fires rather than holding the presenter.
     * Unit.INSTANCE is returned so the method can serve as the body of the onBinding callback.
     */
    public static Unit bindViews(AddOrganizationFragment fragment, FragmentAddOrgBinding binding) {
        binding.appBar.setNavigationIconListener(view -> fragment.getPresenter().onBackPressed());
        binding.orgTitleEditable.addTextChangedListener(new TextChangeListener(text -> fragment.getPresenter().changeTitle(text)));
        binding.orgDescriptionEditable.addTextChangedListener(new TextChangeListener(text -> fragment.getPresenter().changeDesc(text)));
        binding.enable2Step.setOnCheckedChangeListener((button, isChecked) -> fragment.getPresenter().changeEnable(isChecked));
        binding.createOrgButton.setOnClickListener(view -> fragment.getPresenter().createOrg());
        return Unit.INSTANCE;
    }

    @Override
    public void installModules(Scope scope) {
        super.installModules(scope);
        toothpick.config.Module module = new toothpick.config.Module();
        module.bind(AddOrganizationInteractor.class).to(AddOrganizationInteractorImpl.class);
        scope.installModules(module);
    }

    @Override
    public void onBackPressed() {
        getPresenter().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached only once the view and its binding exist.
        onBinding(binding -> bindViews(this, binding));
    }

    @Override
    public void showTitleRequiredError() {
        onBinding(binding -> {
            binding.orgTitleEditable.setError(getString(R.string.field_required));
            return Unit.INSTANCE;
        });
    }

    /**
     * The presenter accepts titles of two characters or more.
     */
    @Override
    public void showTitleMinSymbolsError() {
        onBinding(binding -> {
            // The 2 fills the string's placeholder for the minimum length.
            binding.orgTitleEditable.setError(getString(R.string.field_min_symbols, 2));
            return Unit.INSTANCE;
        });
    }

    /**
     * Hands each new text of a field to the presenter.
     */
    static final class TextChangeListener implements TextWatcher {
        private final Consumer<String> onChange;

        TextChangeListener(Consumer<String> onChange) {
            this.onChange = onChange;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Sends the whole current text on every change, with no delay, so the presenter holds
            // the field's full latest value; clearing the field sends an empty string.
            onChange.accept(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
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
            return this.baseFragment.getScope().getInstance(AddOrganizationPresenter.class);
        }
    }
}
