package io.ralravio.feature.branches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Binding;
import unnamed.ConverterHolder;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.ViewLookup;

/**
 * View binding for one branch row. bind fails unless every required child view is present.
 */
public final class BranchListItemBinding implements Binding {
  public final ConstraintLayout rootView;

  public final TextView allCount;

  public final TextView chatLastMessage;

  public final TextView chatTitle;

  public final TextView count;

  public final TextView date;

  public final TextView mentionsCount;

  public BranchListItemBinding(ConstraintLayout rootView, TextView allCount,
      TextView chatLastMessage, TextView chatTitle, TextView count,
      TextView date, TextView mentionsCount) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.chatLastMessage = chatLastMessage;
    this.chatTitle = chatTitle;
    this.count = count;
    this.date = date;
    this.mentionsCount = mentionsCount;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  public static BranchListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BranchListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the inflated root rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.branch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BranchListItemBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order.
    missingId: {
      id = ViewIds.allCount;
      TextView allCount = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = ViewIds.chatLastMessage;
      TextView chatLastMessage = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (chatLastMessage == null) {
        break missingId;
      }

      id = ViewIds.chatTitle;
      TextView chatTitle = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = ViewIds.count;
      TextView count = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ViewIds.date;
      TextView date = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // lock_icon is required even though no field keeps it. A layout without it fails bind.
      id = ViewIds.lock_icon;
      ImageView lockIcon = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = ViewIds.mentionsCount;
      TextView mentionsCount = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (mentionsCount == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new BranchListItemBinding((ConstraintLayout) rootView, allCount, chatLastMessage,
          chatTitle, count, date, mentionsCount);
    }
    // Reached only through a break. The resource name of the missing id goes into the failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ConverterHolder.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
