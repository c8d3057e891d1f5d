/*
 * View binding for layout_container, whose FrameLayout root must contain an active call status bar
 * and a container child. bind checks both ids in order and throws naming the first one missing.
 * The binding keeps the root and the status bar, which may be any View type.
 */
package io.ralravio.core.common.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutContainerBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Kept as a plain View, so any view type under that id is accepted.
   */
  public final View activeCallStatusBar;

  /**
   * The status bar comes first and the root second, the reverse of the field order.
   */
  public LayoutContainerBinding(View activeCallStatusBar, FrameLayout rootView) {
    this.rootView = rootView;
    this.activeCallStatusBar = activeCallStatusBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater itself never attaches; attachToParent adds the root manually, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutContainerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names the status bar.
      id = ViewIds.active_call_status_bar;
      View activeCallStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (activeCallStatusBar == null) {
        break missingId;
      }

      id = ViewIds.container;
      // The container must exist but only the root is stored.
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException.
      return new LayoutContainerBinding(activeCallStatusBar, (FrameLayout) rootView);
    }
    // id holds whichever lookup failed last before the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
