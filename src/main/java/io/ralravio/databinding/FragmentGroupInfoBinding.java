/*
 * Binds the fragment_group_info layout and exposes its app bar, name and description texts,
 * copy-name icon, not-member text, ViewPager2 and TabLayout, with getRoot returning the
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks up eleven child
 * ids in a fixed order and throws, naming the first one it cannot find. Only eight of those views
 * become fields; the rest must exist but are not exposed. Callers get a pager and tab layout that
 * were both found in the same tree, ready to be linked by code outside this class.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentGroupInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView imageCopyName;

  @NonNull
  public final TextView notMember;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView uniqGroupName;

  /**
   * Takes nine views in field order and stores them without checks; bind is the path that ensures
   * each is non-null.
   */
  public FragmentGroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull TextView description, @NonNull TextView groupName,
      @NonNull ImageView imageCopyName, @NonNull TextView notMember, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull TextView uniqGroupName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.description = description;
    this.groupName = groupName;
    this.imageCopyName = imageCopyName;
    this.notMember = notMember;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.uniqGroupName = uniqGroupName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater only uses parent for layout
   * params, and the add is done after inflation.
   */
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Any break jumps to the throw with id holding the id of the lookup that returned null. For
    // example, if description is missing, id stays at ResourceIds2.description and its resource
    // name is reported, and groupImage and the later views are never looked up.
    missingId: {
      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds2.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // groupImage, the headerBottom Barrier and pagerLayout must all be present for bind to
      // succeed, but the binding keeps no field for them.
      id = ResourceIds2.groupImage;
      ImageView groupImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = ResourceIds2.groupName;
      TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = ResourceIds2.headerBottom;
      Barrier headerBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (headerBottom == null) {
        break missingId;
      }

      id = ResourceIds2.imageCopyName;
      ImageView imageCopyName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCopyName == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first six lookups pass, and before notMember is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = ResourceIds2.notMember;
      TextView notMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notMember == null) {
        break missingId;
      }

      id = ResourceIds2.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ResourceIds2.pagerLayout;
      LinearLayout pagerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = ResourceIds2.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds2.uniqGroupName;
      TextView uniqGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uniqGroupName == null) {
        break missingId;
      }

      // rootView2 is the cast made earlier, passed as the root that getRoot returns.
      return new FragmentGroupInfoBinding(rootView2, appBar, description, groupName, imageCopyName,
          notMember, pager, tabLayout, uniqGroupName);
    }
    // Turns the failing id into a package:type/entry name for the message; an id the resources do
    // not know makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
