/*
 * Binds the partial_branch_replies_layout view tree, exposing a replies count text and three
 * replier image views. bind looks up four children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. It then casts the root to
 * LinearLayout. The inflate overloads create the tree and hand it to bind.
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

public final class PartialBranchRepliesLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView branchRepliesCount;

  /**
   * bind requires all three replier images to be present in the layout. The binding itself sets no
   * content on any of them.
   */
  @NonNull
  public final ShapeableImageView replierImage1;

  @NonNull
  public final ShapeableImageView replierImage2;

  @NonNull
  public final ShapeableImageView replierImage3;

  public PartialBranchRepliesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branchRepliesCount, @NonNull ShapeableImageView replierImage1,
      @NonNull ShapeableImageView replierImage2, @NonNull ShapeableImageView replierImage3) {
    this.rootView = rootView;
    this.branchRepliesCount = branchRepliesCount;
    this.replierImage1 = replierImage1;
    this.replierImage2 = replierImage2;
    this.replierImage3 = replierImage3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static PartialBranchRepliesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PartialBranchRepliesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without the root being attached. A true attachToParent
    // then attaches it through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_branch_replies_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartialBranchRepliesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If replierImage2 is missing, id holds replierImage2's id when the block is left, and
    // replierImage3 is never searched, so only the first gap is reported.
    missingId: {
      id = ResourceIds2.branchRepliesCount;
      TextView branchRepliesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (branchRepliesCount == null) {
        break missingId;
      }

      id = ResourceIds2.replierImage1;
      ShapeableImageView replierImage1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (replierImage1 == null) {
        break missingId;
      }

      id = ResourceIds2.replierImage2;
      ShapeableImageView replierImage2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (replierImage2 == null) {
        break missingId;
      }

      id = ResourceIds2.replierImage3;
      ShapeableImageView replierImage3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (replierImage3 == null) {
        break missingId;
      }

      // Casts the root unchecked, so a non-LinearLayout root throws ClassCastException.
      return new PartialBranchRepliesLayoutBinding((LinearLayout) rootView, branchRepliesCount,
          replierImage1, replierImage2, replierImage3);
    }
    // Reached only after a break. getResourceName converts the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
