/*
 * Binds the call users header layout, a ConstraintLayout root with an arrow image and a title
 * text, to typed fields. Either inflate overload inflates the layout and hands its root to bind,
 * which looks up each child by ID and builds the binding only when both are found.
 */
package io.ralravio.feature.call.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import unnamed.ResourceIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCallUsersHeaderBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView arrow;

  public final MaterialTextView title;

  public ItemCallUsersHeaderBinding(ConstraintLayout root, ImageView arrow,
      MaterialTextView title) {
    this.root = root;
    this.arrow = arrow;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemCallUsersHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCallUsersHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, so
    // parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.item_call_users_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCallUsersHeaderBinding bind(View rootView) {
    int id;
    id = ResourceIds.arrow;
    ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (arrow != null) {
      id = ResourceIds.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        return new ItemCallUsersHeaderBinding((ConstraintLayout) rootView, arrow, title);
      }
    }
    // id still holds the last ID tried, so the message names the first missing child; e.g. if
    // arrow is absent, title is never looked up and the arrow ID is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
