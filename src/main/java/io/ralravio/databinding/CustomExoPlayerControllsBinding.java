/*
 * Checks that the custom_exo_player_controlls layout has duration and position TextViews, a
 * play/pause ImageButton and a DefaultTimeBar under the expected ids, then keeps only its
 * LinearLayout root. The children are checked but not exposed as fields. inflate builds the tree
 * and calls bind.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.DefaultTimeBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomExoPlayerControllsBinding implements ViewBinding {
    public final LinearLayout root;

    public CustomExoPlayerControllsBinding(LinearLayout root) {
        this.root = root;
    }

    public static CustomExoPlayerControllsBinding bind(View rootView) {
        // Lookups run in the order duration, play/pause, position, progress. The first missing one
        // ends the chain, leaving its id in id for the message below.
        int id = ResourceIds2.exo_duration;
        View view = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            id = ResourceIds2.exo_play_pause;
            view = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                id = ResourceIds2.exo_position;
                view = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    id = ResourceIds2.exo_progress;
                    view = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
                    if (view != null) {
                        return new CustomExoPlayerControllsBinding((LinearLayout) rootView);
                    }
                }
            }
        }
        // Also reached when any earlier lookup returned null, not only the last one. The resource
        // name comes from the root's own Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CustomExoPlayerControllsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomExoPlayerControllsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so bind sees this layout's own root. attachToParent true
        // with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.custom_exo_player_controlls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
