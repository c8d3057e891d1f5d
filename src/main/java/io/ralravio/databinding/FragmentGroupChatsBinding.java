/*
 * Binds the fragment_group_chats layout, whose LinearLayout root holds a RecyclerView exposed as
 * chatsList. inflate builds the tree and delegates to bind. bind requires both chatsList and
 * searchPostsLoader to be present before it wraps the root and the list.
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

public final class FragmentGroupChatsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatsList;

  public FragmentGroupChatsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatsList) {
    this.rootView = rootView;
    this.chatsList = chatsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentGroupChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater uses parent only for layout
   * params and the view is added by hand.
   */
  public static FragmentGroupChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupChatsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks to the throw with id set to the view that was missing; chatsList is
    // checked first, so if both views are absent the message names chatsList.
    missingId: {
      id = ResourceIds2.chatsList;
      RecyclerView chatsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatsList == null) {
        break missingId;
      }

      // searchPostsLoader is required for bind to return but is not stored, so the binding gives
      // no access to it.
      id = ResourceIds2.searchPostsLoader;
      ProgressBar searchPostsLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchPostsLoader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentGroupChatsBinding((LinearLayout) rootView, chatsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
