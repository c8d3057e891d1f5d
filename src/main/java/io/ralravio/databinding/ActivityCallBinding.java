/*
 * Wraps the root of the activity_call layout, which is itself a FragmentContainerView, so callers
 * can reach it through the ViewBinding interface. inflate builds the view and passes it to bind,
 * which checks its type.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCallBinding implements ViewBinding {
    public final FragmentContainerView root;

    public ActivityCallBinding(FragmentContainerView root) {
        this.root = root;
    }

    public static ActivityCallBinding bind(View rootView) {
        if (rootView != null) {
            return new ActivityCallBinding((FragmentContainerView) rootView);
        }
        // A null root is rejected here with the message "rootView". A non-null view of another
        // type fails the cast above with ClassCastException instead.
        throw new NullPointerException("rootView");
    }

    public static ActivityCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater returns the new layout root rather than
        // parent. That root is what bind must receive.
        View root = inflater.inflate(R.layout.activity_call, parent, false);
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
