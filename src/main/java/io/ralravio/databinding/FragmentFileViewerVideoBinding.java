/*
 * Binds the fragment_file_viewer_video layout and exposes its PlayerView, app bar, preview
 * progress bar and save-to-gallery button, with getRoot returning the ConstraintLayout root.
 * inflate builds the tree, optionally attaches it to a parent, then passes it to bind. bind looks
 * up nine child ids in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. The views are held as final fields, so each later access reads the same
 * references that were found at bind time.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentFileViewerVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerView VideoLayout;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ProgressBar progressBarPreview;

  @NonNull
  public final Button saveToGalleryBtn;

  /**
   * Keeps the references as given, with no checks; bind is the path that ensures none of them is
   * null.
   */
  public FragmentFileViewerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView VideoLayout, @NonNull AppBar appBar,
      @NonNull ProgressBar progressBarPreview, @NonNull Button saveToGalleryBtn) {
    this.rootView = rootView;
    this.VideoLayout = VideoLayout;
    this.appBar = appBar;
    this.progressBarPreview = progressBarPreview;
    this.saveToGalleryBtn = saveToGalleryBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentFileViewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFileViewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_file_viewer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFileViewerVideoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // If, say, the VideoLayout and appBar lookups succeed but cancelBtn is missing, the break
    // leaves id at ResourceIds2.cancelBtn, and the exception names that resource. Because the
    // lookups stop at the first failure, only one missing view is reported even when several are
    // absent.
    missingId: {
      id = ResourceIds2.VideoLayout;
      PlayerView VideoLayout = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (VideoLayout == null) {
        break missingId;
      }

      id = ResourceIds2.appBar;
      AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // cancelBtn, linearLayout8, openBtn, progressBarDownload and shareFile must all exist for
      // bind to return, but no field keeps them, so callers cannot reach them through this
      // binding.
      id = ResourceIds2.cancelBtn;
      Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = ResourceIds2.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = ResourceIds2.openBtn;
      Button openBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = ResourceIds2.progressBarDownload;
      ProgressBar progressBarDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = ResourceIds2.progressBarPreview;
      ProgressBar progressBarPreview = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPreview == null) {
        break missingId;
      }

      id = ResourceIds2.saveToGalleryBtn;
      Button saveToGalleryBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveToGalleryBtn == null) {
        break missingId;
      }

      id = ResourceIds2.shareFile;
      ImageView shareFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareFile == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type throws
      // ClassCastException after all nine lookups have passed.
      return new FragmentFileViewerVideoBinding((ConstraintLayout) rootView, VideoLayout, appBar,
          progressBarPreview, saveToGalleryBtn);
    }
    // The missing id is turned into its resource name so that the message names the view; an id
    // unknown to the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
