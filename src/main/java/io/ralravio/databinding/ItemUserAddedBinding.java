/*
 * Binds the item_user_added layout, exposing the avatar, the user name and the uniqName text view.
 * bind casts the root itself to LinearLayout and uses that one object for both rootView and
 * rootLayout. It then resolves three children by id and throws for the first one that is missing.
 * Both inflate overloads end in bind, so every path applies the same checks.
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

public final class ItemUserAddedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built through bind, this is the same LinearLayout instance as rootView, not a child of
   * it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView uniqName;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userName;

  public ItemUserAddedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView uniqName, @NonNull ShapeableImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.uniqName = uniqName;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ItemUserAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it. Attaching happens
    // only through addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_user_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserAddedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      // Passing rootLayout twice makes rootView and rootLayout refer to the identical instance.
      return new ItemUserAddedBinding(rootLayout, rootLayout, uniqName, userAvatar, userName);
    }
    // Reached only through a break, with id set to the view not found. For example, it names
    // userAvatar when uniqName exists but the avatar does not, and userName is then never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
