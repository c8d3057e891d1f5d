/*
 * Binds the fragment_phonenumber layout into public final fields for its app bar,
 * CountryCodePicker, phone input and submit button. inflate builds the tree and delegates to bind.
 * bind requires six children, keeps four of them, and throws an exception naming the first ID it
 * cannot find.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhonenumberBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppBar appBar;

    /**
     * Filled from the view with ID ccp.
     */
    public final CountryCodePicker countryCodePicker;

    /**
     * Filled from the view with ID phoneNumber.
     */
    public final TextInputEditText phoneNumberInput;

    /**
     * Filled from the view with ID submit.
     */
    public final MaterialButton submitButton;

    public FragmentPhonenumberBinding(
            ConstraintLayout root,
            AppBar appBar,
            CountryCodePicker countryCodePicker,
            TextInputEditText phoneNumberInput,
            MaterialButton submitButton) {
        this.root = root;
        this.appBar = appBar;
        this.countryCodePicker = countryCodePicker;
        this.phoneNumberInput = phoneNumberInput;
        this.submitButton = submitButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentPhonenumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the layout's root as the return value, and attaching below
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_phonenumber, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPhonenumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPhonenumberBinding bind(View rootView) {
        int id;
        // Looks up IDs in order, and the first null lookup breaks out with id still set to that
        // ID.
        missingId: {
            id = ResourceIds2.appBar;
            AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds2.ccp;
            CountryCodePicker ccp = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }

            // The root is cast after appBar and ccp are found, so a root that is not a
            // ConstraintLayout fails here.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // linearLayout2 must exist and be a ConstraintLayout, even though no field keeps it.
            id = ResourceIds2.linearLayout2;
            ConstraintLayout linearLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = ResourceIds2.phoneNumber;
            TextInputEditText phoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            // phoneNumberTILayout is also only checked for presence and never stored.
            id = ResourceIds2.phoneNumberTILayout;
            TextInputLayout phoneNumberTILayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberTILayout == null) {
                break missingId;
            }

            id = ResourceIds2.submit;
            MaterialButton submit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            return new FragmentPhonenumberBinding(constraintLayout, appBar, ccp, phoneNumber,
                submit);
        }
        // Reached only through a break; for example, if submit is missing, id is submit and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
