/*
 * Wraps the views of a download-progress layout so callers reach its parts through typed fields
 * instead of repeated id lookups. The inflate methods build the layout from
 * R.layout.progress_download and then hand the root to bind. bind looks up six child views by id
 * in a fixed order and fails on the first that is absent. The binding holds only references to
 * views that already exist; it creates none and keeps no other state.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProgressDownloadBinding implements ViewBinding {
   /**
    * The root of the inflated layout itself, which bind casts to FrameLayout; getRoot returns it,
    * so callers add or remove this view to place the whole widget.
    */
   public final FrameLayout root;

   public final ImageView cancelImg;

   public final FrameLayout circleContainer;

   public final ImageView doneImg;

   public final ImageView downloadImg;

   public final ProgressBar progressDownload;

   public final ImageView retryImg;

   public ProgressDownloadBinding(FrameLayout root, ImageView cancelImg, FrameLayout circleContainer,
           ImageView doneImg, ImageView downloadImg, ProgressBar progressDownload, ImageView retryImg) {
      this.root = root;
      this.cancelImg = cancelImg;
      this.circleContainer = circleContainer;
      this.doneImg = doneImg;
      this.downloadImg = downloadImg;
      this.progressDownload = progressDownload;
      this.retryImg = retryImg;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static ProgressDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent,
           boolean attachToParent) {
      // Inflates against parent without attaching it, so the root can take its layout params from
      // the parent; attaching is done separately below.
      View root = inflater.inflate(R.layout.progress_download, parent, false);
      if (attachToParent) {
         // When attachToParent is true the parent must not be null, since addView is called on it
         // directly.
         parent.addView(root);
      }
      // Binding happens after any attach, so the returned fields point at the same views that are
      // now in the parent.
      return ProgressDownloadBinding.bind(root);
   }

   public static ProgressDownloadBinding inflate(LayoutInflater inflater) {
      // With no parent and no attach, the caller must place getRoot() into a view hierarchy
      // itself.
      return ProgressDownloadBinding.inflate(inflater, null, false);
   }

   public static ProgressDownloadBinding bind(View root) {
      // Holds the id of the lookup in progress, so after a break it still names the view that was
      // missing.
      int id;
      // Each null lookup breaks out of this block; the only normal way out is the return at its
      // end, so reaching the code after it means a view was missing.
      missingId: {
         id = ResourceIds2.cancelImg;
         ImageView cancelImg = (ImageView) ViewBindings.findChildViewById(root, id);
         if (cancelImg == null) {
            break missingId;
         }

         id = ResourceIds2.circleContainer;
         FrameLayout circleContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
         if (circleContainer == null) {
            break missingId;
         }

         id = ResourceIds2.doneImg;
         ImageView doneImg = (ImageView) ViewBindings.findChildViewById(root, id);
         if (doneImg == null) {
            break missingId;
         }

         id = ResourceIds2.downloadImg;
         ImageView downloadImg = (ImageView) ViewBindings.findChildViewById(root, id);
         if (downloadImg == null) {
            break missingId;
         }

         id = ResourceIds2.progressDownload;
         ProgressBar progressDownload = (ProgressBar) ViewBindings.findChildViewById(root, id);
         if (progressDownload == null) {
            break missingId;
         }

         id = ResourceIds2.retryImg;
         ImageView retryImg = (ImageView) ViewBindings.findChildViewById(root, id);
         if (retryImg == null) {
            break missingId;
         }

         // The root is cast to FrameLayout, so a layout whose root is another type fails here with
         // a ClassCastException even when all six children are found.
         return new ProgressDownloadBinding((FrameLayout) root, cancelImg, circleContainer,
                 doneImg, downloadImg, progressDownload, retryImg);
      }
      // For example, if cancelImg and circleContainer are found but doneImg is not, id still holds
      // ResourceIds2.doneImg, and the message names that resource; later views are never looked
      // up.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
