/*
 * Gives typed access to the fragment_expanded_call layout: two CallParticipantView slots, local
 * and main, plus a RecyclerView list, all under a ConstraintLayout. inflate builds the tree and
 * hands it to bind, and bind may also be called on a view inflated elsewhere. All three children
 * are required. bind resolves them in order and stops with a NullPointerException on the first one
 * missing.
 */
package io.ralravio.feature.call.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.feature.calls.legacy.CallParticipantView;
import unnamed.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExpandedCallBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * localParticipantView and mainParticipantView share one type, so only their ids tell them
   * apart; the casts in bind cannot catch the two ids being swapped in the layout.
   */
  public final CallParticipantView localParticipantView;

  public final CallParticipantView mainParticipantView;

  public final RecyclerView usersList;

  public FragmentExpandedCallBinding(ConstraintLayout root,
      CallParticipantView localParticipantView, CallParticipantView mainParticipantView,
      RecyclerView usersList) {
    this.root = root;
    this.localParticipantView = localParticipantView;
    this.mainParticipantView = mainParticipantView;
    this.usersList = usersList;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static FragmentExpandedCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExpandedCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_expanded_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExpandedCallBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Lookup order is local, main, then list. With two views absent, the message reports the one
    // that comes earlier in that order.
    missingId: {
      id = ResourceIds.localParticipantView;
      CallParticipantView localParticipantView = (CallParticipantView) ViewBindings.findChildViewById(rootView, id);
      if (localParticipantView == null) {
        break missingId;
      }

      id = ResourceIds.mainParticipantView;
      CallParticipantView mainParticipantView = (CallParticipantView) ViewBindings.findChildViewById(rootView, id);
      if (mainParticipantView == null) {
        break missingId;
      }

      id = ResourceIds.usersList;
      RecyclerView usersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // rootView itself becomes root, and it must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentExpandedCallBinding((ConstraintLayout) rootView, localParticipantView, mainParticipantView, usersList);
    }
    // Only a failed lookup reaches this point, and id then holds that lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
