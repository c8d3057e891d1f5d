/*
 * Binds the quick-access item layout of the bottom sheet menu, whose root is a single
 * ShapeableImageView and has no children bound. bind checks for null and casts, and the inflate
 * overloads create the layout and call bind.
 */
package io.ralravio.core.presentation.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class MenuBottomSheetItemQuickAccessBinding implements ViewBinding {
    public final ShapeableImageView rootView;

    public MenuBottomSheetItemQuickAccessBinding(ShapeableImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static MenuBottomSheetItemQuickAccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params. The root is added by hand
     * when attachToParent is true, which requires a non-null parent.
     */
    public static MenuBottomSheetItemQuickAccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_bottom_sheet_item_quick_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView". A root that is not a
     * ShapeableImageView fails the cast.
     */
    public static MenuBottomSheetItemQuickAccessBinding bind(View rootView) {
        if (rootView != null) {
            return new MenuBottomSheetItemQuickAccessBinding((ShapeableImageView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
