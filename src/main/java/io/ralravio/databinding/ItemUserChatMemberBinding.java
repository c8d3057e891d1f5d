/*
 * Binds the item_user_chat_member layout, giving callers the admin actions button, avatar, user
 * name, uniqName and admin info text. bind checks eight children in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. Three of those children (avatarLayout,
 * infoBlock, userDataHolder) must exist but are not kept. Both inflate overloads end in bind, so
 * dropping or renaming any of the eight ids breaks every path.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserChatMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adminActionsBtn;

  @NonNull
  public final TextView uniqName;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userIsAdminInfo;

  @NonNull
  public final TextView userName;

  /**
   * Assigns the references as given, with no check. Only bind ensures that the root is a
   * LinearLayout and that all five children were found under it.
   */
  public ItemUserChatMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adminActionsBtn, @NonNull TextView uniqName,
      @NonNull ShapeableImageView userAvatar, @NonNull TextView userIsAdminInfo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.adminActionsBtn = adminActionsBtn;
    this.uniqName = uniqName;
    this.userAvatar = userAvatar;
    this.userIsAdminInfo = userIsAdminInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ItemUserChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached by hand afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserChatMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run adminActionsBtn, avatarLayout, infoBlock, uniqName, userAvatar, userDataHolder,
    // userIsAdminInfo, userName. If infoBlock and userName are both absent, id holds infoBlock's
    // id when the block is left, so only infoBlock is reported.
    missingId: {
      id = ResourceIds2.adminActionsBtn;
      ImageView adminActionsBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adminActionsBtn == null) {
        break missingId;
      }

      // Checked for presence only. This result and the infoBlock and userDataHolder results are
      // not passed to the constructor.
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

      // The root is cast unchecked, so it must be a LinearLayout or ClassCastException is thrown
      // after all eight lookups succeed.
      return new ItemUserChatMemberBinding((LinearLayout) rootView, adminActionsBtn, uniqName,
          userAvatar, userIsAdminInfo, userName);
    }
    // The message carries the full resource name of the missing id, of the form package:id/entry,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
