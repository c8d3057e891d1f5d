/*
 * Gives typed, final references to the views of the item_post_poll layout. inflate creates the
 * tree and passes its root to bind. bind checks twenty-nine ids in a fixed order and either builds
 * an instance or throws on the first id it cannot find. Nothing here configures the views it
 * finds, so filling the option list, counts and avatars is left entirely to the caller.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are public and final and set once by the constructor; twenty-six views plus the root are
 * kept.
 */
public final class ItemPostPollBinding implements ViewBinding {
 /**
  * getRoot returns this object. bind obtains it by casting the given view, so the layout's
  * outermost element must be a LinearLayout.
  */
 @NonNull
 public final LinearLayout root;

 @NonNull
 public final TextView anonymous;

 @NonNull
 public final LinearLayout avatarAndPostLayout;

 @NonNull
 public final FrameLayout avatarLayout;

 @NonNull
 public final LinearLayout dateBrLayout;

 /**
  * Typed as plain View, so bind applies no cast and accepts any view class under this id; only its
  * presence is checked. dateBrLine2 is handled the same way.
  */
 @NonNull
 public final View dateBrLine1;

 @NonNull
 public final View dateBrLine2;

 @NonNull
 public final TextView dateText;

 @NonNull
 public final TextView editedTime;

 @NonNull
 public final TextView editedTitle;

 /**
  * This is a LinearLayout while anonymous is a TextView. The layout must keep those classes, or
  * bind's casts fail.
  */
 @NonNull
 public final LinearLayout notAnonymous;

 @NonNull
 public final TextView pollCount;

 /**
  * bind sets neither an adapter nor a layout manager, and a RecyclerView shows no items until the
  * caller supplies both.
  */
 @NonNull
 public final RecyclerView pollRecyclerView;

 @NonNull
 public final TextView pollTitle;

 @NonNull
 public final LinearLayout pollUsersAvatarsLayout;

 @NonNull
 public final ShapeableImageView postAvatar;

 @NonNull
 public final LinearLayout postDataHolder;

 @NonNull
 public final ImageView postReadCheck;

 @NonNull
 public final TextView postReply;

 @NonNull
 public final FrameLayout postTextLayoutOuter;

 @NonNull
 public final ChipGroup reactions;

 @NonNull
 public final TextView submitVote;

 @NonNull
 public final TextView userNameText;

 @NonNull
 public final ShapeableImageView userStatus;

 /**
  * usersVotedAva1 to usersVotedAva3 are three separate fields rather than a collection, and bind
  * requires all three to exist in the layout.
  */
 @NonNull
 public final ShapeableImageView usersVotedAva1;

 @NonNull
 public final ShapeableImageView usersVotedAva2;

 @NonNull
 public final ShapeableImageView usersVotedAva3;

 public ItemPostPollBinding(@NonNull LinearLayout root, @NonNull TextView anonymous,
     @NonNull LinearLayout avatarAndPostLayout, @NonNull FrameLayout avatarLayout,
     @NonNull LinearLayout dateBrLayout, @NonNull View dateBrLine1, @NonNull View dateBrLine2,
     @NonNull TextView dateText, @NonNull TextView editedTime, @NonNull TextView editedTitle,
     @NonNull LinearLayout notAnonymous, @NonNull TextView pollCount,
     @NonNull RecyclerView pollRecyclerView, @NonNull TextView pollTitle,
     @NonNull LinearLayout pollUsersAvatarsLayout, @NonNull ShapeableImageView postAvatar,
     @NonNull LinearLayout postDataHolder, @NonNull ImageView postReadCheck,
     @NonNull TextView postReply, @NonNull FrameLayout postTextLayoutOuter,
     @NonNull ChipGroup reactions, @NonNull TextView submitVote, @NonNull TextView userNameText,
     @NonNull ShapeableImageView userStatus, @NonNull ShapeableImageView usersVotedAva1,
     @NonNull ShapeableImageView usersVotedAva2, @NonNull ShapeableImageView usersVotedAva3) {
   this.root = root;
   this.anonymous = anonymous;
   this.avatarAndPostLayout = avatarAndPostLayout;
   this.avatarLayout = avatarLayout;
   this.dateBrLayout = dateBrLayout;
   this.dateBrLine1 = dateBrLine1;
   this.dateBrLine2 = dateBrLine2;
   this.dateText = dateText;
   this.editedTime = editedTime;
   this.editedTitle = editedTitle;
   this.notAnonymous = notAnonymous;
   this.pollCount = pollCount;
   this.pollRecyclerView = pollRecyclerView;
   this.pollTitle = pollTitle;
   this.pollUsersAvatarsLayout = pollUsersAvatarsLayout;
   this.postAvatar = postAvatar;
   this.postDataHolder = postDataHolder;
   this.postReadCheck = postReadCheck;
   this.postReply = postReply;
   this.postTextLayoutOuter = postTextLayoutOuter;
   this.reactions = reactions;
   this.submitVote = submitVote;
   this.userNameText = userNameText;
   this.userStatus = userStatus;
   this.usersVotedAva1 = usersVotedAva1;
   this.usersVotedAva2 = usersVotedAva2;
   this.usersVotedAva3 = usersVotedAva3;
 }

 @Override
 @NonNull
 public final View getRoot() {
   return root;
 }

 /**
  * With no parent, the root gets no container layout parameters and is left detached.
  */
 @NonNull
 public static ItemPostPollBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 /**
  * The inflater never attaches, so parent only shapes layout parameters. Attaching, when
  * requested, happens through addView before bind runs.
  */
 @NonNull
 public static ItemPostPollBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_post_poll, parent, false);
   // parent must be non-null whenever attachToParent is true, or addView throws a
   // NullPointerException.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 /**
  * Each id is looked up below rootView with ViewBindings.findChildViewById and cast to its
  * expected class. A view of another class under a right id throws ClassCastException instead of
  * the missing-view error.
  */
 @NonNull
 public static ItemPostPollBinding bind(@NonNull View rootView) {
   int id;
   // Left early with id holding the first view that is missing.
   missingId: {
     id = ResourceIds2.anonymous;
     // anonymous is checked first, so binding a tree from some other layout usually fails here,
     // with this id named in the message.
     TextView anonymous = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (anonymous == null) {
       break missingId;
     }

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

     id = ResourceIds2.dateBr;
     TextView dateBr = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (dateBr == null) {
       break missingId;
     }

     id = ResourceIds2.dateBrLayour;
     LinearLayout dateBrLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
     if (dateBrLayout == null) {
       break missingId;
     }

     id = ResourceIds2.dateBrLine1;
     View dateBrLine1 = ViewBindings.findChildViewById(rootView, id);
     if (dateBrLine1 == null) {
       break missingId;
     }

     id = ResourceIds2.dateBrLine2;
     View dateBrLine2 = ViewBindings.findChildViewById(rootView, id);
     if (dateBrLine2 == null) {
       break missingId;
     }

     id = ResourceIds2.dateText;
     TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (dateText == null) {
       break missingId;
     }

     id = ResourceIds2.editedTime;
     TextView editedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (editedTime == null) {
       break missingId;
     }

     id = ResourceIds2.editedTitle;
     TextView editedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (editedTitle == null) {
       break missingId;
     }

     // The root cast sits after ten lookups, so a root that is not a LinearLayout fails only once
     // those ten ids are found.
     LinearLayout root = (LinearLayout) rootView;
     id = ResourceIds2.notAnonymous;
     LinearLayout notAnonymous = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
     if (notAnonymous == null) {
       break missingId;
     }

     id = ResourceIds2.notAnonymousText;
     TextView notAnonymousText = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (notAnonymousText == null) {
       break missingId;
     }

     id = ResourceIds2.pollCount;
     TextView pollCount = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (pollCount == null) {
       break missingId;
     }

     id = ResourceIds2.pollRecyclerView;
     RecyclerView pollRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
     if (pollRecyclerView == null) {
       break missingId;
     }

     id = ResourceIds2.pollTitle;
     TextView pollTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (pollTitle == null) {
       break missingId;
     }

     id = ResourceIds2.pollUsersAvatarsLayout;
     LinearLayout pollUsersAvatarsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
     if (pollUsersAvatarsLayout == null) {
       break missingId;
     }

     id = ResourceIds2.postAvatar;
     ShapeableImageView postAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
     if (postAvatar == null) {
       break missingId;
     }

     id = ResourceIds2.postDataHolder;
     LinearLayout postDataHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
     if (postDataHolder == null) {
       break missingId;
     }

     id = ResourceIds2.postImage;
     ImageView postImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
     if (postImage == null) {
       break missingId;
     }

     id = ResourceIds2.postReadCheck;
     ImageView postReadCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
     if (postReadCheck == null) {
       break missingId;
     }

     id = ResourceIds2.postReply;
     TextView postReply = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (postReply == null) {
       break missingId;
     }

     id = ResourceIds2.postTextLayoutOuter;
     FrameLayout postTextLayoutOuter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
     if (postTextLayoutOuter == null) {
       break missingId;
     }

     id = ResourceIds2.reactions;
     ChipGroup reactions = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
     if (reactions == null) {
       break missingId;
     }

     id = ResourceIds2.submitVote;
     TextView submitVote = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (submitVote == null) {
       break missingId;
     }

     id = ResourceIds2.userNameText;
     TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (userNameText == null) {
       break missingId;
     }

     id = ResourceIds2.userStatus;
     ShapeableImageView userStatus = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
     if (userStatus == null) {
       break missingId;
     }

     id = ResourceIds2.usersVotedAva1;
     ShapeableImageView usersVotedAva1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
     if (usersVotedAva1 == null) {
       break missingId;
     }

     id = ResourceIds2.usersVotedAva2;
     ShapeableImageView usersVotedAva2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
     if (usersVotedAva2 == null) {
       break missingId;
     }

     id = ResourceIds2.usersVotedAva3;
     ShapeableImageView usersVotedAva3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
     if (usersVotedAva3 == null) {
       break missingId;
     }

     // Arguments follow the constructor's order exactly. Neighbouring TextViews, LinearLayouts and
     // ShapeableImageViews share types, so swapping two of them, including the three usersVotedAva
     // views, still compiles and binds the wrong view.
     return new ItemPostPollBinding(root, anonymous, avatarAndPostLayout,
         avatarLayout, dateBrLayout, dateBrLine1, dateBrLine2, dateText, editedTime, editedTitle,
         notAnonymous, pollCount, pollRecyclerView, pollTitle, pollUsersAvatarsLayout, postAvatar,
         postDataHolder, postReadCheck, postReply, postTextLayoutOuter, reactions, submitVote,
         userNameText, userStatus, usersVotedAva1, usersVotedAva2, usersVotedAva3);
   }
   // Example: a tree missing only submitVote passes the first twenty-three checks and leaves the
   // block with id set to ResourceIds2.submitVote, so the message names that id. getResourceName
   // itself throws Resources.NotFoundException if the id is unknown.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
