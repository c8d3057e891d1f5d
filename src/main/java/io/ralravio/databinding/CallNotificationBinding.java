/*
 * Validates the call_notification layout and keeps only its LinearLayout root. bind probes eight
 * child ids in a fixed order: answer button and icon, button row, decline button and icon, name,
 * text wrapper and title. Each must be present and of the expected type, yet none is stored, so
 * callers reach the children only through the root. inflate produces the tree and delegates to
 * bind.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CallNotificationBinding implements ViewBinding {
    public final LinearLayout root;

    public CallNotificationBinding(LinearLayout root) {
        this.root = root;
    }

    public static CallNotificationBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a lookup fails it still holds the id that
        // was not found. The single throw at the end depends on this.
        int id = ResourceIds2.answer_btn;
        // Each cast checks the found view's class. For example, a TextView under answer_btn would
        // raise ClassCastException here rather than the missing-view error.
        View view = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            id = ResourceIds2.answer_call;
            view = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                id = ResourceIds2.buttons;
                view = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    id = ResourceIds2.decline_btn;
                    view = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (view != null) {
                        id = ResourceIds2.decline_call;
                        view = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (view != null) {
                            id = ResourceIds2.name;
                            view = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (view != null) {
                                id = ResourceIds2.text_wrap;
                                view = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (view != null) {
                                    id = ResourceIds2.title;
                                    view = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (view != null) {
                                        // The root cast happens only after all eight lookups
                                        // succeed.
                                        return new CallNotificationBinding((LinearLayout) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CallNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CallNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With the one-argument overload, parent is null and attachToParent is false. Passing true
        // requires a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.call_notification, parent, false);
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
