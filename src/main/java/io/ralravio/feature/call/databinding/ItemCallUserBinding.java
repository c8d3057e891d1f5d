/*
 * Binds the item_call_user row: a ConstraintLayout root with hand, micState and videoState
 * ImageViews, a ShapeableImageView logo, and status and title MaterialTextViews. Rows are created
 * through inflate, which always ends in bind, or are bound from an existing view. bind treats all
 * six children as required and resolves them in a fixed order. It raises a NullPointerException
 * naming the first missing id, and keeps each found view in a final field.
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

public final class ItemCallUserBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView hand;

  public final ShapeableImageView logo;

  public final ImageView micState;

  public final MaterialTextView status;

  public final MaterialTextView title;

  public final ImageView videoState;

  /**
   * Takes the views in the same order that bind finds them and assigns them unchanged. Calling it
   * directly skips the presence checks that bind performs.
   */
  public ItemCallUserBinding(ConstraintLayout root, ImageView hand, ShapeableImageView logo,
      ImageView micState, MaterialTextView status, MaterialTextView title, ImageView videoState) {
    this.root = root;
    this.hand = hand;
    this.logo = logo;
    this.micState = micState;
    this.status = status;
    this.title = title;
    this.videoState = videoState;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemCallUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCallUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives the row itself. When attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_call_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCallUserBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Because id is reassigned right before each lookup, the value at the break is the failing
    // one. For example, a row lacking status reports status even if title and videoState are also
    // absent.
    missingId: {
      id = ResourceIds.hand;
      ImageView hand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = ResourceIds.logo;
      ShapeableImageView logo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.micState;
      ImageView micState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (micState == null) {
        break missingId;
      }

      id = ResourceIds.status;
      MaterialTextView status = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ResourceIds.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.videoState;
      ImageView videoState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoState == null) {
        break missingId;
      }

      // All six lookups have succeeded. The cast requires the row's root to be a ConstraintLayout.
      return new ItemCallUserBinding((ConstraintLayout) rootView, hand, logo, micState, status, title, videoState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // Unreachable in practice, since throwJavaNpe throws, but Java requires a return on this path.
    return null;
  }
}
