/*
 * Binds the item_poll_option_detailed layout to its LinearLayout root, three TextViews and a
 * RecyclerView. inflate builds the tree and calls bind, which checks five ids from ResourceIds2 in
 * order. pollUsersAvatarsLayout is one of them and must exist, although it is not stored. The
 * first missing child makes bind throw a NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPollOptionDetailedBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final TextView hideUsers;

  @NonNull public final TextView optionText;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull public final RecyclerView usersVotedRecycleView;

  @NonNull public final TextView votedCount;

  public ItemPollOptionDetailedBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull TextView hideUsers,
      @NonNull TextView optionText,
      @NonNull RecyclerView usersVotedRecycleView,
      @NonNull TextView votedCount) {
    this.rootLayout = rootLayout;
    this.hideUsers = hideUsers;
    this.optionText = optionText;
    this.usersVotedRecycleView = usersVotedRecycleView;
    this.votedCount = votedCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes give no layout params.
   */
  public static ItemPollOptionDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPollOptionDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The addView below attaches when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_poll_option_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with all four children and the root, or throws at the first missing child.
   */
  public static ItemPollOptionDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = ResourceIds2.hideUsers;
      TextView hideUsers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hideUsers == null) {
        break missingId;
      }

      id = ResourceIds2.optionText;
      TextView optionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // Must be present for bind to succeed even though the constructor does not take it.
      id = ResourceIds2.pollUsersAvatarsLayout;
      LinearLayout pollUsersAvatarsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pollUsersAvatarsLayout == null) {
        break missingId;
      }

      id = ResourceIds2.usersVotedRecycleView;
      // A view with this id that is not a RecyclerView fails the cast with ClassCastException
      // instead of the missing-view exception.
      RecyclerView usersVotedRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (usersVotedRecycleView == null) {
        break missingId;
      }

      id = ResourceIds2.votedCount;
      TextView votedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (votedCount == null) {
        break missingId;
      }

      // The root is cast only after all five lookups have succeeded.
      return new ItemPollOptionDetailedBinding(
          ((LinearLayout) rootView), hideUsers, optionText, usersVotedRecycleView, votedCount);
    }
    // id is the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
