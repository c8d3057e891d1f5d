/*
 * Binds the item_finded_post layout to a holder of its LinearLayout root and six child views.
 * inflate builds the view tree from the layout and hands it to bind, which can also be called on
 * its own with a root that was inflated elsewhere. bind looks up nine children in a fixed order by
 * ids from ResourceIds2. The first child it cannot find stops it with a NullPointerException
 * naming that resource, so a caller gets either a fully populated binding or no binding.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemFindedPostBinding implements ViewBinding {

  /**
   * The inflated root itself, which getRoot returns; bind casts the layout's root to LinearLayout
   * to fill it.
   */
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final TextView chatTitle;

  @NonNull public final TextView dateText;

  @NonNull public final TextView postReply;

  @NonNull public final TextView postText;

  @NonNull public final ShapeableImageView userAvatar;

  @NonNull public final TextView userName;

  /**
   * Stores the views as given, without checks; only bind guarantees that each one is non-null.
   */
  public ItemFindedPostBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull TextView chatTitle,
      @NonNull TextView dateText,
      @NonNull TextView postReply,
      @NonNull TextView postText,
      @NonNull ShapeableImageView userAvatar,
      @NonNull TextView userName) {
    this.rootLayout = rootLayout;
    this.chatTitle = chatTitle;
    this.dateText = dateText;
    this.postReply = postReply;
    this.postText = postText;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent the inflater has no parent to
   * build layout params from, so the root's layout_ attributes are not applied.
   */
  public static ItemFindedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFindedPostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; false keeps it from
    // attaching, and the addView below attaches instead. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_finded_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding or throws. Example: if postText is absent, id holds ResourceIds2.postText
   * when the break fires, so the exception names postText and the later lookups never run.
   */
  public static ItemFindedPostBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that failed, and the code
    // after the block reports it.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw; the
    // return inside is the only normal exit.
    missingId:
    {
      // This view and avatarLayout must be present for bind to succeed, though neither is passed
      // to the constructor.
      id = ResourceIds2.avatarAndPostLayout;
      LinearLayout avatarAndPostLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarAndPostLayout == null) {
        break missingId;
      }

      id = ResourceIds2.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = ResourceIds2.chatTitle;
      TextView chatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = ResourceIds2.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast only after four lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once those children were found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ResourceIds2.postReply;
      TextView postReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postReply == null) {
        break missingId;
      }

      id = ResourceIds2.postText;
      TextView postText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = ResourceIds2.postTextLayoutOuter;
      FrameLayout postTextLayoutOuter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (postTextLayoutOuter == null) {
        break missingId;
      }

      id = ResourceIds2.userAvatar;
      ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = ResourceIds2.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemFindedPostBinding(
          rootLayout, chatTitle, dateText, postReply, postText, userAvatar, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local String shares the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
