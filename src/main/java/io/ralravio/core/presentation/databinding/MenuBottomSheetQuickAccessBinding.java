/*
 * Binds the quick-access row layout of the bottom sheet menu, whose root is a LinearLayout with no
 * child views bound. bind only checks for null and casts, and the inflate overloads create the
 * layout and call bind.
 */
package io.ralravio.core.presentation.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MenuBottomSheetQuickAccessBinding implements ViewBinding {
    public final LinearLayout rootView;

    public MenuBottomSheetQuickAccessBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static MenuBottomSheetQuickAccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params. The root is added by hand
     * when attachToParent is true, which requires a non-null parent.
     */
    public static MenuBottomSheetQuickAccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_bottom_sheet_quick_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView". A root that is not a
     * LinearLayout fails the cast.
     */
    public static MenuBottomSheetQuickAccessBinding bind(View rootView) {
        if (rootView != null) {
            return new MenuBottomSheetQuickAccessBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
