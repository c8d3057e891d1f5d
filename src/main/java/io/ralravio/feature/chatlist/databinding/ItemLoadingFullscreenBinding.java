package io.ralravio.feature.chatlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.Binding2;
import unnamed.ConverterHolder;
import unnamed.LayoutResources;
import unnamed.ViewFinder;
import unnamed.ViewIds2;

public final class ItemLoadingFullscreenBinding implements Binding2 {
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

  public static ItemLoadingFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, and it needs a
    // non-null parent.
    View root = inflater.inflate(LayoutResources.item_loading_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLoadingFullscreenBinding bind(View rootView) {
    int id;
    missingId: {
      // progressBar is required but not kept. bind fails if the layout lacks it, and callers reach
      // only the root.
      id = ViewIds2.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemLoadingFullscreenBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ConverterHolder.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
