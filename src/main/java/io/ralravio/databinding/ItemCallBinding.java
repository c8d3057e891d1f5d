/*
 * Binds the call item layout, R.layout.item_call. Its ConstraintLayout root is exposed twice, as
 * rootView and as callLayout, next to the answer, hang-up and microphone frames, the call title
 * and the microphone icon. bind finds five children by ID in order and throws on the first missing
 * one, and inflate builds the tree and delegates to bind.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout answer;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout callLayout;

  @NonNull
  public final MaterialTextView callTitle;

  @NonNull
  public final FrameLayout hangUp;

  @NonNull
  public final FrameLayout microphone;

  @NonNull
  public final ShapeableImageView microphoneIcon;

  public ItemCallBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout answer,
      @NonNull ConstraintLayout callLayout, @NonNull MaterialTextView callTitle,
      @NonNull FrameLayout hangUp, @NonNull FrameLayout microphone,
      @NonNull ShapeableImageView microphoneIcon) {
    this.rootView = rootView;
    this.answer = answer;
    this.callLayout = callLayout;
    this.callTitle = callTitle;
    this.hangUp = hangUp;
    this.microphone = microphone;
    this.microphoneIcon = microphoneIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params. Attaching, when asked for, happens through
    // addView below.
    View root = inflater.inflate(R.layout.item_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds2.answer;
      FrameLayout answer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // The root is not looked up; the cast root doubles as callLayout. It must be a
      // ConstraintLayout, or ClassCastException follows once answer is found.
      ConstraintLayout callLayout = (ConstraintLayout) rootView;

      id = ResourceIds2.callTitle;
      MaterialTextView callTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (callTitle == null) {
        break missingId;
      }

      id = ResourceIds2.hangUp;
      FrameLayout hangUp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hangUp == null) {
        break missingId;
      }

      id = ResourceIds2.microphone;
      FrameLayout microphone = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (microphone == null) {
        break missingId;
      }

      id = ResourceIds2.microphoneIcon;
      // Cast to ShapeableImageView: a view of another type under this ID throws ClassCastException
      // rather than taking the break.
      ShapeableImageView microphoneIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (microphoneIcon == null) {
        break missingId;
      }

      // callLayout appears twice, as the root argument and as the callLayout argument, so
      // getRoot() and callLayout return the same view.
      return new ItemCallBinding(callLayout, answer, callLayout, callTitle, hangUp,
          microphone, microphoneIcon);
    }
    // id holds whichever lookup broke out; for example, a missing hangUp leaves
    // ResourceIds2.hangUp here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
