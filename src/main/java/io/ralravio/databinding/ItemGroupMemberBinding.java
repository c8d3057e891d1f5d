/*
 * Binds the item_group_member layout: inflate creates the view tree and hands it to bind, which
 * looks up eight children by ids from ResourceIds2 in a fixed order. Four of them, uniqName,
 * userAvatar, userIsAdminInfo and userName, are kept together with the LinearLayout root. The
 * other four must exist but are not passed to the constructor. The first missing child ends bind
 * with a NullPointerException that names its resource, so callers get a complete binding or none.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemGroupMemberBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final TextView uniqName;

  @NonNull public final ShapeableImageView userAvatar;

  @NonNull public final TextView userIsAdminInfo;

  @NonNull public final TextView userName;

  /**
   * Takes the views without null checks; values built by bind are non-null because of the checks
   * there.
   */
  public ItemGroupMemberBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull TextView uniqName,
      @NonNull ShapeableImageView userAvatar,
      @NonNull TextView userIsAdminInfo,
      @NonNull TextView userName) {
    this.rootLayout = rootLayout;
    this.uniqName = uniqName;
    this.userAvatar = userAvatar;
    this.userIsAdminInfo = userIsAdminInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates detached and with no parent, so the root's own layout_ attributes are not turned into
   * layout params.
   */
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only reads layout params from parent. The addView below does the
    // attaching, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. For example, a tree missing both infoBlock and userName fails on
   * infoBlock, because it is looked up first.
   */
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = ResourceIds2.adminActionsBtn;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // rather than the missing-view exception.
      ImageView adminActionsBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adminActionsBtn == null) {
        break missingId;
      }

      id = ResourceIds2.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = ResourceIds2.infoBlock;
      LinearLayout infoBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoBlock == null) {
        break missingId;
      }

      id = ResourceIds2.uniqName;
      TextView uniqName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uniqName == null) {
        break missingId;
      }

      id = ResourceIds2.userAvatar;
      ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = ResourceIds2.userDataHolder;
      LinearLayout userDataHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDataHolder == null) {
        break missingId;
      }

      id = ResourceIds2.userIsAdminInfo;
      TextView userIsAdminInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userIsAdminInfo == null) {
        break missingId;
      }

      id = ResourceIds2.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only at the end, after all eight lookups pass.
      return new ItemGroupMemberBinding(
          ((LinearLayout) rootView), uniqName, userAvatar, userIsAdminInfo, userName);
    }
    // id is the last id assigned before the break, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
