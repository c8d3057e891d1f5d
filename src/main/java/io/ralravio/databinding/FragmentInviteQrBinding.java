/*
 * Binds the fragment_invite_qr layout, exposing its app bar and QR ImageView, with getRoot
 * returning the ConstraintLayout root. inflate builds the tree, optionally attaches it to a
 * parent, and passes it to bind. bind checks both children and throws, naming the first one
 * missing.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentInviteQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ImageView qrImage;

  public FragmentInviteQrBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull ImageView qrImage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.qrImage = qrImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentInviteQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater only uses parent for layout
   * params.
   */
  public static FragmentInviteQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInviteQrBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break carries the id of the failed lookup to the throw; appBar is checked first, so if
    // both views are absent only appBar is named.
    missingId: {
      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after appBar is found but before qrImage is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = ResourceIds2.qrImage;
      ImageView qrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      return new FragmentInviteQrBinding(rootView2, appBar, qrImage);
    }
    // An id the resources do not know makes getResourceName throw Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
