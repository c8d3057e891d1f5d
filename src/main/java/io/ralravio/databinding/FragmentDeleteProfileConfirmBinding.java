/*
 * Wraps the view tree of the fragment_delete_profile_confirm layout and exposes its app bar, code
 * entry field and submit text view as final fields, with getRoot returning the ConstraintLayout
 * root. inflate builds the tree from the layout and hands it to bind, or a caller can call bind on
 * a tree that already exists. bind checks every required child before calling the constructor, so
 * an instance that bind returns holds non-null views.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDeleteProfileConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final AppCompatEditText codeFromEmail;

  @NonNull
  public final TextView submitCodeAndDeleteProfile;

  /**
   * Stores the given views without checking them; bind is the path that verifies each one first.
   */
  public FragmentDeleteProfileConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBar appBar, @NonNull AppCompatEditText codeFromEmail,
      @NonNull TextView submitCodeAndDeleteProfile) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.codeFromEmail = codeFromEmail;
    this.submitCodeAndDeleteProfile = submitCodeAndDeleteProfile;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  public static FragmentDeleteProfileConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDeleteProfileConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view, and the add is done only when asked. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_delete_profile_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeleteProfileConfirmBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this block skips the return and lands on the throw below, with id still
    // holding the id whose lookup came back null. For example, if the code field is absent, id is
    // left at ResourceIds2.codeFromEmail and that resource's name goes into the message.
    missingId: {
      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds2.codeFromEmail;
      AppCompatEditText codeFromEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeFromEmail == null) {
        break missingId;
      }

      id = ResourceIds2.submitCodeAndDeleteProfile;
      TextView submitCodeAndDeleteProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitCodeAndDeleteProfile == null) {
        break missingId;
      }

      // textInputLayout and textView must both be present for bind to succeed, even though the
      // binding keeps no field for either.
      id = ResourceIds2.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = ResourceIds2.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this is only
      // reached after all five lookups pass.
      return new FragmentDeleteProfileConfirmBinding((ConstraintLayout) rootView, appBar,
          codeFromEmail, submitCodeAndDeleteProfile);
    }
    // getResourceName returns the full package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
