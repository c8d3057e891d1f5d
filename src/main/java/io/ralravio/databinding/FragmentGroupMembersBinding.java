/*
 * Binds the fragment_group_members layout, whose LinearLayout root holds a RecyclerView exposed as
 * usersList. inflate builds the tree and delegates to bind. bind requires both searchPostsLoader
 * and usersList before it wraps the root and the list.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentGroupMembersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView usersList;

  public FragmentGroupMembersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; it is otherwise only used for layout
   * params during inflation.
   */
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupMembersBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The loader is checked before the list, so if both are missing the exception names
    // searchPostsLoader; a break carries the failing id to the throw below.
    missingId: {
      // searchPostsLoader is required for bind to return but is not kept as a field.
      id = ResourceIds2.searchPostsLoader;
      ProgressBar searchPostsLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchPostsLoader == null) {
        break missingId;
      }

      id = ResourceIds2.usersList;
      RecyclerView usersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after both lookups
      // have passed.
      return new FragmentGroupMembersBinding((LinearLayout) rootView, usersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
