/*
 * Binds the item_call_user_horizontal row: hand, micState and videoState ImageViews, a
 * ShapeableImageView logo and a title MaterialTextView under a ConstraintLayout. Unlike
 * ItemCallUserBinding, it has no status field. inflate creates the row and passes it to bind, and
 * bind can also take a view inflated elsewhere. bind resolves the five children in a fixed order
 * and fails with a NullPointerException naming the first id it cannot find.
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

public final class ItemCallUserHorizontalBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Set only from a non-null lookup in bind, as is every other child field.
   */
  public final ImageView hand;

  public final ShapeableImageView logo;

  public final ImageView micState;

  public final MaterialTextView title;

  public final ImageView videoState;

  public ItemCallUserHorizontalBinding(ConstraintLayout root, ImageView hand,
      ShapeableImageView logo, ImageView micState, MaterialTextView title, ImageView videoState) {
    this.root = root;
    this.hand = hand;
    this.logo = logo;
    this.micState = micState;
    this.title = title;
    this.videoState = videoState;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemCallUserHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCallUserHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached so that its own root is returned and bound. It is then added
    // to parent if asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_call_user_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCallUserHorizontalBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Order is hand, logo, micState, title, videoState. For example, a row with hand and logo but
    // no micState reports ResourceIds.micState.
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

      // Builds the binding with rootView cast to ConstraintLayout, which throws ClassCastException
      // for any other root type.
      return new ItemCallUserHorizontalBinding((ConstraintLayout) rootView, hand, logo, micState, title, videoState);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource; otherwise
    // its name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
