/*
 * Gives typed references to the three child views of the item_post_poll_option_not_voted layout
 * and its LinearLayout root. inflate creates the tree and hands it to bind. bind checks
 * borderLayout, optionText and pollCheckBox in that order and throws, naming the first one absent.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemPostPollOptionNotVotedBinding implements ViewBinding {
 @NonNull
 public final LinearLayout root;

 @NonNull
 public final FrameLayout borderLayout;

 @NonNull
 public final TextView optionText;

 @NonNull
 public final CheckBox pollCheckBox;

 /**
  * Stores references unchecked. A direct caller must pass non-null views from one tree.
  */
 public ItemPostPollOptionNotVotedBinding(@NonNull LinearLayout root,
     @NonNull FrameLayout borderLayout, @NonNull TextView optionText,
     @NonNull CheckBox pollCheckBox) {
   this.root = root;
   this.borderLayout = borderLayout;
   this.optionText = optionText;
   this.pollCheckBox = pollCheckBox;
 }

 @Override
 @NonNull
 public final View getRoot() {
   return root;
 }

 @NonNull
 public static ItemPostPollOptionNotVotedBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 /**
  * parent only supplies layout parameters to the inflater. If attachToParent is true, parent must
  * be non-null, because addView is called on it.
  */
 @NonNull
 public static ItemPostPollOptionNotVotedBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.item_post_poll_option_not_voted, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ItemPostPollOptionNotVotedBinding bind(@NonNull View rootView) {
   int id;
   // Left early with id holding the first view that is missing.
   missingId: {
     id = ResourceIds2.borderLayout;
     FrameLayout borderLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
     if (borderLayout == null) {
       break missingId;
     }

     id = ResourceIds2.optionText;
     TextView optionText = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (optionText == null) {
       break missingId;
     }

     id = ResourceIds2.pollCheckBox;
     CheckBox pollCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
     if (pollCheckBox == null) {
       break missingId;
     }

     // The root is cast only here, after all three lookups, so a root that is not a LinearLayout
     // surfaces as ClassCastException once every child is found.
     return new ItemPostPollOptionNotVotedBinding((LinearLayout) rootView, borderLayout, optionText,
         pollCheckBox);
   }
   // Example: with borderLayout and optionText present but no pollCheckBox, id holds
   // ResourceIds2.pollCheckBox and the message names it.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
