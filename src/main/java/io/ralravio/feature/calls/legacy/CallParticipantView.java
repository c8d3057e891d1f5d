/*
 * Participant tile for a call: inflates the participant layout, clips itself to a rounded
 * rectangle and offers setters that update the avatar, name, icons, button and video visibility
 * through the binding. initRenderer must run on the main thread and sets up the renderer returned
 * by getRenderView with the caller's EGL context; failures there are logged, not thrown. The
 * renderer reports its events to a RendererEventsLogger, and detaching from the window drops that
 * logger, so initRenderer after a detach does nothing.
 */
package io.ralravio.feature.calls.legacy;

import io.ralravio.R;
import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import io.getstream.webrtc.android.ui.VideoTextureViewRenderer;
import io.ralravio.feature.call.databinding.ViewParticipantBinding;

import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;

import unnamed.DrawableResourceIds;
import unnamed.LogCategory;
import timber.log.Timber;
import com.bumptech.glide.Glide;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LogCategoryKt;

public final class CallParticipantView extends FrameLayout {
  public static final int DEFAULT_INDEX = 0;

  static {
    new Companion(null);
  }

  /**
   * Assigned in the constructor and never cleared here, yet every method null-checks it and skips
   * its work when it is null.
   */
  public ViewParticipantBinding binding;

  /**
   * Set to null in onDetachedFromWindow; initRenderer checks it and skips renderer setup entirely
   * once it is null.
   */
  public RendererEventsLogger rendererEvents = new RendererEventsLogger();

  public CallParticipantView(Context context) {
    this(context, null, 0, 6, null);
  }

  public CallParticipantView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0, 4, null);
  }

  public CallParticipantView(Context context, AttributeSet attributeSet,
      int defStyle) {
    super(context, attributeSet, defStyle);
    binding = ViewParticipantBinding.inflate(LayoutInflater.from(context), this, true);
    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public final void getOutline(View view, Outline outline) {
        view.getClass();
        outline.getClass();
        // The 16 dp corner radius is converted to pixels at each outline query, e.g. 16 dp becomes
        // 32 px at density 2.0.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, CallParticipantView.this.getResources().getDisplayMetrics()));
      }
    });
    // Without clipping to the outline, the rounded corners would shape only the shadow, not the
    // drawn content such as the video frame.
    setClipToOutline(true);
  }

  public CallParticipantView(Context context, AttributeSet attributeSet, int i, int i2,
      DefaultConstructorMarker defaultConstructorMarker) {
    this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
  }

  public final void initRenderer(EglBase.Context context) {
    Object object;
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      VideoTextureViewRenderer videoTextureViewRenderer = binding.videoFrame;
      RendererEventsLogger rendererEvents = this.rendererEvents;
      if (rendererEvents != null) {
        // Renderer setup failures are logged instead of propagated.
        try {
          // Throws when called off the main thread; the catch turns that into a logged failure and
          // none of the renderer setup below runs.
          ThreadUtils.checkIsOnMainThread();
          videoTextureViewRenderer.rendererEvents = rendererEvents;
          // The caller's EGL context is passed as the renderer's shared context, with a plain
          // config and a rectangle drawer.
          videoTextureViewRenderer.eglRenderer.init(context, EglBase.CONFIG_PLAIN, new GlRectDrawer());
          // Aspect fill scales the frame to cover the tile, cropping any overflow, and mirroring
          // is turned off.
          videoTextureViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
          videoTextureViewRenderer.setMirror(false);
          object = Unit.INSTANCE;
        } catch (Throwable throwable) {
          object = kotlin.ResultKt.createFailure(throwable);
        }
        // A Result.Failure carries the thrown exception; Unit means success, so throwable is null
        // and nothing is logged.
        Throwable throwable = (object instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) object).exception : null);
        if (throwable != null) {
          Timber.Forest logger = Timber.Forest;
          // The logger is tagged with the CALL category before the error is written.
          LogCategoryKt.tag(logger, LogCategory.CALL);
          logger.e(throwable, "renderer init fail");
        }
      }
    }
  }

  public final void setVideoControlsVisible(boolean visible) {
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      LinearLayout videoControls = binding.videoControls;
      if (visible) {
        videoControls.setVisibility(View.VISIBLE);
      } else {
        videoControls.setVisibility(View.GONE);
      }
    }
  }

  public final VideoTextureViewRenderer getRenderView() {
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      return binding.videoFrame;
    }
    return null;
  }

  @Override
  public final void onDetachedFromWindow() {
    // Clearing the logger before super means any later initRenderer call skips setup; a renderer
    // already set up keeps the logger it was given.
    rendererEvents = null;
    super.onDetachedFromWindow();
  }

  public final void setAvatarUrl(String str) {
    str.getClass();
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      ShapeableImageView shapeableImageView = binding.avatar;
      int i = R.drawable.blank_image;
      // The blank image is shown both while loading and when loading fails, e.g. for an empty or
      // unreachable URL.
      Glide.with(shapeableImageView).load(str).placeholder(i).error(i).into(shapeableImageView);
    }
  }

  public final void setButtonClickListener(Function0<Unit> onClick) {
    onClick.getClass();
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      // Each call replaces the previous listener; the clicked view is ignored and only onClick
      // runs.
      binding.button.setOnClickListener(view -> onClick.invoke());
    }
  }

  public final void setButtonIcon(int i) {
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      binding.button.setImageResource(i);
    }
  }

  public final void setButtonVisibility(boolean isVisible) {
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      ImageView imageView = binding.button;
      if (isVisible) {
        imageView.setVisibility(View.VISIBLE);
      } else {
        imageView.setVisibility(View.GONE);
      }
    }
  }

  public final void setMicrophoneIconEnabled(boolean enabled) {
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      binding.micState.setImageResource(enabled ? DrawableResourceIds.ic_mic_white_24 : DrawableResourceIds.ic_mic_off_white_24);
    }
  }

  public final void setName(String str) {
    str.getClass();
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      MaterialTextView materialTextView = binding.username;
      // The username is made visible whenever a name is set, even an empty one.
      materialTextView.setVisibility(View.VISIBLE);
      materialTextView.setText(str);
    }
  }

  public final void setVideoIconEnabled(boolean z) {
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      binding.videoState.setImageResource(z ? DrawableResourceIds.ic_video_white_24 : DrawableResourceIds.ic_video_filled_off);
    }
  }

  public final void setVideoVisibility(boolean isVisible) {
    ViewParticipantBinding binding = this.binding;
    if (binding != null) {
      VideoTextureViewRenderer videoTextureViewRenderer = binding.videoFrame;
      if (isVisible) {
        videoTextureViewRenderer.setVisibility(View.VISIBLE);
      } else {
        videoTextureViewRenderer.setVisibility(View.GONE);
      }
    }
  }
  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }
}
