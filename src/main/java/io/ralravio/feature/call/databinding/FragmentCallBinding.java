/*
 * Binds the fragment_call layout: a ConstraintLayout root holding a CallAppBar, a
 * FragmentContainerView and floating action buttons for camera, hand, hang-up and mic. Both
 * inflate overloads lead into bind, which is also the entry point for a view that already exists.
 * bind checks eight ids in a fixed order, and the first one not found stops it with a
 * NullPointerException naming that id. Only when every lookup succeeds is the binding built from
 * the found views.
 */
package io.ralravio.feature.call.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.ralravio.feature.calls.legacy.CallAppBar;
import unnamed.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCallBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Cast from the view found under ResourceIds.appBar, so the layout must place a CallAppBar at
   * that id or bind throws ClassCastException.
   */
  public final CallAppBar appBar;

  public final FloatingActionButton camera;

  public final FragmentContainerView fragmentContainerView;

  public final FloatingActionButton hand;

  public final FloatingActionButton hangUp;

  public final FloatingActionButton mic;

  public FragmentCallBinding(ConstraintLayout root, CallAppBar appBar,
      FloatingActionButton camera, FragmentContainerView fragmentContainerView,
      FloatingActionButton hand, FloatingActionButton hangUp, FloatingActionButton mic) {
    this.root = root;
    this.appBar = appBar;
    this.camera = camera;
    this.fragmentContainerView = fragmentContainerView;
    this.hand = hand;
    this.hangUp = hangUp;
    this.mic = mic;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to take layout params from, and
   * nothing is attached.
   */
  public static FragmentCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching inside inflate would make the
    // parent the result, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCallBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the absent view. For
    // example, if appBar and bottomBar exist but camera does not, the message names
    // ResourceIds.camera.
    missingId: {
      id = ResourceIds.appBar;
      CallAppBar appBar = (CallAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // bottomBar, and reactions further down, are required as well: if either is absent, the bind
      // fails like any other missing view.
      id = ResourceIds.bottomBar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ResourceIds.camera;
      FloatingActionButton camera = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = ResourceIds.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = ResourceIds.hand;
      FloatingActionButton hand = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = ResourceIds.hangUp;
      FloatingActionButton hangUp = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (hangUp == null) {
        break missingId;
      }

      id = ResourceIds.mic;
      FloatingActionButton mic = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = ResourceIds.reactions;
      FloatingActionButton reactions = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }

      // The root cast runs last, after every child is found, so a wrong root type shows up as
      // ClassCastException only once all children are present.
      return new FragmentCallBinding((ConstraintLayout) rootView, appBar, camera, fragmentContainerView, hand, hangUp, mic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries the readable resource name. The null return after it is never
    // reached, but the method needs it to compile.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
