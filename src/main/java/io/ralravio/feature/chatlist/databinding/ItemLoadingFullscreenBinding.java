/*
 * Binds the full-screen loading item and exposes only its root FrameLayout. bind requires a
 * ProgressBar with ID progressBar and throws a NullPointerException naming that ID if it is
 * absent. The bar has no field, so callers reach it through getRoot().
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemLoadingFullscreenBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ItemLoadingFullscreenBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemLoadingFullscreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null; the item is inflated detached and added
   * by hand, so bind always receives the FrameLayout root.
   */
  public static ItemLoadingFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLoadingFullscreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds2.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a FrameLayout.
      return new ItemLoadingFullscreenBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
