/*
 * Binds one untracked-branch row from item_untracked_branch, keeping its root and the title text
 * view. bind throws with the resource name when the title is absent.
 */
package io.ralravio.feature.branches.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds2;

public final class ItemUntrackedBranchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView chatTitle;

  public ItemUntrackedBranchBinding(LinearLayout rootView,
      TextView chatTitle) {
    this.rootView = rootView;
    this.chatTitle = chatTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemUntrackedBranchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUntrackedBranchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is added to parent after inflation, so bind receives the row root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_untracked_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUntrackedBranchBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.chatTitle;
      TextView chatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new ItemUntrackedBranchBinding((LinearLayout) rootView, chatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
