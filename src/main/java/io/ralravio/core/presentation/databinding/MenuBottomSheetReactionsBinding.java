/*
 * Binds the reactions layout of the bottom sheet menu, whose root is a RecyclerView with no child
 * views bound. bind only checks for null and casts, and the inflate overloads create the layout
 * and call bind.
 */
package io.ralravio.core.presentation.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MenuBottomSheetReactionsBinding implements ViewBinding {
    public final RecyclerView rootView;

    public MenuBottomSheetReactionsBinding(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static MenuBottomSheetReactionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params. The root is added by hand
     * when attachToParent is true, which requires a non-null parent.
     */
    public static MenuBottomSheetReactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_bottom_sheet_reactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView". A root that is not a
     * RecyclerView fails the cast.
     */
    public static MenuBottomSheetReactionsBinding bind(View rootView) {
        if (rootView != null) {
            return new MenuBottomSheetReactionsBinding((RecyclerView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
