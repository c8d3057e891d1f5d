/*
 * Binds the fragment_mini_call layout, whose root is a LinearLayout. It exposes two
 * CallParticipantView fields, a RecyclerView and an optional videoContainer. The inflate overloads
 * create the tree and pass it to bind. bind requires the participant views and the list, in that
 * order, and stops with a NullPointerException naming the first missing id. videoContainer is
 * looked up without a check, so a tree without it still binds and that field is null.
 */
package io.ralravio.feature.call.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.feature.calls.legacy.CallParticipantView;
import unnamed.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMiniCallBinding implements ViewBinding {
  public final LinearLayout root;

  public final CallParticipantView localParticipantView;

  public final CallParticipantView mainParticipantView;

  public final RecyclerView usersList;

  /**
   * Callers must null-check this field before use, because bind stores the lookup result for it
   * unchecked.
   */
  public final LinearLayout videoContainer;

  public FragmentMiniCallBinding(LinearLayout root, CallParticipantView localParticipantView,
      CallParticipantView mainParticipantView, RecyclerView usersList,
      LinearLayout videoContainer) {
    this.root = root;
    this.localParticipantView = localParticipantView;
    this.mainParticipantView = mainParticipantView;
    this.usersList = usersList;
    this.videoContainer = videoContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so layout params and placement are left to the
   * caller.
   */
  public static FragmentMiniCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMiniCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mini_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMiniCallBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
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

      // The cast to LinearLayout happens here, before the list lookup, so a root of another type
      // throws ClassCastException even when usersList is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = ResourceIds.usersList;
      RecyclerView usersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // The video container is optional and may be null.
      LinearLayout videoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.videoContainer);

      // Reached once the three required views are found. The optional lookup above leaves id
      // untouched, and videoContainer may still be null.
      return new FragmentMiniCallBinding(root, localParticipantView, mainParticipantView, usersList, videoContainer);
    }
    // Only the three required lookups route here, so the message can name the local view, the main
    // view or the list, but never videoContainer.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
