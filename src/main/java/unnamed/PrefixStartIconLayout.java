/*
 * A horizontal strip, laid out at the start of a FrameLayout parent, holds a checkable start icon
 * followed by an optional prefix text for a TextInputLayout. The constructor reads that layout's
 * styled attributes for the icon's tint, drawable, description, checkability, minimum size and
 * scale type, and for the prefix's appearance, color and text. The strip is visible whenever
 * either child is. Visibility changes go through updateVisibility, which then calls the input
 * layout's updateDummyDrawables. The prefix's padding follows the EditText's and is recomputed on
 * each measure and whenever the icon is shown or hidden.
 */
package unnamed;

import io.ralravio.R;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class PrefixStartIconLayout extends LinearLayout {
    public final TextInputLayout inputLayout;
    /**
     * Null when the prefix is empty; updateVisibility treats null as no prefix.
     */
    public CharSequence prefixText;
    public final AppCompatTextView prefixTextView;
    /**
     * When true, the prefix stays gone even if prefixText is set.
     */
    public boolean suppressPrefix;
    public final CheckableImageButton startIconView;
    public View.OnLongClickListener startIconLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Starts at 0; the constructor applies a new size only if it differs from this value.
     */
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;

    public PrefixStartIconLayout(TextInputLayout textInputLayout, StyledAttributes styledAttributes) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        // Starts gone (8) in a horizontal row (0) until a drawable or prefix text makes
        // updateVisibility show it.
        setVisibility(8);
        setOrientation(0);
        // Wraps its width, fills the parent's height and sits at the start (8388611 is
        // Gravity.START).
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching, so it can be added later ahead of the prefix view, keeping
        // the icon-then-text order.
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup) this, false);
        this.startIconView = checkableImageButton;
        this.prefixTextView = new AppCompatTextView(getContext());
        // At large font scales, the icon drops its end margin to leave room for the text.
        if (ResourceUtils.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        // Clears both click listeners and lets updateClickable recompute the button's clickability
        // from the now-null listeners.
        checkableImageButton.setOnClickListener(null);
        StartIconHelper.updateClickable(checkableImageButton, onLongClickListener);
        this.startIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        StartIconHelper.updateClickable(checkableImageButton, null);
        int i = R.styleable.TextInputLayout_startIconTint;
        // The tint list and mode are read before the drawable, so setStartIconDrawable can apply
        // them right away.
        TypedArray typedArray = styledAttributes.typedArray;
        if (typedArray.hasValue(i)) {
            this.startIconTintList = ResourceUtils.colorStateList(getContext(), styledAttributes, i);
        }
        int i2 = R.styleable.TextInputLayout_startIconTintMode;
        if (typedArray.hasValue(i2)) {
            this.startIconTintMode = ViewHelpers.parseTintMode(typedArray.getInt(i2, -1), null);
        }
        int i3 = R.styleable.TextInputLayout_startIconDrawable;
        // The description and checkability are read only when a drawable is given; checkable
        // defaults to true.
        if (typedArray.hasValue(i3)) {
            setStartIconDrawable(styledAttributes.getDrawable(i3));
            int i4 = R.styleable.TextInputLayout_startIconContentDescription;
            if (typedArray.hasValue(i4)) {
                setStartIconContentDescription(typedArray.getText(i4));
            }
            checkableImageButton.setCheckable(typedArray.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }
        // Defaults to the Material minimum touch-target size, and a negative value throws
        // IllegalArgumentException below. For example, 48 px differs from the initial 0, so the
        // minimum width and height become 48; an explicit 0 leaves them untouched.
        int size = typedArray.getDimensionPixelSize(R.styleable.TextInputLayout_startIconMinSize, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (size >= 0) {
            if (size != this.startIconMinSize) {
                this.startIconMinSize = size;
                checkableImageButton.setMinimumWidth(size);
                checkableImageButton.setMinimumHeight(size);
            }
            int i5 = R.styleable.TextInputLayout_startIconScaleType;
            if (typedArray.hasValue(i5)) {
                ImageView.ScaleType scaleType = StartIconHelper.scaleTypeOf(typedArray.getInt(i5, -1));
                this.startIconScaleType = scaleType;
                checkableImageButton.setScaleType(scaleType);
            }
            AppCompatTextView textView = this.prefixTextView;
            textView.setVisibility(8);
            textView.setId(R.id.textinput_prefix_text);
            textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            // 1 is the polite live region, so accessibility services announce prefix changes
            // without interrupting.
            textView.setAccessibilityLiveRegion(1);
            textView.setTextAppearance(typedArray.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
            int i6 = R.styleable.TextInputLayout_prefixTextColor;
            if (typedArray.hasValue(i6)) {
                textView.setTextColor(styledAttributes.getColorStateList(i6));
            }
            CharSequence text = typedArray.getText(R.styleable.TextInputLayout_prefixText);
            // An empty or missing prefix is stored as null, so the view still receives the raw
            // text but stays gone.
            this.prefixText = TextUtils.isEmpty(text) ? null : text;
            textView.setText(text);
            // Runs before the children are added, once prefixText and the icon's visibility are
            // both settled.
            updateVisibility();
            addView(checkableImageButton);
            addView(textView);
            checkableImageButton.setOnFocusableChangedListener(new FocusChangeLambda(this, 15));
            return;
        }
        Intrinsics.throwIllegalArgument("startIconSize cannot be less than 0");
        throw null;
    }

    /**
     * Sums the strip's start padding, the prefix's start padding and, only when the icon is
     * visible, its measured width plus end margin. For example, padding 4, prefix padding 0 and an
     * icon of 48 with margin 8 gives 60. The prefix text's own width is not counted.
     */
    public final int getTotalWidth() {
        int measuredWidth;
        int prefixPaddingStart;
        if (this.startIconView.getVisibility() == 0) {
            CheckableImageButton checkableImageButton = this.startIconView;
            measuredWidth = checkableImageButton.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).getMarginEnd();
        } else {
            measuredWidth = 0;
        }
        prefixPaddingStart = this.prefixTextView.getPaddingStart();
        return getPaddingStart() + prefixPaddingStart + measuredWidth;
    }

    public final void setStartIconContentDescription(CharSequence charSequence) {
        CheckableImageButton checkableImageButton = this.startIconView;
        // Compares by reference, so equal text in a different object still triggers an update,
        // while passing the current instance does nothing.
        if (checkableImageButton.getContentDescription() != charSequence) {
            checkableImageButton.setContentDescription(charSequence);
            StartIconHelper.updateDescription(checkableImageButton, this.startIconLongClickListener, charSequence);
        }
    }

    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        // A drawable gets the stored tint before the icon is shown and its state refreshed
        // afterwards; null hides the icon and strips its listeners and description.
        if (drawable != null) {
            ColorStateList colorStateList = this.startIconTintList;
            PorterDuff.Mode mode = this.startIconTintMode;
            TextInputLayout textInputLayout = this.inputLayout;
            StartIconHelper.applyTint(textInputLayout, checkableImageButton, colorStateList, mode);
            setStartIconVisible(true);
            StartIconHelper.refreshIconState(textInputLayout, checkableImageButton, this.startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
            checkableImageButton.setOnClickListener(null);
            StartIconHelper.updateClickable(checkableImageButton, onLongClickListener);
            this.startIconLongClickListener = null;
            checkableImageButton.setOnLongClickListener(null);
            StartIconHelper.updateClickable(checkableImageButton, null);
            setStartIconContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = this.startIconView;
        // Acts only when the requested state differs from the current one, so repeated calls don't
        // rerun the padding and visibility updates.
        if (checkableImageButton.getVisibility() == 0 != z) {
            // Focus moves to the EditText before hiding, so it isn't left on a gone button.
            if (!z && checkableImageButton.hasFocus()) {
                EditText editText = this.inputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
            }
            checkableImageButton.setVisibility(z ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        EditText editText = this.inputLayout.editText;
        if (editText == null) {
            return;
        }
        // With the icon visible, the prefix needs no start padding; otherwise it copies the
        // EditText's start padding so prefix and input line up. The top and bottom padding follow
        // the EditText's compound padding for vertical alignment.
        int paddingStart = this.startIconView.getVisibility() == 0 ? 0 : editText.getPaddingStart();
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        this.prefixTextView.setPaddingRelative(paddingStart, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        CharSequence charSequence = this.prefixText;
        int prefixVisibility;
        if (charSequence != null && !this.suppressPrefix) {
            prefixVisibility = 0;
        } else {
            prefixVisibility = 8;
        }
        // The strip shows if either the icon or the prefix is visible; a hidden icon with a prefix
        // of "+1" still leaves the strip shown.
        setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : 8);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.inputLayout.updateDummyDrawables();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Padding is recomputed on every measure because the EditText's padding may have changed
        // since the last pass.
        updatePrefixPadding();
    }
}
