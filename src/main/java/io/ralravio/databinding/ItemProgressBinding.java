/*
 * Wraps the item_progress layout, whose FrameLayout root is the only view the binding keeps. bind
 * still requires a progressBar child and throws a NullPointerException naming its id if it is
 * absent. It then casts the root to FrameLayout, so a root of another type throws
 * ClassCastException.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProgressBinding implements ViewBinding {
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
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException. The parent passed to the inflater only supplies layout params.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is looked up to require its presence. It is not stored, so callers that
      // need it must look it up from getRoot.
      id = ResourceIds2.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemProgressBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
