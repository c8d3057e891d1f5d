/*
 * Connects the chats app bar layout to typed fields: inflate builds the view tree from
 * R.layout.app_bar_chats and hands its root to bind, which looks up fourteen descendants by ID and
 * stores them with the root in a new binding whose fields are all final. bind checks the views one
 * at a time in a fixed order and stops at the first one not found, throwing a NullPointerException
 * that names its resource. The root itself must be a ConstraintLayout, and callers read the fields
 * instead of calling findViewById themselves.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AppBarChatsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; every other field is a descendant of it
   * found by bind.
   */
  public final ConstraintLayout root;

  public final ShapeableImageView appBarMentions;

  public final ShapeableImageView appBarOrgImage;

  public final ShapeableImageView appBarReminders;

  public final ShapeableImageView appBarSearch;

  public final TextView appBarSelectOrg;

  public final ShapeableImageView avatarImage;

  public final TextView mentionsCount;

  public final ShapeableImageView orgIncomingCall;

  public final TextView remindersCount;

  public final ImageView serviceHealthIcon;

  public final ShapeableImageView userStatus;

  public final LottieAnimationView waitingNetworkIcon;

  public final ConstraintLayout waitingNetworkLayout;

  public final TextView waitingNetworkText;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees none of
   * them is null.
   */
  public AppBarChatsBinding(ConstraintLayout rootView,
      ShapeableImageView appBarMentions, ShapeableImageView appBarOrgImage,
      ShapeableImageView appBarReminders, ShapeableImageView appBarSearch,
      TextView appBarSelectOrg, ShapeableImageView avatarImage,
      TextView mentionsCount, ShapeableImageView orgIncomingCall,
      TextView remindersCount, ImageView serviceHealthIcon,
      ShapeableImageView userStatus, LottieAnimationView waitingNetworkIcon,
      ConstraintLayout waitingNetworkLayout, TextView waitingNetworkText) {
    this.root = rootView;
    this.appBarMentions = appBarMentions;
    this.appBarOrgImage = appBarOrgImage;
    this.appBarReminders = appBarReminders;
    this.appBarSearch = appBarSearch;
    this.appBarSelectOrg = appBarSelectOrg;
    this.avatarImage = avatarImage;
    this.mentionsCount = mentionsCount;
    this.orgIncomingCall = orgIncomingCall;
    this.remindersCount = remindersCount;
    this.serviceHealthIcon = serviceHealthIcon;
    this.userStatus = userStatus;
    this.waitingNetworkIcon = waitingNetworkIcon;
    this.waitingNetworkLayout = waitingNetworkLayout;
    this.waitingNetworkText = waitingNetworkText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and stays detached,
   * so the caller must add it to one.
   */
  public static AppBarChatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attach set to false so the root receives layout params
   * generated by parent without being attached yet; attaching then happens through addView.
   * Passing attachToParent as true requires a non-null parent, since addView is called on it.
   */
  public static AppBarChatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarChatsBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Every lookup below sets id first and breaks out of this block on null; only when all
    // fourteen views are present does the block reach its return, so the code after the block runs
    // only for a missing view.
    missingId:
    {
      id = ViewIds2.app_bar_mentions;
      // findChildViewById searches below rootView for the ID; the cast throws ClassCastException
      // if the view with this ID is not a ShapeableImageView, which is a different failure from
      // the missing-view error.
      ShapeableImageView appBarMentions = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (appBarMentions == null) {
        break missingId;
      }

      id = ViewIds2.appBarOrgImage;
      ShapeableImageView appBarOrgImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (appBarOrgImage == null) {
        break missingId;
      }

      id = ViewIds2.app_bar_reminders;
      ShapeableImageView appBarReminders = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (appBarReminders == null) {
        break missingId;
      }

      id = ViewIds2.app_bar_search;
      ShapeableImageView appBarSearch = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (appBarSearch == null) {
        break missingId;
      }

      id = ViewIds2.app_bar_select_org;
      TextView appBarSelectOrg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appBarSelectOrg == null) {
        break missingId;
      }

      id = ViewIds2.avatarImage;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds2.mentionsCount;
      TextView mentionsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mentionsCount == null) {
        break missingId;
      }

      id = ViewIds2.orgIncomingCall;
      ShapeableImageView orgIncomingCall = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (orgIncomingCall == null) {
        break missingId;
      }

      id = ViewIds2.remindersCount;
      TextView remindersCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remindersCount == null) {
        break missingId;
      }

      id = ViewIds2.serviceHealthIcon;
      ImageView serviceHealthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceHealthIcon == null) {
        break missingId;
      }

      id = ViewIds2.userStatus;
      ShapeableImageView userStatus = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      id = ViewIds2.waitingNetworkIcon;
      LottieAnimationView waitingNetworkIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (waitingNetworkIcon == null) {
        break missingId;
      }

      id = ViewIds2.waitingNetworkLayout;
      ConstraintLayout waitingNetworkLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (waitingNetworkLayout == null) {
        break missingId;
      }

      id = ViewIds2.waitingNetworkText;
      TextView waitingNetworkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitingNetworkText == null) {
        break missingId;
      }

      // The rootView cast runs only after every child was found, so a layout whose top view is not
      // a ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new AppBarChatsBinding((ConstraintLayout) rootView, appBarMentions, appBarOrgImage,
          appBarReminders, appBarSearch, appBarSelectOrg, avatarImage, mentionsCount,
          orgIncomingCall, remindersCount, serviceHealthIcon, userStatus, waitingNetworkIcon,
          waitingNetworkLayout, waitingNetworkText);
    }
    // Reached only through a break; getResourceName turns the saved numeric ID into its
    // package:type/name form, so a layout lacking waitingNetworkText, for example, passes the
    // first thirteen checks and fails with that view's name in the message. This local is separate
    // from the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
