/*
 * Binds the deferred post item, R.layout.item_deferred_post, exposing a LinearLayout root, the
 * chat title, date, reply and post text views, the postTextLayoutOuter frame, the user avatar and
 * the user name. bind checks nine child IDs in order, and two of them, avatarAndPostLayout and
 * avatarLayout, must exist but are not stored. The first missing ID becomes a NullPointerException
 * that names it. Both inflate overloads end in bind, so callers always receive a complete binding
 * or an exception.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemDeferredPostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView postReply;

  @NonNull
  public final TextView postText;

  @NonNull
  public final FrameLayout postTextLayoutOuter;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userName;

  public ItemDeferredPostBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTitle,
      @NonNull TextView dateText, @NonNull TextView postReply, @NonNull TextView postText,
      @NonNull FrameLayout postTextLayoutOuter, @NonNull ShapeableImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatTitle = chatTitle;
    this.dateText = dateText;
    this.postReply = postReply;
    this.postText = postText;
    this.postTextLayoutOuter = postTextLayoutOuter;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeferredPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeferredPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_deferred_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeferredPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.avatarAndPostLayout;
      // The first of two lookups whose views are required but dropped before the constructor call.
      LinearLayout avatarAndPostLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarAndPostLayout == null) {
        break missingId;
      }

      id = ResourceIds2.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = ResourceIds2.chatTitle;
      TextView chatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = ResourceIds2.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root cast comes after four lookups, so a non-LinearLayout root fails with
      // ClassCastException only once avatarAndPostLayout through dateText are found.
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

      id = ResourceIds2.userAvatar;
      // Cast to ShapeableImageView: another view type under this ID throws ClassCastException
      // instead of the missing-view exception.
      ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = ResourceIds2.userName;
      // This is the last lookup, so its absence is reported only when the other eight views exist.
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Eight arguments fill the eight fields; avatarAndPostLayout and avatarLayout are not among
      // them.
      return new ItemDeferredPostBinding(rootLayout, chatTitle, dateText, postReply,
          postText, postTextLayoutOuter, userAvatar, userName);
    }
    // Example: with userAvatar missing, id is ResourceIds2.userAvatar and userName is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
