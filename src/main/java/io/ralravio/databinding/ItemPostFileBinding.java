/*
 * Gives typed, final references to the views of the item_post_file layout, so callers reach each
 * child without their own lookups. inflate builds the tree from that layout, optionally adds it to
 * a parent, and hands the root to bind. bind checks each required id in a fixed order and either
 * returns a complete instance or throws on the first id it cannot find. Two included sections are
 * exposed as nested binding objects rather than plain views. Every reference is fixed at
 * construction, so one instance always describes the single tree it was built from.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import io.ralravio.widget.DownloadCancelProgress;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are public and final and are read directly; the constructor is the only place they are
 * set, and bind calls it once every view is found.
 */
public final class ItemPostFileBinding implements ViewBinding {
 /**
  * getRoot returns this object. bind gets it by casting the view it was given, so the layout's
  * outermost element must be a LinearLayout.
  */
 @NonNull
 public final LinearLayout root;

 @NonNull
 public final LinearLayout avatarAndPostLayout;

 @NonNull
 public final FrameLayout avatarLayout;

 /**
  * This is a nested binding made by PartialBranchRepliesLayoutBinding.bind over the included
  * subtree, not a view; views inside that subtree are reached through its fields.
  */
 @NonNull
 public final PartialBranchRepliesLayoutBinding branchRepliesLayout;

 @NonNull
 public final TextView dateText;

 @NonNull
 public final DownloadCancelProgress downloadCancelProgress;

 @NonNull
 public final TextView editedTime;

 @NonNull
 public final TextView editedTitle;

 @NonNull
 public final ImageView fileDownloadMenu;

 @NonNull
 public final ShapeableImageView postAvatar;

 @NonNull
 public final LinearLayout postDataHolder;

 /**
  * Same pattern as branchRepliesLayout, built by PartialPostForwardedBinding.bind.
  */
 @NonNull
 public final PartialPostForwardedBinding postForwarded;

 @NonNull
 public final ImageView postImage;

 @NonNull
 public final ImageView postReadCheck;

 @NonNull
 public final TextView postReply;

 @NonNull
 public final TextView postText;

 @NonNull
 public final FrameLayout postTextLayoutOuter;

 @NonNull
 public final ChipGroup reactions;

 @NonNull
 public final TextView sizeLoaded;

 @NonNull
 public final TextView userNameText;

 @NonNull
 public final ShapeableImageView userStatus;

 public ItemPostFileBinding(@NonNull LinearLayout root,
     @NonNull LinearLayout avatarAndPostLayout, @NonNull FrameLayout avatarLayout,
     @NonNull PartialBranchRepliesLayoutBinding branchRepliesLayout, @NonNull TextView dateText,
     @NonNull DownloadCancelProgress downloadCancelProgress, @NonNull TextView editedTime,
     @NonNull TextView editedTitle, @NonNull ImageView fileDownloadMenu,
     @NonNull ShapeableImageView postAvatar, @NonNull LinearLayout postDataHolder,
     @NonNull PartialPostForwardedBinding postForwarded, @NonNull ImageView postImage,
     @NonNull ImageView postReadCheck, @NonNull TextView postReply, @NonNull TextView postText,
     @NonNull FrameLayout postTextLayoutOuter, @NonNull ChipGroup reactions,
     @NonNull TextView sizeLoaded, @NonNull TextView userNameText,
     @NonNull ShapeableImageView userStatus) {
   this.root = root;
   this.avatarAndPostLayout = avatarAndPostLayout;
   this.avatarLayout = avatarLayout;
   this.branchRepliesLayout = branchRepliesLayout;
   this.dateText = dateText;
   this.downloadCancelProgress = downloadCancelProgress;
   this.editedTime = editedTime;
   this.editedTitle = editedTitle;
   this.fileDownloadMenu = fileDownloadMenu;
   this.postAvatar = postAvatar;
   this.postDataHolder = postDataHolder;
   this.postForwarded = postForwarded;
   this.postImage = postImage;
   this.postReadCheck = postReadCheck;
   this.postReply = postReply;
   this.postText = postText;
   this.postTextLayoutOuter = postTextLayoutOuter;
   this.reactions = reactions;
   this.sizeLoaded = sizeLoaded;
   this.userNameText = userNameText;
   this.userStatus = userStatus;
 }

 @Override
 @NonNull
 public final View getRoot() {
   return root;
 }

 /**
  * No parent is supplied, so the root receives no layout parameters from a container and is left
  * unattached.
  */
 @NonNull
 public static ItemPostFileBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 /**
  * The inflater is always told not to attach, so parent only supplies layout parameters. When
  * attaching is asked for, the explicit addView below does it before bind runs.
  */
 @NonNull
 public static ItemPostFileBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_post_file, parent, false);
   // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 /**
  * Each child is found with ViewBindings.findChildViewById under rootView and cast to its expected
  * class. A view with the right id but another class fails the cast with ClassCastException
  * instead of reaching the missing-view error below.
  */
 @NonNull
 public static ItemPostFileBinding bind(@NonNull View rootView) {
   int id;
   // Left early with id holding the first view that is missing.
   missingId: {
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

     id = ResourceIds2.branchRepliesLayout;
     View branchRepliesLayout = ViewBindings.findChildViewById(rootView, id);
     if (branchRepliesLayout == null) {
       break missingId;
     }
     // If the nested bind throws, the exception leaves this method at once and none of the later
     // ids are checked.
     PartialBranchRepliesLayoutBinding branchRepliesLayout_ = PartialBranchRepliesLayoutBinding.bind(branchRepliesLayout);

     id = ResourceIds2.dateText;
     TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (dateText == null) {
       break missingId;
     }

     id = ResourceIds2.downloadCancelProgress;
     DownloadCancelProgress downloadCancelProgress = (DownloadCancelProgress) ViewBindings.findChildViewById(rootView, id);
     if (downloadCancelProgress == null) {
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

     id = ResourceIds2.fileDownloadMenu;
     ImageView fileDownloadMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
     if (fileDownloadMenu == null) {
       break missingId;
     }

     id = ResourceIds2.fileInfo;
     LinearLayout fileInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
     if (fileInfo == null) {
       break missingId;
     }

     // The root cast runs partway through, so a rootView that is not a LinearLayout fails only
     // after every earlier lookup has succeeded.
     LinearLayout root = (LinearLayout) rootView;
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

     id = ResourceIds2.postForwarded;
     View postForwarded = ViewBindings.findChildViewById(rootView, id);
     if (postForwarded == null) {
       break missingId;
     }
     PartialPostForwardedBinding postForwarded_ = PartialPostForwardedBinding.bind(postForwarded);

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

     id = ResourceIds2.reactions;
     ChipGroup reactions = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
     if (reactions == null) {
       break missingId;
     }

     id = ResourceIds2.sizeLoaded;
     TextView sizeLoaded = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (sizeLoaded == null) {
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

     // Reached only when all lookups succeed. Several neighbouring parameters share a type, so a
     // reordered argument would still compile and silently bind the wrong view.
     return new ItemPostFileBinding(root, avatarAndPostLayout, avatarLayout,
         branchRepliesLayout_, dateText, downloadCancelProgress, editedTime, editedTitle,
         fileDownloadMenu, postAvatar, postDataHolder, postForwarded_, postImage, postReadCheck,
         postReply, postText, postTextLayoutOuter, reactions, sizeLoaded, userNameText, userStatus);
   }
   // Example: if every lookup before sizeLoaded succeeds but sizeLoaded is absent, the block exits
   // with id equal to ResourceIds2.sizeLoaded, and the message ends with that id's resource name.
   // getResourceName throws Resources.NotFoundException when the id is unknown to the resources.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
