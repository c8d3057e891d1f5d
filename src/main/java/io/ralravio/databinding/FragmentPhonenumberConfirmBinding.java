/*
 * Turns the phone-number confirmation layout into typed view references. inflate builds the tree
 * from R.layout.fragment_phonenumber_confirm, then bind finds each required child by ID and
 * returns a binding that holds the root, the app bar, the SMS code field and the submit button.
 * Lookups run in a fixed order, and the first missing view ends binding with a
 * NullPointerException that names that resource.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPhonenumberConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextInputEditText smsCode;

  @NonNull
  public final MaterialButton submitButton;

  public FragmentPhonenumberConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBar appBar, @NonNull TextInputEditText smsCode,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.smsCode = smsCode;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonenumberConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonenumberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params from it. Attaching is done
    // separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_phonenumber_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhonenumberConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break out of this block leaves id holding the
    // ID that was not found.
    missingId: {
      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds2.phoneNumberTILayout;
      // This view must exist for binding to succeed, but it is not kept in any field.
      TextInputLayout phoneNumberTILayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTILayout == null) {
        break missingId;
      }

      id = ResourceIds2.sms_code;
      TextInputEditText smsCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = ResourceIds2.submit;
      MaterialButton submit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentPhonenumberConfirmBinding(rootLayout, appBar, smsCode,
          submit);
    }
    // Example: with appBar present but sms_code absent, id here is ResourceIds2.sms_code, and that
    // resource's name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
