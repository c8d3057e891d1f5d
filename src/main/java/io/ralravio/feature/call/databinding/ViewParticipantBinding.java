/*
 * Binds the participant tile layout to typed fields: avatar, an action button, microphone and
 * video state icons, username, a video controls row and a WebRTC texture renderer for the video
 * frame. inflate creates the layout under an optional parent and passes its root to bind, which
 * finds the children in a fixed order and stops at the first one missing. CallParticipantView
 * keeps the resulting binding and reads these fields in its setters.
 */
package io.ralravio.feature.call.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import io.getstream.webrtc.android.ui.VideoTextureViewRenderer;

import unnamed.ResourceIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewParticipantBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ShapeableImageView avatar;

  public final ImageView button;

  public final ImageView micState;

  public final MaterialTextView username;

  public final LinearLayout videoControls;

  public final VideoTextureViewRenderer videoFrame;

  public final ImageView videoState;

  public ViewParticipantBinding(ConstraintLayout root, ShapeableImageView avatar, ImageView button,
      ImageView micState, MaterialTextView username, LinearLayout videoControls,
      VideoTextureViewRenderer videoFrame, ImageView videoState) {
    this.root = root;
    this.avatar = avatar;
    this.button = button;
    this.micState = micState;
    this.username = username;
    this.videoControls = videoControls;
    this.videoFrame = videoFrame;
    this.videoState = videoState;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ViewParticipantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewParticipantBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the header binding, the view is attached only after inflation and only when
    // attachToParent is true; parent may be null otherwise.
    View root = inflater.inflate(R.layout.view_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewParticipantBinding bind(View rootView) {
    int id;
    id = ResourceIds.avatar;
    ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
    if (avatar != null) {
      // The button field is looked up under the expand ID, not a button ID, so renaming either
      // side must keep the two matched.
      id = ResourceIds.expand;
      ImageView button = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (button != null) {
        id = ResourceIds.micState;
        ImageView micState = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (micState != null) {
          id = ResourceIds.username;
          MaterialTextView username = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
          if (username != null) {
            id = ResourceIds.videoControls;
            LinearLayout videoControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoControls != null) {
              id = ResourceIds.videoFrame;
              VideoTextureViewRenderer videoFrame = (VideoTextureViewRenderer) ViewBindings.findChildViewById(rootView, id);
              if (videoFrame != null) {
                id = ResourceIds.videoState;
                ImageView videoState = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (videoState != null) {
                  // The root is cast to ConstraintLayout without a check, so bind on any other
                  // root type throws ClassCastException even when every child exists.
                  return new ViewParticipantBinding((ConstraintLayout) rootView, avatar, button,
                      micState, username, videoControls, videoFrame, videoState);
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returns null; id then names that child, e.g. a missing videoFrame
    // reports the videoFrame ID and videoState is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
