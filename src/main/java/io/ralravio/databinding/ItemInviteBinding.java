/*
 * Binds the item_invite layout, whose root is a ConstraintLayout, to a holder of that root and
 * three TextViews. inflate builds the tree and calls bind. bind finds inviteItem, invited and
 * statusItem by ids from ResourceIds2 and throws a NullPointerException naming the first one that
 * is missing.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemInviteBinding implements ViewBinding {

  /**
   * The ConstraintLayout root; getRoot returns it, and bind fills it by casting the inflated root.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final TextView inviteItem;

  @NonNull public final TextView invited;

  @NonNull public final TextView statusItem;

  public ItemInviteBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView inviteItem,
      @NonNull TextView invited,
      @NonNull TextView statusItem) {
    this.rootLayout = rootLayout;
    this.inviteItem = inviteItem;
    this.invited = invited;
    this.statusItem = statusItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes give no layout params, and the
   * root is not attached.
   */
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attachment is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three children in order and returns a binding only when all are found.
   */
  public static ItemInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = ResourceIds2.inviteItem;
      TextView inviteItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteItem == null) {
        break missingId;
      }

      id = ResourceIds2.invited;
      TextView invited = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invited == null) {
        break missingId;
      }

      id = ResourceIds2.statusItem;
      TextView statusItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusItem == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once all three children exist.
      return new ItemInviteBinding(
          (ConstraintLayout) rootView, inviteItem, invited, statusItem);
    }
    // Reports the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
