/*
 * Wraps the item_tag layout, whose root view is a Chip. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then pass the root to bind. bind casts the root to Chip and
 * keeps it as the binding's only view.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ItemTagBinding implements ViewBinding {
  public final Chip rootView;

  public ItemTagBinding(@androidx.annotation.NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  public static ItemTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return ItemTagBinding.inflate(inflater, null, false);
  }

  public static ItemTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the parent only supplies layout
    // params. It is added by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTagBinding.bind(root);
  }

  public static ItemTagBinding bind(@androidx.annotation.NonNull View rootView) {
    // A root that is not a Chip fails the cast with ClassCastException. A null root throws
    // NullPointerException naming "rootView".
    if (rootView != null) {
      return new ItemTagBinding((Chip) rootView);
    }
    throw new NullPointerException("rootView");
  }
}
