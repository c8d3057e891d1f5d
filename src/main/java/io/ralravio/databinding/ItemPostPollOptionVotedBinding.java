/*
 * Holds typed references to the views of the item_post_poll_option_voted layout, so callers reach
 * the option text, percentage, progress indicator, voted sign, zero-progress placeholder and
 * border without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves the six children by id in a fixed order and throws on the first one that is
 * absent. Callers may also call bind directly on a view they inflated themselves. The instance
 * only holds references assigned once in the constructor.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostPollOptionVotedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final TextView optionPercentage;

  @NonNull
  public final LinearProgressIndicator optionProgress;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final ImageView votedSign;

  @NonNull
  public final ShapeableImageView zeroProgressPlaceholder;

  /**
   * Stores the given views as they are, with no lookup or check, so only bind ensures that each
   * one was found under the same root.
   */
  public ItemPostPollOptionVotedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderLayout, @NonNull TextView optionPercentage,
      @NonNull LinearProgressIndicator optionProgress, @NonNull TextView optionText,
      @NonNull ImageView votedSign, @NonNull ShapeableImageView zeroProgressPlaceholder) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.optionPercentage = optionPercentage;
    this.optionProgress = optionProgress;
    this.optionText = optionText;
    this.votedSign = votedSign;
    this.zeroProgressPlaceholder = zeroProgressPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  public static ItemPostPollOptionVotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPostPollOptionVotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build layout params for that
    // parent, and bind always receives the layout root rather than the parent. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_post_poll_option_voted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPostPollOptionVotedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = ResourceIds2.borderLayout;
      LinearLayout borderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = ResourceIds2.optionPercentage;
      TextView optionPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionPercentage == null) {
        break missingId;
      }

      id = ResourceIds2.optionProgress;
      LinearProgressIndicator optionProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (optionProgress == null) {
        break missingId;
      }

      id = ResourceIds2.optionText;
      TextView optionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = ResourceIds2.votedSign;
      ImageView votedSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (votedSign == null) {
        break missingId;
      }

      id = ResourceIds2.zeroProgressPlaceholder;
      ShapeableImageView zeroProgressPlaceholder = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (zeroProgressPlaceholder == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemPostPollOptionVotedBinding((LinearLayout) rootView, borderLayout,
          optionPercentage, optionProgress, optionText, votedSign, zeroProgressPlaceholder);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // option text yields a message ending in a name of the form package:id/optionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
