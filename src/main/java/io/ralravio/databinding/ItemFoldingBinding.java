/*
 * Binds the item_folding layout to its LinearLayout root and three child views. inflate creates
 * the tree and defers to bind, which casts the root, then looks up four children by ResourceIds2
 * ids in order. The first child not found ends the bind with a NullPointerException naming its
 * resource.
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

import com.google.android.material.textview.MaterialTextView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemFoldingBinding implements ViewBinding {

  /**
   * Set from the cast root in bind; getRoot hands this view to callers.
   */
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final MaterialTextView postsMore;

  @NonNull public final TextView unfoldDown;

  @NonNull public final TextView unfoldUp;

  public ItemFoldingBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull MaterialTextView postsMore,
      @NonNull TextView unfoldDown,
      @NonNull TextView unfoldUp) {
    this.rootLayout = rootLayout;
    this.postsMore = postsMore;
    this.unfoldDown = unfoldDown;
    this.unfoldUp = unfoldUp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates detached with no parent, so no layout params are built from the root's layout_
   * attributes.
   */
  public static ItemFoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFoldingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_folding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding holding the root and three views, or throws at the first missing child.
   */
  public static ItemFoldingBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ResourceIds2.postsMore;
      MaterialTextView postsMore = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (postsMore == null) {
        break missingId;
      }

      // postsMoreLayout must exist for bind to succeed, although it is not handed to the
      // constructor.
      id = ResourceIds2.postsMoreLayout;
      FrameLayout postsMoreLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (postsMoreLayout == null) {
        break missingId;
      }

      id = ResourceIds2.unfoldDown;
      TextView unfoldDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unfoldDown == null) {
        break missingId;
      }

      id = ResourceIds2.unfoldUp;
      TextView unfoldUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unfoldUp == null) {
        break missingId;
      }

      return new ItemFoldingBinding(rootLayout, postsMore, unfoldDown, unfoldUp);
    }
    // id still holds the lookup that failed. For example, a tree lacking unfoldUp reaches here
    // with id equal to ResourceIds2.unfoldUp, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
