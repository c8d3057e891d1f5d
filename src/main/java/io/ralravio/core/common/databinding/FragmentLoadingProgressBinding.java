/*
 * View binding for the fragment_loading_progress layout, whose root must be a ConstraintLayout.
 * The inflate methods build the view tree and hand it to bind, which wraps the root.
 */
package io.ralravio.core.common.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoadingProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public FragmentLoadingProgressBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent.
   */
  public static FragmentLoadingProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoadingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself, and attachToParent adds it by hand, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoadingProgressBinding bind(View rootView) {
    // A null root fails here with "rootView"; any root that is not a ConstraintLayout fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLoadingProgressBinding((ConstraintLayout) rootView);
  }
}
