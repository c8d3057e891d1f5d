package io.ralravio.feature.chatlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Binding2;
import unnamed.ConverterHolder;
import unnamed.LayoutResources;
import unnamed.ViewFinder;
import unnamed.ViewIds2;

/**
 * Binding for item_chat_filter_empty; it exposes only its root.
 */
public final class ItemChatFilterEmptyBinding implements Binding2 {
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
    View root = inflater.inflate(LayoutResources.item_chat_filter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatFilterEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      // img and text are looked up only to confirm the layout contains them. bind fails when
      // either is missing, even though neither is kept.
      id = ViewIds2.img;
      ImageView img = (ImageView) ViewFinder.findChildById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds2.text;
      TextView text = (TextView) ViewFinder.findChildById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemChatFilterEmptyBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ConverterHolder.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
