package io.ralravio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Binding2;
import unnamed.ConverterHolder;
import unnamed.LayoutIds;
import unnamed.ResourceIds2;
import unnamed.ahb;

/**
 * Exposes only the root FrameLayout.
 */
public final class ItemProgressBinding implements Binding2 {
  @NonNull
  public final FrameLayout rootView;

  public ItemProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails unless the layout holds the progressBar ID, though this binding keeps no reference to
   * that view.
   */
  public static ItemProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.progressBar;
      ProgressBar progressBar = (ProgressBar) ahb.c(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ItemProgressBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ConverterHolder.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
