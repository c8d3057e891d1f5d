/*
 * Binds an organization item and exposes its avatar, incoming-call and invite images plus its root
 * ConstraintLayout, which also appears as container. bind looks up orgAvatar, orgIncomingCall and
 * orgInvite in that order. The first missing one stops binding with a NullPointerException naming
 * its ID. The root is cast only after all three are found, so a root of another type fails
 * afterwards with a ClassCastException.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemOrgBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root rather than found by ID.
   */
  public final ConstraintLayout container;

  public final ShapeableImageView orgAvatar;

  public final ImageView orgIncomingCall;

  public final ImageView orgInvite;

  /**
   * container comes last in the parameter list; bind passes the cast root twice, once for rootView
   * and once for container.
   */
  public ItemOrgBinding(ConstraintLayout rootView,
      ShapeableImageView orgAvatar, ImageView orgIncomingCall,
      ImageView orgInvite, ConstraintLayout container) {
    this.rootView = rootView;
    this.orgAvatar = orgAvatar;
    this.orgIncomingCall = orgIncomingCall;
    this.orgInvite = orgInvite;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemOrgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  public static ItemOrgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrgBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds2.orgAvatar;
      ShapeableImageView orgAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (orgAvatar == null) {
        break missingId;
      }

      // orgIncomingCall and orgInvite are cast to plain ImageView, unlike the ShapeableImageView
      // avatar, so the layout must keep compatible widget types or these casts fail.
      id = ViewIds2.orgIncomingCall;
      ImageView orgIncomingCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orgIncomingCall == null) {
        break missingId;
      }

      id = ViewIds2.orgInvite;
      ImageView orgInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orgInvite == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemOrgBinding((ConstraintLayout) rootView, orgAvatar, orgIncomingCall, orgInvite,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
