/*
 * Wraps the item_tag_filter layout, which has a LinearLayout root and a child Chip. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and hand it to bind. bind looks
 * up the required children by ID and keeps the Chip and the root as fields. If a lookup finds
 * nothing, bind throws with the resource name of the ID that was missing.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTagFilterBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Chip tagName;

  public ItemTagFilterBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull Chip tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemTagFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return ItemTagFilterBinding.inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemTagFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTagFilterBinding.bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemTagFilterBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup returned null; the error message is built from it.
    int id;
    // Each failed lookup breaks out of this block and skips the return, which lands on the throw
    // below. For example, if no view with ViewIds2.tagName exists, the message names tagName.
    missingId: {
      id = ViewIds2.chatTitle;
      // The view with this ID must be present for binding to succeed, even though the view itself
      // is not stored.
      TextView chatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId; }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here.
      LinearLayout chatHeaderWrap = (LinearLayout) rootView;

      id = ViewIds2.tagName;
      Chip tagName = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId; }

      return new ItemTagFilterBinding(chatHeaderWrap, tagName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
