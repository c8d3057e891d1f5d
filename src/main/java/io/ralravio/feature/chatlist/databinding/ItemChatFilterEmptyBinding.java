/*
 * Binds the empty-filter row and exposes only its root ConstraintLayout. The layout must still
 * contain an ImageView with ID img and a TextView with ID text. bind checks these two children in
 * that order and throws a NullPointerException naming the first missing ID.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemChatFilterEmptyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemChatFilterEmptyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemChatFilterEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatFilterEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_filter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatFilterEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      // These lookups only enforce presence, so callers that need these views must look them up
      // from getRoot().
      id = ViewIds2.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds2.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemChatFilterEmptyBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
