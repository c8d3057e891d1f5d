/*
 * A title bar view that inflates its layout into itself and exposes the binding to callers. The
 * constructor sets the title text and its weight from XML attributes. The setters for the left
 * icon, the right icon and the right text each make that view visible as they configure it.
 */
package io.ralravio.core.presentation.widget;

import io.ralravio.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

import io.ralravio.core.presentation.databinding.PartialAppBarBinding;

public final class AppBar extends FrameLayout {
    public final PartialAppBarBinding binding;

    public AppBar(Context context) {
        this(context, null);
    }

    public AppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because attachToRoot is true, the inflated views become children of this FrameLayout
        // rather than a separate root.
        PartialAppBarBinding inflate = PartialAppBarBinding.inflate(LayoutInflater.from(context), this, true);

        binding = inflate;

        // attrs is null when the one-argument constructor is used. In that case the lookups below
        // return null, so the title is empty and the typeface is the default.
        TypedArray additionalAttrs = context.obtainStyledAttributes(attrs, R.styleable.AppBar);

        binding.appBarTitle.setText(additionalAttrs.getString(R.styleable.AppBar_title));
        // Only the exact string "bold" selects the bold typeface. A missing attribute gives null,
        // which Objects.equals compares safely and which falls through to Typeface.DEFAULT.
        binding.appBarTitle.setTypeface(
                Objects.equals(additionalAttrs.getString(R.styleable.AppBar_textStyle), "bold")
                        ? Typeface.DEFAULT_BOLD
                        : Typeface.DEFAULT);

        // Recycling must come after the last read from additionalAttrs, since the TypedArray
        // cannot be used afterwards.
        additionalAttrs.recycle();
    }

    /**
     * Despite the method name, this configures appBarRightIcon: it sets the click listener, sets
     * the image from resId and shows the view.
     */
    public final void setNavigationIcon(int resId, View.OnClickListener clickListener) {
        binding.appBarRightIcon.setOnClickListener(clickListener);
        binding.appBarRightIcon.setImageResource(resId);
        binding.appBarRightIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Only the listener and visibility change, so the left icon shows whatever image the layout
     * already defines.
     */
    public final void setNavigationIconListener(View.OnClickListener clickListener) {
        binding.appBarLeftIcon.setOnClickListener(clickListener);
        binding.appBarLeftIcon.setVisibility(View.VISIBLE);
    }

    public final void setRightText(String text) {
        binding.appBarRightText.setVisibility(View.VISIBLE);
        binding.appBarRightText.setText(text);
    }

    public final void setTitle(String title) {
        binding.appBarTitle.setText(title);
    }

    public final void setTitleClickListener(View.OnClickListener clickListener) {
        binding.appBarTitle.setOnClickListener(clickListener);
    }
}
