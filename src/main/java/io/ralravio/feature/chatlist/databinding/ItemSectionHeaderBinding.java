/*
 * Binds a section header row laid out in a LinearLayout. It exposes the arrow and icon images, a
 * filler view, the section name, the unread bubble and its count. bind checks ten children in a
 * fixed order. cancelFilter, filterGroup, sectionNameGroup and unreadIcon must be present but have
 * no field, so deleting any of them from the layout breaks binding. The first missing ID is
 * reported by a NullPointerException, and the root is cast to LinearLayout only after all lookups
 * succeed.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemSectionHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView arrowImage;

  /**
   * Held as a plain View, so any widget type may back the filler ID.
   */
  public final View filler;

  public final ImageView imageView;

  public final TextView sectionName;

  /**
   * Cast to LinearLayout in bind, so the layout must declare this ID as a LinearLayout or
   * subclass.
   */
  public final LinearLayout unreadBubble;

  public final TextView unreadCount;

  /**
   * The parameters follow field order, not lookup order; the checked-only children have no
   * parameter.
   */
  public ItemSectionHeaderBinding(LinearLayout rootView, ImageView arrowImage,
      View filler, ImageView imageView, TextView sectionName,
      LinearLayout unreadBubble, TextView unreadCount) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.filler = filler;
    this.imageView = imageView;
    this.sectionName = sectionName;
    this.unreadBubble = unreadBubble;
    this.unreadCount = unreadCount;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  public static ItemSectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSectionHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds2.arrowImage;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // cancelFilter is cast to TextView, so a different widget type at this ID throws
      // ClassCastException instead of the missing-view error.
      id = ViewIds2.cancelFilter;
      TextView cancelFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelFilter == null) {
        break missingId;
      }

      id = ViewIds2.filler;
      View filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      id = ViewIds2.filterGroup;
      LinearLayout filterGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = ViewIds2.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds2.sectionName;
      TextView sectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = ViewIds2.sectionNameGroup;
      LinearLayout sectionNameGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionNameGroup == null) {
        break missingId;
      }

      id = ViewIds2.unreadBubble;
      LinearLayout unreadBubble = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unreadBubble == null) {
        break missingId;
      }

      id = ViewIds2.unreadCount;
      TextView unreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = ViewIds2.unreadIcon;
      ImageView unreadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unreadIcon == null) {
        break missingId;
      }

      // Only six children are passed on; if unreadIcon is missing, for example, the check above
      // still throws and no binding is returned.
      return new ItemSectionHeaderBinding((LinearLayout) rootView, arrowImage, filler, imageView,
          sectionName, unreadBubble, unreadCount);
    }
    // id still holds the last ID tried, so the message names the first gap in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
