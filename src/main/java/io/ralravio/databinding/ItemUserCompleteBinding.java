/*
 * Binds the item_user_complete layout, exposing mainWrapper, plusSignLayout, uniqName, the avatar
 * and the user name. bind requires seven children, including avatarLayout and imageView6, which it
 * does not store. It reports the first missing child by resource name. The inflate overloads only
 * create the view tree and delegate to bind, so all of bind's checks apply to them.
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

public final class ItemUserCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainWrapper;

  @NonNull
  public final FrameLayout plusSignLayout;

  @NonNull
  public final TextView uniqName;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Takes the views in the order bind passes them. No presence or type check happens here, so
   * direct callers must supply views from the same root themselves.
   */
  public ItemUserCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainWrapper, @NonNull FrameLayout plusSignLayout,
      @NonNull TextView uniqName, @NonNull ShapeableImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.mainWrapper = mainWrapper;
    this.plusSignLayout = plusSignLayout;
    this.uniqName = uniqName;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's own layout attributes are not turned into layout params for any
   * container.
   */
  public static ItemUserCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done explicitly below so that bind
    // receives the inflated root, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_user_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so the break that follows a failed lookup leaves id
    // naming exactly that view. For example, with plusSignLayout missing, id names plusSignLayout
    // and uniqName, userAvatar and userName are never searched.
    missingId: {
      id = ResourceIds2.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // imageView6 must be present for bind to succeed, but it is not handed to the constructor.
      id = ResourceIds2.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = ResourceIds2.mainWrapper;
      LinearLayout mainWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainWrapper == null) {
        break missingId;
      }

      id = ResourceIds2.plusSignLayout;
      FrameLayout plusSignLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (plusSignLayout == null) {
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

      id = ResourceIds2.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // An unchecked cast, so a root that is not a LinearLayout throws ClassCastException only
      // after all seven lookups have passed.
      return new ItemUserCompleteBinding((LinearLayout) rootView, mainWrapper, plusSignLayout,
          uniqName, userAvatar, userName);
    }
    // getResourceName gives the full name of the id that failed, of the form package:id/entry,
    // which becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
