/*
 * Binds the item_poll_user_voted_detailed layout to its LinearLayout root, an avatar view and a
 * name view. inflate builds the tree and hands it to bind. bind looks up the two children by
 * ResourceIds2 ids and throws a NullPointerException naming the first one that is missing. The
 * root fills both rootLayout and votedLayout.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPollUserVotedDetailedBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  /**
   * bind passes the root for this field as well, so votedLayout and rootLayout are the same view.
   */
  @NonNull public final LinearLayout votedLayout;

  @NonNull public final ShapeableImageView userVotedAvatar;

  @NonNull public final TextView userVotedName;

  public ItemPollUserVotedDetailedBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout votedLayout,
      @NonNull ShapeableImageView userVotedAvatar,
      @NonNull TextView userVotedName) {
    this.rootLayout = rootLayout;
    this.votedLayout = votedLayout;
    this.userVotedAvatar = userVotedAvatar;
    this.userVotedName = userVotedName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so no layout params come from the root's layout_ attributes, and
   * nothing is attached.
   */
  public static ItemPollUserVotedDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPollUserVotedDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView attaches, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_poll_user_voted_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPollUserVotedDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The lookup id is userVotedAva while the stored field is userVotedAvatar; a failure here
      // names the resource behind ResourceIds2.userVotedAva.
      id = ResourceIds2.userVotedAva;
      ShapeableImageView userVotedAva = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userVotedAva == null) {
        break missingId;
      }

      id = ResourceIds2.userVotedName;
      TextView userVotedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userVotedName == null) {
        break missingId;
      }

      // The same cast root goes in as both the first and second argument.
      return new ItemPollUserVotedDetailedBinding(
          rootLayout, rootLayout, userVotedAva, userVotedName);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
