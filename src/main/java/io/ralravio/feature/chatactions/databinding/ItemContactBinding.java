package io.ralravio.feature.chatactions.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one contact list row. Instances come from bind, which checks every required id first.
 */
public final class ItemContactBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout mainWrapper;

  public final TextView uniqName;

  public final ShapeableImageView userAvatar;

  public final TextView userName;

  public ItemContactBinding(LinearLayout rootView, LinearLayout mainWrapper,
      TextView uniqName, ShapeableImageView userAvatar,
      TextView userName) {
    this.rootView = rootView;
    this.mainWrapper = mainWrapper;
    this.uniqName = uniqName;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching
    // happens below. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContactBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so on the first null it names the missing view in the failure
    // message.
    missingId: {
      // avatarLayout must exist but is not kept in the binding.
      id = ViewIds.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = ViewIds.mainWrapper;
      LinearLayout mainWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainWrapper == null) {
        break missingId;
      }

      id = ViewIds.uniqName;
      TextView uniqName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uniqName == null) {
        break missingId;
      }

      id = ViewIds.userAvatar;
      ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = ViewIds.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemContactBinding((LinearLayout) rootView, mainWrapper, uniqName, userAvatar,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
