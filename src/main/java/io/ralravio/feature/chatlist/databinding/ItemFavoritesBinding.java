/*
 * Binds the favorites block and exposes the collapse and expand texts plus the root LinearLayout
 * under two names. bind requires collapse, expand, imageView and textView2, checked in that order,
 * and throws a NullPointerException naming the first missing ID. The layout field is the root
 * itself, so layout and rootView always refer to one object.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemFavoritesBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView collapse;

  public final TextView expand;

  /**
   * Same object as rootView; a change made through either is seen through both.
   */
  public final LinearLayout layout;

  public ItemFavoritesBinding(LinearLayout rootView, TextView collapse,
      TextView expand, LinearLayout layout) {
    this.rootView = rootView;
    this.collapse = collapse;
    this.expand = expand;
    this.layout = layout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; inflation never attaches, so bind always receives
   * the LinearLayout root.
   */
  public static ItemFavoritesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imageView and textView2 are required but not exposed, so callers that need them must look them
   * up from the root.
   */
  public static ItemFavoritesBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds2.collapse;
      TextView collapse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = ViewIds2.expand;
      TextView expand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      // This comes from the root rather than from an ID lookup, and the cast runs before the
      // remaining lookups, so a root that is not a LinearLayout throws ClassCastException before
      // imageView or textView2 are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = ViewIds2.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds2.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemFavoritesBinding((LinearLayout) rootView, collapse, expand, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
