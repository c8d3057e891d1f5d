/*
 * Binds the item_org_list layout, rooted at a FrameLayout, to references to orgAvatar,
 * orgDescription and orgName. inflate creates the tree and passes it to bind. bind looks up the
 * three children in that order and either builds the binding or throws a NullPointerException
 * naming the first child it could not find.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemOrgListBinding implements ViewBinding {

  @NonNull public final FrameLayout rootLayout;

  @NonNull public final ImageView orgAvatar;

  @NonNull public final TextView orgDescription;

  @NonNull public final TextView orgName;

  public ItemOrgListBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull ImageView orgAvatar,
      @NonNull TextView orgDescription,
      @NonNull TextView orgName) {
    this.rootLayout = rootLayout;
    this.orgAvatar = orgAvatar;
    this.orgDescription = orgDescription;
    this.orgName = orgName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent, no layout params come from the root's layout_ attributes, and nothing is
   * attached.
   */
  public static ItemOrgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrgListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_org_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. For example, if only orgName is missing, id equals
   * ResourceIds2.orgName at the break and the message names it.
   */
  public static ItemOrgListBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = ResourceIds2.orgAvatar;
      ImageView orgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orgAvatar == null) {
        break missingId;
      }

      id = ResourceIds2.orgDescription;
      TextView orgDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orgDescription == null) {
        break missingId;
      }

      id = ResourceIds2.orgName;
      TextView orgName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a missing child is reported before a wrong root
      // type would be.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ItemOrgListBinding(rootLayout, orgAvatar, orgDescription, orgName);
    }
    // id still holds the failed lookup's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
