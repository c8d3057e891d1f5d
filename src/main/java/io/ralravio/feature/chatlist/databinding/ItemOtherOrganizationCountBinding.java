/*
 * Binds an item layout with a FrameLayout root and exposes the TextView whose ID is
 * otherOrganizationsText. bind throws a NullPointerException naming that ID if the view is
 * missing. It throws a ClassCastException if the root is not a FrameLayout, a check that runs only
 * after the lookup succeeds.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemOtherOrganizationCountBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView otherOrganizationsText;

  public ItemOtherOrganizationCountBinding(FrameLayout rootView,
      TextView otherOrganizationsText) {
    this.rootView = rootView;
    this.otherOrganizationsText = otherOrganizationsText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemOtherOrganizationCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is inflated detached, so bind always
   * receives the FrameLayout rather than the parent.
   */
  public static ItemOtherOrganizationCountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_organization_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOtherOrganizationCountBinding bind(View rootView) {
    int id;
    missingId: {
      // A view of another widget type at this ID fails with ClassCastException rather than with
      // the missing-view error.
      id = ViewIds2.otherOrganizationsText;
      TextView otherOrganizationsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherOrganizationsText == null) {
        break missingId;
      }

      return new ItemOtherOrganizationCountBinding((FrameLayout) rootView, otherOrganizationsText);
    }
    // id still holds otherOrganizationsText here, since it is the only lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
