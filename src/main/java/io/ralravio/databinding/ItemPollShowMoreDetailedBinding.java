/*
 * Binds the item_poll_show_more_detailed layout to its LinearLayout root and one TextView,
 * showMoreUsers. inflate builds the tree and passes it to bind. bind finds the child or throws a
 * NullPointerException naming its resource.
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

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPollShowMoreDetailedBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final TextView showMoreUsers;

  public ItemPollShowMoreDetailedBinding(
      @NonNull LinearLayout rootLayout, @NonNull TextView showMoreUsers) {
    this.rootLayout = rootLayout;
    this.showMoreUsers = showMoreUsers;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params, and the root is not
   * attached.
   */
  public static ItemPollShowMoreDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPollShowMoreDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_poll_show_more_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup is made, so on failure id is always ResourceIds2.showMoreUsers.
   */
  public static ItemPollShowMoreDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = ResourceIds2.showMoreUsers;
      TextView showMoreUsers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreUsers == null) {
        break missingId;
      }

      // The root is cast after the child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemPollShowMoreDetailedBinding(((LinearLayout) rootView), showMoreUsers);
    }
    // Converts the id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
