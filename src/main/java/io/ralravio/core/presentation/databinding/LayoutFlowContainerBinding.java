/*
 * Binds the flow container layout, whose root is a FragmentContainerView with no child views
 * bound. bind only checks for null and casts, and the inflate overloads create the layout and call
 * bind.
 */
package io.ralravio.core.presentation.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutFlowContainerBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public LayoutFlowContainerBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutFlowContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params. The root is added by hand
     * when attachToParent is true, which requires a non-null parent.
     */
    public static LayoutFlowContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_flow_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message "rootView". A root that is not a
     * FragmentContainerView fails the cast.
     */
    public static LayoutFlowContainerBinding bind(View rootView) {
        if (rootView != null) {
            return new LayoutFlowContainerBinding((FragmentContainerView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
