/*
 * Binds a chat-list row laid out in a LinearLayout and exposes five of its children: two
 * ShapeableImageViews plus the title, date and inviter texts. bind checks nine children in order.
 * activeCallFrame, chatItemFrame, chipGroup and separator must be present but are not stored, so
 * removing any of them from the layout breaks binding even though no field refers to them. The
 * first absent ID produces a NullPointerException naming it. A root that is not a LinearLayout
 * fails with a ClassCastException at the final step.
 */
package io.ralravio.feature.chatlist.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ViewIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * In normal use this is built through bind, which ensures that all five child fields are non-null.
 */
public final class ItemChatNewOrgBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ShapeableImageView chatImage;

  public final TextView chatTitle;

  public final TextView date;

  public final TextView inviter;

  public final ShapeableImageView userStatus;

  /**
   * Both images are ShapeableImageView, so swapping chatImage and userStatus in a call would still
   * compile; keep the argument order as declared.
   */
  public ItemChatNewOrgBinding(LinearLayout rootView,
      ShapeableImageView chatImage, TextView chatTitle, TextView date,
      TextView inviter, ShapeableImageView userStatus) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.chatTitle = chatTitle;
    this.date = date;
    this.inviter = inviter;
    this.userStatus = userStatus;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemChatNewOrgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly; inflation
   * itself never attaches, so the binding's root is always the row view.
   */
  public static ItemChatNewOrgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_new_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatNewOrgBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error names when several children are missing;
      // activeCallFrame is tested first, so it wins over any later gap.
      id = ViewIds2.activeCallFrame;
      LinearLayout activeCallFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeCallFrame == null) {
        break missingId;
      }

      id = ViewIds2.chatImage;
      ShapeableImageView chatImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = ViewIds2.chatItemFrame;
      FrameLayout chatItemFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatItemFrame == null) {
        break missingId;
      }

      id = ViewIds2.chatTitle;
      TextView chatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = ViewIds2.chipGroup;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = ViewIds2.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds2.inviter;
      TextView inviter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviter == null) {
        break missingId;
      }

      id = ViewIds2.separator;
      // separator is cast to ImageView, so the layout must declare it as an ImageView or subclass,
      // not a plain View.
      ImageView separator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds2.userStatus;
      ShapeableImageView userStatus = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // Only the views that have fields are passed on; the other children were checked above so
      // that the layout must keep them.
      return new ItemChatNewOrgBinding((LinearLayout) rootView, chatImage, chatTitle, date,
          inviter, userStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
