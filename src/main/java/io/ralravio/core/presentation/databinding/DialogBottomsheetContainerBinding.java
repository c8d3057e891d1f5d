/*
 * Binds the bottom-sheet container layout, whose root is a single FrameLayout with no child views
 * bound, so bind only checks for null and casts. Use inflate to create the layout, or bind when
 * the root already exists.
 */
package io.ralravio.core.presentation.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogBottomsheetContainerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public DialogBottomsheetContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogBottomsheetContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params. It then adds the root by
     * hand when asked, and parent must be non-null in that case.
     */
    public static DialogBottomsheetContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottomsheet_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView". A root of another class
     * fails the FrameLayout cast instead.
     */
    public static DialogBottomsheetContainerBinding bind(View rootView) {
        if (rootView != null) {
            return new DialogBottomsheetContainerBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
