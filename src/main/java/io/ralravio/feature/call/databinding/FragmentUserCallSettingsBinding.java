/*
 * Holds the LinearLayout root of fragment_user_call_settings and two of its TextViews, reconnect1
 * and reconnect2. inflate creates the view and passes it to bind, which resolves the children by
 * id. bind insists on five TextViews in order (reconnect1, reconnect2, reconnect3, turnOff and
 * turnOn) and raises a NullPointerException for the first one absent. It passes the first two to
 * the constructor.
 */
package io.ralravio.feature.call.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import unnamed.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserCallSettingsBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView reconnect1;

  public final TextView reconnect2;

  public FragmentUserCallSettingsBinding(LinearLayout root, TextView reconnect1,
      TextView reconnect2) {
    this.root = root;
    this.reconnect1 = reconnect1;
    this.reconnect2 = reconnect2;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static FragmentUserCallSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserCallSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the settings root as the inflated result. Any attaching is done by
    // addView just after, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_call_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserCallSettingsBinding bind(View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // A tree with reconnect1 and reconnect2 but no reconnect3 fails with the reconnect3 resource
    // name, because each step records its id before searching.
    missingId: {
      id = ResourceIds.reconnect1;
      TextView reconnect1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reconnect1 == null) {
        break missingId;
      }

      id = ResourceIds.reconnect2;
      TextView reconnect2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reconnect2 == null) {
        break missingId;
      }

      // reconnect3, turnOff and turnOn are each a precondition for a successful bind: each must
      // exist and be a TextView, or the bind throws.
      id = ResourceIds.reconnect3;
      TextView reconnect3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reconnect3 == null) {
        break missingId;
      }

      id = ResourceIds.turnOff;
      TextView turnOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnOff == null) {
        break missingId;
      }

      id = ResourceIds.turnOn;
      TextView turnOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnOn == null) {
        break missingId;
      }

      // All five lookups have succeeded. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentUserCallSettingsBinding((LinearLayout) rootView, reconnect1, reconnect2);
    }
    // Reads the failing id's resource name from the root's Resources, so the message shows the
    // entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
