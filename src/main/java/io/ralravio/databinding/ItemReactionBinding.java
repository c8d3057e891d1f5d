/*
 * Binds the item_reaction layout, whose root is itself a Chip, so no child lookups are needed and
 * the binding holds just that chip. inflate builds the view and passes it to bind, which only
 * null-checks and casts it.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class ItemReactionBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ItemReactionBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The chip is added by hand when attachToParent is
    // true, which requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view fails with the text "rootView". Any non-null view must be a Chip.
   */
  public static ItemReactionBinding bind(@Nullable View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReactionBinding((Chip) rootView);
  }
}
