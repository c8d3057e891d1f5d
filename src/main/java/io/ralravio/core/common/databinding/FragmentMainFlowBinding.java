/*
 * View binding for fragment_main_flow, a DrawerLayout root with a recycler view and two fragment
 * container children. bind looks each child up by id in a fixed order and throws on the first one
 * it can't find. Only the recycler view and the root are kept in the binding.
 */
package io.ralravio.core.common.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentMainFlowBinding implements ViewBinding {
  public final DrawerLayout rootView;

  /**
   * Child found under ViewIds.call_recycler_view.
   */
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, since the layout's root is the drawer.
   */
  public final DrawerLayout drawerLayout;

  public FragmentMainFlowBinding(DrawerLayout rootView, RecyclerView recyclerView,
      DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentMainFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainFlowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; it is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the recycler view is found but mainFlowContainer is not, id still holds
   * ViewIds.mainFlowContainer when the block is left, and the message names that resource.
   */
  public static FragmentMainFlowBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.call_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after the first lookup succeeds, so a non-DrawerLayout root with no
      // recycler view reports the missing id instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = ViewIds.mainFlowContainer;
      // Both containers are required to be present but are not stored in the binding.
      FragmentContainerView mainFlowContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mainFlowContainer == null) {
        break missingId;
      }

      id = ViewIds.navDrawerContainer;
      FragmentContainerView navDrawerContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navDrawerContainer == null) {
        break missingId;
      }

      // The root is passed for both the rootView and drawerLayout fields.
      return new FragmentMainFlowBinding(drawerLayout, recyclerView, drawerLayout);
    }
    // getResourceName turns the missing id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
