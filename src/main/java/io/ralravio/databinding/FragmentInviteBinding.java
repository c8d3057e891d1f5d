/*
 * Binds the fragment_invite layout and exposes a QR image, copy, share and remove buttons, an app
 * bar and seven status text views such as created, expires, used and usages left, with getRoot
 * returning the ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks
 * up nineteen child ids in a fixed order and throws at the first one absent. Twelve of those
 * children become fields. The seven textView1 to textView7 children must exist but are not
 * exposed, so changing which of them the layout holds can break bind even though no caller reads
 * them.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView activatedTV;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final TextView createdTV;

  @NonNull
  public final TextView declinedTV;

  @NonNull
  public final TextView emailTV;

  @NonNull
  public final TextView expiresTV;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView usagesLeftTV;

  @NonNull
  public final TextView usedTV;

  /**
   * Takes the root plus twelve views in the same order as the fields, and stores them without
   * checks; bind makes sure none is null.
   */
  public FragmentInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activatedTV,
      @NonNull AppBar appBar, @NonNull Button copyButton, @NonNull TextView createdTV,
      @NonNull TextView declinedTV, @NonNull TextView emailTV, @NonNull TextView expiresTV,
      @NonNull ImageView qrImage, @NonNull Button removeButton, @NonNull Button shareButton,
      @NonNull TextView usagesLeftTV, @NonNull TextView usedTV) {
    this.rootView = rootView;
    this.activatedTV = activatedTV;
    this.appBar = appBar;
    this.copyButton = copyButton;
    this.createdTV = createdTV;
    this.declinedTV = declinedTV;
    this.emailTV = emailTV;
    this.expiresTV = expiresTV;
    this.qrImage = qrImage;
    this.removeButton = removeButton;
    this.shareButton = shareButton;
    this.usagesLeftTV = usagesLeftTV;
    this.usedTV = usedTV;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater only uses parent for layout
   * params, and the add is done afterwards.
   */
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup that returns null breaks to the throw with id set to that view. For example, if
    // textView3 is missing, the first twelve lookups pass, id is left at ResourceIds2.textView3,
    // and usagesLeftTV and usedTV are never checked.
    missingId: {
      id = ResourceIds2.activatedTV;
      TextView activatedTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activatedTV == null) {
        break missingId;
      }

      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds2.copyButton;
      Button copyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = ResourceIds2.createdTV;
      TextView createdTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createdTV == null) {
        break missingId;
      }

      id = ResourceIds2.declinedTV;
      TextView declinedTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (declinedTV == null) {
        break missingId;
      }

      id = ResourceIds2.emailTV;
      TextView emailTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = ResourceIds2.expiresTV;
      TextView expiresTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiresTV == null) {
        break missingId;
      }

      id = ResourceIds2.qrImage;
      ImageView qrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = ResourceIds2.removeButton;
      Button removeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = ResourceIds2.shareButton;
      Button shareButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // textView1 through textView7 are required for bind to return, but the binding keeps no
      // field for any of them.
      id = ResourceIds2.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds2.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds2.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds2.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ResourceIds2.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ResourceIds2.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = ResourceIds2.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = ResourceIds2.usagesLeftTV;
      TextView usagesLeftTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usagesLeftTV == null) {
        break missingId;
      }

      id = ResourceIds2.usedTV;
      TextView usedTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is only
      // reached after all nineteen lookups pass.
      return new FragmentInviteBinding((ConstraintLayout) rootView, activatedTV, appBar, copyButton,
          createdTV, declinedTV, emailTV, expiresTV, qrImage, removeButton, shareButton,
          usagesLeftTV, usedTV);
    }
    // getResourceName gives the package:type/entry name of the failing id; an id the resources do
    // not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
