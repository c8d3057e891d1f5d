/*
 * Binds the bottom-sheet menu layout, whose root LinearLayout is also exposed as menu, so both
 * fields point at the same view. No child lookups are made, so bind only checks for null and
 * casts.
 */
package io.ralravio.core.presentation.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomsheetMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The same object as rootView: bind passes one LinearLayout for both arguments, so a change
     * made through either field shows in the other.
     */
    public final LinearLayout menu;

    public DialogBottomsheetMenuBinding(LinearLayout rootView, LinearLayout menu) {
        this.rootView = rootView;
        this.menu = menu;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogBottomsheetMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params. The root is added by hand
     * when attachToParent is true, which requires a non-null parent.
     */
    public static DialogBottomsheetMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottomsheet_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView". A root that is not a
     * LinearLayout fails the cast.
     */
    public static DialogBottomsheetMenuBinding bind(View rootView) {
        if (rootView != null) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            return new DialogBottomsheetMenuBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
