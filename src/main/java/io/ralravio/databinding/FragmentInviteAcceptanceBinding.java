/*
 * Binds the fragment_invite_acceptance layout and exposes its accept and decline buttons, app bar
 * and two invite text views, with getRoot returning the ConstraintLayout root. inflate builds the
 * tree, optionally attaches it, and passes it to bind. Each of the five children that bind looks
 * up becomes a field, so every required view is reachable through the binding. bind checks them in
 * a fixed order and throws naming the first absent one. The class holds no other state.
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
import com.google.android.material.textview.MaterialTextView;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentInviteAcceptanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptInvite;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final MaterialButton declineInvite;

  @NonNull
  public final MaterialTextView inviteText;

  @NonNull
  public final MaterialTextView inviterText;

  /**
   * Stores the five views as given, with no checks; bind is what ensures they are non-null before
   * calling this.
   */
  public FragmentInviteAcceptanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptInvite, @NonNull AppBar appBar,
      @NonNull MaterialButton declineInvite, @NonNull MaterialTextView inviteText,
      @NonNull MaterialTextView inviterText) {
    this.rootView = rootView;
    this.acceptInvite = acceptInvite;
    this.appBar = appBar;
    this.declineInvite = declineInvite;
    this.inviteText = inviteText;
    this.inviterText = inviterText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentInviteAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; during inflation the parent only
   * supplies layout params.
   */
  public static FragmentInviteAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInviteAcceptanceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // On the first null lookup, the break skips the return and the throw reports id. For example,
    // with acceptInvite and appBar found but declineInvite missing, the message names
    // ResourceIds2.declineInvite, and inviteText and inviterText are not checked.
    missingId: {
      id = ResourceIds2.acceptInvite;
      MaterialButton acceptInvite = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptInvite == null) {
        break missingId;
      }

      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds2.declineInvite;
      MaterialButton declineInvite = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (declineInvite == null) {
        break missingId;
      }

      id = ResourceIds2.inviteText;
      MaterialTextView inviteText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = ResourceIds2.inviterText;
      MaterialTextView inviterText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (inviterText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all five lookups succeed.
      return new FragmentInviteAcceptanceBinding((ConstraintLayout) rootView, acceptInvite, appBar,
          declineInvite, inviteText, inviterText);
    }
    // The resource name makes the message readable; an id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException in place of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
