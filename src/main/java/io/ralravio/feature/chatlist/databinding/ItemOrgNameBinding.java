/*
 * Binds a layout whose root is itself the TextView and exposes it both as rootView and as text;
 * bind finds no children by ID, so its only checks are the explicit null test and the cast.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemOrgNameBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView text;

  public ItemOrgNameBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemOrgNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrgNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_org_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrgNameBinding bind(View rootView) {
    // Casting null would succeed silently, so without this test bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself; a root that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new ItemOrgNameBinding((TextView) rootView, text);
  }
}
