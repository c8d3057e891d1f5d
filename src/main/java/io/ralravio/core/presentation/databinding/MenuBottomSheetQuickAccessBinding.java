package io.ralravio.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.Binding2;
import unnamed.ConverterHolder;
import unnamed.LayoutIds;

/**
 * Binding for a layout with a LinearLayout root and no named children, so bind only checks and
 * casts the root.
 */
public final class MenuBottomSheetQuickAccessBinding implements Binding2 {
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

    public static MenuBottomSheetQuickAccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the root as the result, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.menu_bottom_sheet_quick_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuBottomSheetQuickAccessBinding bind(View rootView) {
        if (rootView != null) {
            // A root of another type fails this cast.
            return new MenuBottomSheetQuickAccessBinding((LinearLayout) rootView);
        }
        ConverterHolder.throwNullPointerException("rootView");
        return null;
    }
}
