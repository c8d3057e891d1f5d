/*
 * Binds the item_group_chats layout to a holder of its LinearLayout root, chatImage and chatTitle.
 * inflate builds the tree and passes it to bind. bind checks three ids from ResourceIds2 in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemGroupChatsBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final ShapeableImageView chatImage;

  @NonNull public final TextView chatTitle;

  public ItemGroupChatsBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull ShapeableImageView chatImage,
      @NonNull TextView chatTitle) {
    this.rootLayout = rootLayout;
    this.chatImage = chatImage;
    this.chatTitle = chatTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes produce no layout
   * params.
   */
  public static ItemGroupChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupChatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. addView then attaches only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field non-null or throws; it never returns null.
   */
  public static ItemGroupChatsBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = ResourceIds2.chatImage;
      ShapeableImageView chatImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      // chatItemFrame must exist for the bind to succeed, but only chatImage and chatTitle are
      // passed on.
      id = ResourceIds2.chatItemFrame;
      FrameLayout chatItemFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatItemFrame == null) {
        break missingId;
      }

      id = ResourceIds2.chatTitle;
      TextView chatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      // The root is cast inside the constructor call, after all three lookups succeed.
      return new ItemGroupChatsBinding(((LinearLayout) rootView), chatImage, chatTitle);
    }
    // Reached only through a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
