/*
 * Custom app bar view that inflates its layout into itself and exposes setters for its title,
 * subtitle, back and title clicks, and an audio control. Title text and title weight come from XML
 * attributes in the constructor; the rest is pushed in later by the owner. Every setter that takes
 * an object rejects null through getClass.
 */
package io.ralravio.feature.calls.legacy;

import io.ralravio.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

import io.ralravio.feature.call.databinding.AppBarCallsBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallAppBar extends FrameLayout {
  public final AppBarCallsBinding binding;

  public CallAppBar(Context context) {
    // Mask 6 marks the second and third arguments as defaulted, so the synthetic constructor
    // replaces them with null and 0.
    this(context, null, 0, 6, null);
  }

  public CallAppBar(Context context, AttributeSet attributeSet) {
    // Mask 4 defaults only defStyle to 0; attributeSet is kept.
    this(context, attributeSet, 0, 4, null);
  }

  public CallAppBar(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    // Inflates with this as parent and attaches, so the layout's children sit inside the
    // FrameLayout before the attributes are read.
    AppBarCallsBinding binding = AppBarCallsBinding.inflate(LayoutInflater.from(context), this, true);
    binding.getClass();
    this.binding = binding;
    TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.AppBar);
    attributes.getClass();
    MaterialTextView materialTextView = binding.appBarTitle;
    materialTextView.setText(attributes.getString(R.styleable.AppBar_title));
    // Only the exact string "bold" selects the bold typeface; an absent attribute gives null and
    // falls back to the default.
    materialTextView.setTypeface(Intrinsics.areEqual(attributes.getString(R.styleable.AppBar_textStyle), "bold") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    // Recycling must come after both reads, since the TypedArray cannot be used afterwards.
    attributes.recycle();
  }

  public CallAppBar(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 2 of the mask replaces attributeSet with null and bit 4 replaces i with 0; e.g. mask 6
    // turns (ctx, x, 5) into (ctx, null, 0).
    this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
  }

  public final void setAudioClick(View.OnClickListener onClickListener) {
    onClickListener.getClass();
    AppBarCallsBinding binding = this.binding;
    binding.audioLayout.setOnClickListener(onClickListener);
    // Setting a listener also shows the audio layout. Nothing here hides it again.
    binding.audioLayout.setVisibility(View.VISIBLE);
  }

  public final void setAudioIcon(int i) {
    binding.audioIcon.setImageResource(i);
  }

  public final void setAudioTitle(String text) {
    text.getClass();
    binding.audioTitle.setText(text);
  }

  public final void setBackListener(View.OnClickListener onClickListener) {
    onClickListener.getClass();
    binding.appBarLeftIcon.setOnClickListener(onClickListener);
  }

  public final void setSubtitle(String text) {
    text.getClass();
    // Empty or whitespace-only text hides the subtitle. The text is still set, so it
    // stays in step.
    boolean isBlank = StringsKt.isBlank(text);
    AppBarCallsBinding binding = this.binding;
    if (isBlank) {
      binding.appBarSubTitle.setVisibility(View.GONE);
    } else {
      binding.appBarSubTitle.setVisibility(View.VISIBLE);
    }
    binding.appBarSubTitle.setText(text);
  }

  public final void setTitle(String text) {
    text.getClass();
    binding.appBarTitle.setText(text);
  }

  public final void setTitleClickListener(View.OnClickListener onClickListener) {
    onClickListener.getClass();
    binding.appBarTitle.setOnClickListener(onClickListener);
  }
}
