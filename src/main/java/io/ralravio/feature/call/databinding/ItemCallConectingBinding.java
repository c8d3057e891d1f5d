/*
 * Wraps the item_call_conecting layout and exposes its ConstraintLayout root and a
 * ShapeableImageView avatar. inflate produces the tree and bind checks it. bind requires four
 * children in order (avatar, frameLayout, progressBar2 and textView29) and reports the first one
 * missing as a NullPointerException. The binding it returns carries the root and the avatar.
 */
package io.ralravio.feature.call.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import unnamed.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCallConectingBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Non-null on any binding returned by bind, since a null lookup never reaches the constructor.
   */
  public final ShapeableImageView avatar;

  public ItemCallConectingBinding(ConstraintLayout root, ShapeableImageView avatar) {
    this.root = root;
    this.avatar = avatar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemCallConectingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCallConectingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the item view itself is returned and bound. A true
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_conecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCallConectingBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // The block is left at the first null lookup. Code after it runs only on failure, because
    // success returns from inside the block.
    missingId: {
      id = ResourceIds.avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // frameLayout, progressBar2 and textView29 must each exist with the cast type; otherwise
      // bind ends in a NullPointerException or a ClassCastException.
      id = ResourceIds.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = ResourceIds.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded.
      return new ItemCallConectingBinding((ConstraintLayout) rootView, avatar);
    }
    // Resolves the numeric id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
