/*
 * Binds the branches screen layout, which holds an app bar, the recycler view and two
 * untracked-branch headers. bind finds each child by id in order and throws with the resource name
 * of the first missing one. It passes each header view to ItemUntrackedHeaderBinding.bind, so the
 * two headers get separate nested bindings.
 */
package io.ralravio.feature.branches.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.core.presentation.widget.ChatAppBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds2;

public final class FragmentBranchesListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ChatAppBar chatAppBar;

  public final RecyclerView recyclerView;

  /**
   * Both headers are nested bindings over separate views that share the same inner ids, so each
   * inner view must be reached through its own binding.
   */
  public final ItemUntrackedHeaderBinding untrackedHeaderBottom;

  public final ItemUntrackedHeaderBinding untrackedHeaderTop;

  public FragmentBranchesListBinding(LinearLayout rootView,
      ChatAppBar chatAppBar, RecyclerView recyclerView,
      ItemUntrackedHeaderBinding untrackedHeaderBottom,
      ItemUntrackedHeaderBinding untrackedHeaderTop) {
    this.rootView = rootView;
    this.chatAppBar = chatAppBar;
    this.recyclerView = recyclerView;
    this.untrackedHeaderBottom = untrackedHeaderBottom;
    this.untrackedHeaderTop = untrackedHeaderTop;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentBranchesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added after inflation so bind receives the layout root. parent must be non-null
   * when attachToParent is true.
   */
  public static FragmentBranchesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_branches_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBranchesListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.chatAppBar;
      ChatAppBar chatAppBar = (ChatAppBar) ViewBindings.findChildViewById(rootView, id);
      if (chatAppBar == null) {
        break missingId;
      }

      id = ResourceIds2.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds2.untrackedHeaderBottom;
      // The header is found as a plain View and then bound. If one of its inner views is missing,
      // the nested bind throws with that inner id instead of this method's.
      View untrackedHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (untrackedHeaderBottom == null) {
        break missingId;
      }
      ItemUntrackedHeaderBinding binding__untrackedHeaderBottom = ItemUntrackedHeaderBinding.bind(untrackedHeaderBottom);

      id = ResourceIds2.untrackedHeaderTop;
      View untrackedHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (untrackedHeaderTop == null) {
        break missingId;
      }
      ItemUntrackedHeaderBinding binding__untrackedHeaderTop = ItemUntrackedHeaderBinding.bind(untrackedHeaderTop);

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new FragmentBranchesListBinding((LinearLayout) rootView, chatAppBar, recyclerView,
          binding__untrackedHeaderBottom, binding__untrackedHeaderTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
