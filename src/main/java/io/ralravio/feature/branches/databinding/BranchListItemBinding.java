/*
 * Holds typed references to the views of one branch list row built from the branch_list_item
 * layout. inflate builds the view tree and passes it to bind. bind finds each required child by id
 * and throws with the resource name of the first one it cannot find. The binding keeps the root
 * and six text views for a list adapter to fill.
 */
package io.ralravio.feature.branches.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds2;

public final class BranchListItemBinding implements ViewBinding {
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
   * Inflates with no parent, so layout params from the XML root are not resolved against a
   * container.
   */
  public static BranchListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated with attachToRoot false and added afterwards, so bind always receives the
   * row root itself. parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  public static BranchListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a break leaves id on the absent view and the
   * message names it. For example, if date is missing, allCount through count are found and the
   * exception names the date id.
   */
  public static BranchListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.allCount;
      TextView allCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = ResourceIds2.chatLastMessage;
      TextView chatLastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatLastMessage == null) {
        break missingId;
      }

      id = ResourceIds2.chatTitle;
      TextView chatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = ResourceIds2.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ResourceIds2.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ResourceIds2.lock_icon;
      ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = ResourceIds2.mentionsCount;
      TextView mentionsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mentionsCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException.
      return new BranchListItemBinding((ConstraintLayout) rootView, allCount, chatLastMessage,
          chatTitle, count, date, mentionsCount);
    }
    // getResourceName returns the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
