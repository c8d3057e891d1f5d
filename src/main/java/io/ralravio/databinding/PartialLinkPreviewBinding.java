/*
 * Binds the partial_link_preview layout, exposing the preview title, description and image. bind
 * resolves those three children by id in order (description, image, title) and throws for the
 * first one that is missing. It then builds the binding with a LinearLayout root. Both inflate
 * overloads end in bind.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartialLinkPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView linkPreviewDescription;

  @NonNull
  public final ShapeableImageView linkPreviewImage;

  @NonNull
  public final TextView linkPreviewTitle;

  /**
   * Parameters come in the order description, title, image, which differs from the field order.
   * Title and description are both TextViews, so a caller that swaps them still compiles while
   * binding each view to the wrong field. bind passes its locals in this parameter order.
   */
  public PartialLinkPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkPreviewDescription, @NonNull TextView linkPreviewTitle,
      @NonNull ShapeableImageView linkPreviewImage) {
    this.rootView = rootView;
    this.linkPreviewDescription = linkPreviewDescription;
    this.linkPreviewImage = linkPreviewImage;
    this.linkPreviewTitle = linkPreviewTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static PartialLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PartialLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields layout params for it while leaving attachment to the explicit addView
    // below. That call throws NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.partial_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartialLinkPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id already set to the id it searched. For example, a
    // missing linkPreviewImage is reported even when linkPreviewTitle is also absent.
    missingId: {
      id = ResourceIds2.linkPreviewDescription;
      TextView linkPreviewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewDescription == null) {
        break missingId;
      }

      id = ResourceIds2.linkPreviewImage;
      ShapeableImageView linkPreviewImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImage == null) {
        break missingId;
      }

      id = ResourceIds2.linkPreviewTitle;
      TextView linkPreviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PartialLinkPreviewBinding((LinearLayout) rootView, linkPreviewDescription,
          linkPreviewTitle, linkPreviewImage);
    }
    // Converts the failing id into its full resource name, of the form package:id/entry, to make
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
