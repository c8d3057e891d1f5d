/*
 * Binds the item_predefined_complete layout and exposes only its name and description text views
 * alongside the LinearLayout root. bind checks four children in order (avatarLayout, description,
 * mainWrapper, name) and throws for the first one that is absent. A layout without avatarLayout or
 * mainWrapper is therefore rejected, even though the binding keeps neither.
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

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPredefinedCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  public ItemPredefinedCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ItemPredefinedCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPredefinedCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is left to the explicit addView, so
    // bind always gets the inflated root itself, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_predefined_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view breaks out of the labelled block with id still holding that view's id, and the
   * message after the block names it. For example, if both avatarLayout and name are absent, the
   * error names avatarLayout because it is checked first and name is never searched.
   */
  public static ItemPredefinedCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = ResourceIds2.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds2.mainWrapper;
      LinearLayout mainWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainWrapper == null) {
        break missingId;
      }

      id = ResourceIds2.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only name and description are passed on. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemPredefinedCompleteBinding((LinearLayout) rootView, description, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
