/*
 * Binds the user note layout, R.layout.fragment_set_user_note, exposing the root, the app bar, the
 * back button, the custom name and note inputs and the submit button. bind looks up six child IDs
 * in a fixed order, keeps five of them, and throws a NullPointerException naming the first absent
 * one. inflate builds the tree and hands it to bind, and the final fields are assigned once in the
 * constructor.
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

public final class FragmentSetUserNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final TextInputEditText customNameInput;

  @NonNull
  public final TextInputEditText noteInput;

  /**
   * Filled from the view whose layout ID is subminButton.
   */
  @NonNull
  public final MaterialButton submitButton;

  public FragmentSetUserNoteBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull MaterialButton back, @NonNull TextInputEditText customNameInput,
      @NonNull TextInputEditText noteInput, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.customNameInput = customNameInput;
    this.noteInput = noteInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUserNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUserNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching. A true attachToParent is honoured by addView
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_user_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUserNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds2.back;
      MaterialButton back = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ResourceIds2.customNameInput;
      TextInputEditText customNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (customNameInput == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once appBar, back and customNameInput are found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds2.noteInput;
      TextInputEditText noteInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = ResourceIds2.subminButton;
      // Cast to MaterialButton: a view with this ID of another type throws ClassCastException
      // instead of taking the missing-view path.
      MaterialButton subminButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subminButton == null) {
        break missingId;
      }

      id = ResourceIds2.textInputLayout;
      // The last required view, checked only for presence and not passed to the constructor.
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Six arguments fill the six fields in constructor order; textInputLayout has no field.
      return new FragmentSetUserNoteBinding(rootLayout, appBar, back,
          customNameInput, noteInput, subminButton);
    }
    // Example: if noteInput is absent, the lookups for subminButton and textInputLayout never run,
    // and id holds ResourceIds2.noteInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
