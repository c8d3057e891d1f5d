/*
 * Gives typed, final references to the views of the item_post_file_uploading layout. inflate
 * builds the tree and passes its root to bind. bind checks ten ids in a fixed order and builds an
 * instance only if all are present; otherwise it throws with the name of the first missing one.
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

import io.ralravio.widget.DownloadCancelProgress;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is public and final, so a binding is read directly and cannot be repointed at
 * another tree.
 */
public final class ItemPostFileUploadingBinding implements ViewBinding {
 /**
  * getRoot returns this same object. bind casts the given view to obtain it, so the layout's
  * outermost element must be a LinearLayout.
  */
 @NonNull
 public final LinearLayout root;

 @NonNull
 public final DownloadCancelProgress downloadCancelProgress;

 @NonNull
 public final TextView fileName;

 @NonNull
 public final ShapeableImageView postAvatar;

 @NonNull
 public final FrameLayout postTextLayoutOuter;

 @NonNull
 public final TextView uploadingProgress;

 @NonNull
 public final TextView userNameText;

 @NonNull
 public final ShapeableImageView userStatus;

 public ItemPostFileUploadingBinding(@NonNull LinearLayout root,
     @NonNull DownloadCancelProgress downloadCancelProgress, @NonNull TextView fileName,
     @NonNull ShapeableImageView postAvatar, @NonNull FrameLayout postTextLayoutOuter,
     @NonNull TextView uploadingProgress, @NonNull TextView userNameText,
     @NonNull ShapeableImageView userStatus) {
   this.root = root;
   this.downloadCancelProgress = downloadCancelProgress;
   this.fileName = fileName;
   this.postAvatar = postAvatar;
   this.postTextLayoutOuter = postTextLayoutOuter;
   this.uploadingProgress = uploadingProgress;
   this.userNameText = userNameText;
   this.userStatus = userStatus;
 }

 @Override
 @NonNull
 public final View getRoot() {
   return root;
 }

 /**
  * No parent is given, so the root gets no container layout parameters and stays detached.
  */
 @NonNull
 public static ItemPostFileUploadingBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 /**
  * parent only supplies layout parameters to the inflater. When attachToParent is true, parent
  * must be non-null, because addView is then called on it.
  */
 @NonNull
 public static ItemPostFileUploadingBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_post_file_uploading, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 /**
  * Lookups use ViewBindings.findChildViewById below rootView, and each result is cast to its
  * expected class. A wrong class under a right id throws ClassCastException rather than the
  * missing-view error.
  */
 @NonNull
 public static ItemPostFileUploadingBinding bind(@NonNull View rootView) {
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

     id = ResourceIds2.downloadCancelProgress;
     DownloadCancelProgress downloadCancelProgress = (DownloadCancelProgress) ViewBindings.findChildViewById(rootView, id);
     if (downloadCancelProgress == null) {
       break missingId;
     }

     id = ResourceIds2.fileName;
     TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (fileName == null) {
       break missingId;
     }

     // This cast comes after the fileName check, so a root that is not a LinearLayout fails only
     // once the first four ids are found.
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

     id = ResourceIds2.postTextLayoutOuter;
     FrameLayout postTextLayoutOuter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
     if (postTextLayoutOuter == null) {
       break missingId;
     }

     id = ResourceIds2.uploadingProgress;
     TextView uploadingProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (uploadingProgress == null) {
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

     return new ItemPostFileUploadingBinding(root, downloadCancelProgress,
         fileName, postAvatar, postTextLayoutOuter, uploadingProgress, userNameText, userStatus);
   }
   // Example: a tree holding every view except uploadingProgress passes the first seven checks and
   // exits with id set to ResourceIds2.uploadingProgress. The message then carries that id's
   // resource name.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
