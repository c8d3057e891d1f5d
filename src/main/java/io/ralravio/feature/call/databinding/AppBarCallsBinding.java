/*
 * Holds typed references to several child views of the app_bar_calls layout so callers can reach
 * them without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an inflated view straight to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when all of them are
 * found. Otherwise it reports the first missing id by its resource name. All fields are final and
 * set once in the constructor, so a binding always reflects the view tree it was bound from.
 */
package io.ralravio.feature.call.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textview.MaterialTextView;
import unnamed.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarCallsBinding implements ViewBinding {
  /**
   * bind sets this by casting the very view it was given, so getRoot hands back the caller's own
   * view object.
   */
  public final ConstraintLayout root;

  public final ImageView appBarLeftIcon;

  public final MaterialTextView appBarSubTitle;

  public final MaterialTextView appBarTitle;

  public final ImageView audioIcon;

  public final LinearLayout audioLayout;

  public final TextView audioTitle;

  public AppBarCallsBinding(ConstraintLayout root, ImageView appBarLeftIcon,
      MaterialTextView appBarSubTitle, MaterialTextView appBarTitle, ImageView audioIcon,
      LinearLayout audioLayout, TextView audioTitle) {
    this.root = root;
    this.appBarLeftIcon = appBarLeftIcon;
    this.appBarSubTitle = appBarSubTitle;
    this.appBarTitle = appBarTitle;
    this.audioIcon = audioIcon;
    this.audioLayout = audioLayout;
    this.audioTitle = audioTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the new view takes no layout params from a container and is
   * attached nowhere; the caller must add getRoot() to a parent itself.
   */
  public static AppBarCallsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarCallsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes the layout's own root the return value rather than
    // the parent, which is what bind needs to search. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the top of a tree whose root is a ConstraintLayout; otherwise the cast
   * on success throws ClassCastException.
   */
  public static AppBarCallsBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Each step stores its id before searching and leaves the block on the first null, so the
    // error names the earliest missing view in this order. For example, with the left icon present
    // and the loader absent, id still holds ResourceIds.appBarLoader when control reaches the
    // message.
    missingId: {
      id = ResourceIds.appBarLeftIcon;
      ImageView appBarLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appBarLeftIcon == null) {
        break missingId;
      }

      // A missing loader fails the bind in the same way as a missing view that the binding
      // exposes.
      id = ResourceIds.appBarLoader;
      ContentLoadingProgressBar appBarLoader = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (appBarLoader == null) {
        break missingId;
      }

      id = ResourceIds.appBarSubTitle;
      MaterialTextView appBarSubTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (appBarSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.appBarTitle;
      MaterialTextView appBarTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = ResourceIds.audioIcon;
      ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = ResourceIds.audioLayout;
      LinearLayout audioLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = ResourceIds.audioTitle;
      TextView audioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = ResourceIds.refreshIcon;
      ImageView refreshIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned non-null views.
      return new AppBarCallsBinding((ConstraintLayout) rootView, appBarLeftIcon, appBarSubTitle, appBarTitle, audioIcon, audioLayout, audioTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message points
    // at the exact view. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    // throwJavaNpe throws a NullPointerException carrying the message, so callers never receive
    // null here. The return exists only because the Java compiler cannot see that the call always
    // throws.
    return null;
  }
}
