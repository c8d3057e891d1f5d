/*
 * Binds the untracked-branches header, which has an expand icon, a progress bar and a title.
 * FragmentBranchesListBinding calls bind on each of its two header views. The layout can also be
 * inflated on its own through inflate, which adds the view to a parent only on request.
 */
package io.ralravio.feature.branches.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds2;

public final class ItemUntrackedHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView expandIcon;

  public final ProgressBar progressBar;

  public final TextView untrackedTitle;

  public ItemUntrackedHeaderBinding(LinearLayout rootView, ImageView expandIcon,
      ProgressBar progressBar, TextView untrackedTitle) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.progressBar = progressBar;
    this.untrackedTitle = untrackedTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemUntrackedHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUntrackedHeaderBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind gets the header root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_untracked_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the three children in order and leaves id on the first one missing, so the exception
   * names it. For example, with progressBar absent, expandIcon is found and the message names the
   * progressBar id. When FragmentBranchesListBinding calls this method, the exception comes out of
   * that method's bind.
   */
  public static ItemUntrackedHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.expandIcon;
      ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = ResourceIds2.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds2.untrackedTitle;
      TextView untrackedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (untrackedTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new ItemUntrackedHeaderBinding((LinearLayout) rootView, expandIcon, progressBar, untrackedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
