/*
 * Binds the item_pinned_post layout: inflate builds the tree and delegates to bind, which finds
 * eleven children by ResourceIds2 ids in a fixed order. It wraps the LinearLayout root and seven
 * of those children in a holder whose fields are final. The remaining four, chatTitle among them,
 * must exist, though the binding keeps no reference to them. A missing child stops bind with a
 * NullPointerException naming its resource, so a binding returned by bind has every field set.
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

public final class ItemPinnedPostBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  /**
   * A child LinearLayout found by ResourceIds2.clickArea; it is a separate view from rootLayout.
   */
  @NonNull public final LinearLayout clickArea;

  @NonNull public final TextView dateText;

  @NonNull public final TextView postReply;

  @NonNull public final TextView postText;

  @NonNull public final ImageView removeBtn;

  @NonNull public final ShapeableImageView userAvatar;

  @NonNull public final TextView userName;

  /**
   * Assigns the views without checks; bind is the path that ensures none is null.
   */
  public ItemPinnedPostBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout clickArea,
      @NonNull TextView dateText,
      @NonNull TextView postReply,
      @NonNull TextView postText,
      @NonNull ImageView removeBtn,
      @NonNull ShapeableImageView userAvatar,
      @NonNull TextView userName) {
    this.rootLayout = rootLayout;
    this.clickArea = clickArea;
    this.dateText = dateText;
    this.postReply = postReply;
    this.postText = postText;
    this.removeBtn = removeBtn;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, so no layout params are built from the root's
   * layout_ attributes.
   */
  public static ItemPinnedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPinnedPostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater. addView attaches when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_pinned_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order and throws at the first one that returns null; later ids are
   * not checked.
   */
  public static ItemPinnedPostBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = ResourceIds2.avatarAndPostLayout;
      LinearLayout avatarAndPostLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarAndPostLayout == null) {
        break missingId;
      }

      id = ResourceIds2.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // chatTitle must be found for the bind to succeed, but it is not passed to the constructor.
      id = ResourceIds2.chatTitle;
      TextView chatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = ResourceIds2.clickArea;
      LinearLayout clickArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = ResourceIds2.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast after five lookups, so a root of the wrong type shows up as
      // ClassCastException only when those children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ResourceIds2.postReply;
      TextView postReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postReply == null) {
        break missingId;
      }

      id = ResourceIds2.postText;
      TextView postText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = ResourceIds2.postTextLayoutOuter;
      FrameLayout postTextLayoutOuter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (postTextLayoutOuter == null) {
        break missingId;
      }

      id = ResourceIds2.removeBtn;
      // A view with this id that is not an ImageView fails the cast with ClassCastException.
      ImageView removeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = ResourceIds2.userAvatar;
      ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = ResourceIds2.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemPinnedPostBinding(
          rootLayout, clickArea, dateText, postReply, postText, removeBtn, userAvatar, userName);
    }
    // Names the resource of the id that failed. For example, a missing removeBtn gives a message
    // built from ResourceIds2.removeBtn's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
