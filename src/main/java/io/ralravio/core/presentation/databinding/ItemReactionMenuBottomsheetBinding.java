/*
 * Binds the reaction menu item layout, whose whole content is one TextView root, so there are no
 * child ids to look up. bind checks for null and casts, and the inflate overloads create the
 * layout and call bind.
 */
package io.ralravio.core.presentation.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemReactionMenuBottomsheetBinding implements ViewBinding {
    public final TextView rootView;

    public ItemReactionMenuBottomsheetBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemReactionMenuBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params. The root is added by hand
     * when attachToParent is true, which requires a non-null parent.
     */
    public static ItemReactionMenuBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reaction_menu_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView". A root that is not a
     * TextView fails the cast.
     */
    public static ItemReactionMenuBottomsheetBinding bind(View rootView) {
        if (rootView != null) {
            return new ItemReactionMenuBottomsheetBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
