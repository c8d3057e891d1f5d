/*
 * Binds the all-organizations item, whose root ConstraintLayout is exposed both as rootView and as
 * container. bind requires a ShapeableImageView with ID allBackground and throws a
 * NullPointerException naming it if it is absent; that image has no field.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemOrgAllBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child found by ID, so it can never be missing.
   */
  public final ConstraintLayout container;

  public ItemOrgAllBinding(ConstraintLayout rootView,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemOrgAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true.
   */
  public static ItemOrgAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_org_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrgAllBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds2.allBackground;
      ShapeableImageView allBackground = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (allBackground == null) {
        break missingId;
      }

      // The cast runs only after allBackground is found, so a missing child is reported before a
      // wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemOrgAllBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
