/*
 * Gives typed access to the item_call_not_in_call_user layout: an add ImageView, a
 * ShapeableImageView logo and three MaterialTextViews (delay, title and uniqueName) under a
 * ConstraintLayout root. A caller inflates the row through inflate or binds a view it already has,
 * and either way bind resolves all five children. Every child is required and each is kept in a
 * field, so none of the child fields is null on a binding returned by bind.
 */
package io.ralravio.feature.call.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import unnamed.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCallNotInCallUserBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView add;

  public final MaterialTextView delay;

  public final ShapeableImageView logo;

  public final MaterialTextView title;

  public final MaterialTextView uniqueName;

  /**
   * Stores each argument as given, with no checks. bind is the path that guarantees the child
   * views are non-null.
   */
  public ItemCallNotInCallUserBinding(ConstraintLayout root, ImageView add,
      MaterialTextView delay, ShapeableImageView logo, MaterialTextView title,
      MaterialTextView uniqueName) {
    this.root = root;
    this.add = add;
    this.delay = delay;
    this.logo = logo;
    this.title = title;
    this.uniqueName = uniqueName;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemCallNotInCallUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCallNotInCallUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the row's root take layout params from it even when it is not
    // attached. Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_not_in_call_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCallNotInCallUserBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // The five lookups run in declaration order. For example, a row missing both logo and title
    // reports logo, the first lookup to fail.
    missingId: {
      id = ResourceIds.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = ResourceIds.delay;
      MaterialTextView delay = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (delay == null) {
        break missingId;
      }

      id = ResourceIds.logo;
      ShapeableImageView logo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.uniqueName;
      MaterialTextView uniqueName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (uniqueName == null) {
        break missingId;
      }

      // delay, title and uniqueName share the MaterialTextView type, so the compiler cannot detect
      // them being passed to the constructor in the wrong order.
      return new ItemCallNotInCallUserBinding((ConstraintLayout) rootView, add, delay, logo, title, uniqueName);
    }
    // The message names the resource entry of the first missing child, and the throw from
    // throwJavaNpe ends bind there.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
