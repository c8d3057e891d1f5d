/*
 * Binds R.layout.fragment_startpm to typed references: the root, the app bar, the newPmMessage
 * edit text, the progress bar, the start button and the userName text view. bind resolves five
 * child IDs in order, stops at the first null and reports it by resource name. Both inflate
 * overloads funnel into bind, so a missing view fails at inflation time.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentStartpmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final EditText newPmMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button startNewPmButton;

  @NonNull
  public final TextView userName;

  /**
   * Takes views that bind has already found; nothing here checks them, so direct callers must pass
   * the right instances.
   */
  public FragmentStartpmBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull EditText newPmMessage, @NonNull ProgressBar progressBar,
      @NonNull Button startNewPmButton, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.newPmMessage = newPmMessage;
    this.progressBar = progressBar;
    this.startNewPmButton = startNewPmButton;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartpmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The addView below does the attaching, after the
    // view has been inflated with the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_startpm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartpmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast is done right after appBar is found, so a wrong root type shows up before any
      // other child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds2.newPmMessage;
      EditText newPmMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (newPmMessage == null) {
        break missingId;
      }

      id = ResourceIds2.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds2.startNewPmBtn;
      // startNewPmBtn is the layout ID, and the binding exposes this view as startNewPmButton.
      Button startNewPmBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startNewPmBtn == null) {
        break missingId;
      }

      id = ResourceIds2.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new FragmentStartpmBinding(rootLayout, appBar, newPmMessage,
          progressBar, startNewPmBtn, userName);
    }
    // Example: with progressBar absent, id holds ResourceIds2.progressBar, and neither
    // startNewPmBtn nor userName is looked up before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
