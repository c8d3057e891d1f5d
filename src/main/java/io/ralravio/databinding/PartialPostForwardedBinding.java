/*
 * Binds the partial_post_forwarded layout, exposing the forwarded avatar, chat title and user
 * name. bind checks four children in order, including postForwardedLabel, which must exist but is
 * not kept. It throws a NullPointerException naming the first one absent. The root is cast to
 * LinearLayout, and both inflate overloads route through bind.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartialPostForwardedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView postForwardedAvatar;

  @NonNull
  public final TextView postForwardedChatTitle;

  @NonNull
  public final TextView postForwardedUserName;

  /**
   * Parameters run chat title, user name, avatar, unlike the field order. The two TextViews can be
   * swapped without a compile error, so callers must follow this parameter list, as bind does.
   */
  public PartialPostForwardedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView postForwardedChatTitle, @NonNull TextView postForwardedUserName,
      @NonNull ShapeableImageView postForwardedAvatar) {
    this.rootView = rootView;
    this.postForwardedAvatar = postForwardedAvatar;
    this.postForwardedChatTitle = postForwardedChatTitle;
    this.postForwardedUserName = postForwardedUserName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static PartialPostForwardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PartialPostForwardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens via addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_post_forwarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartialPostForwardedBinding bind(@NonNull View rootView) {
    int id;
    // Order is avatar, chat title, label, user name. If the label and user name are both missing,
    // id holds the label's id at the break, so the label is what the error names.
    missingId: {
      id = ResourceIds2.postForwardedAvatar;
      ShapeableImageView postForwardedAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (postForwardedAvatar == null) {
        break missingId;
      }

      id = ResourceIds2.postForwardedChatTitle;
      TextView postForwardedChatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postForwardedChatTitle == null) {
        break missingId;
      }

      // The label is required for bind to succeed but is not passed to the constructor.
      id = ResourceIds2.postForwardedLabel;
      TextView postForwardedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postForwardedLabel == null) {
        break missingId;
      }

      id = ResourceIds2.postForwardedUserName;
      TextView postForwardedUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postForwardedUserName == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws ClassCastException after all
      // four lookups pass.
      return new PartialPostForwardedBinding((LinearLayout) rootView, postForwardedChatTitle,
          postForwardedUserName, postForwardedAvatar);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
