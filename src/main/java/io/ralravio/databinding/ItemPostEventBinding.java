/*
 * Binds the event item layout, which has one required child: inflate builds
 * R.layout.item_post_event, bind finds eventText and casts the root to LinearLayout, and getRoot
 * returns that root.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostEventBinding implements ViewBinding {
    public final LinearLayout rootmal;
    public final TextView eventText;

    public ItemPostEventBinding(LinearLayout rootmal, TextView eventText) {
        this.rootmal = rootmal;
        this.eventText = eventText;
    }

    @Override
    public final View getRoot() {
        return rootmal;
    }

    public static ItemPostEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPostEventBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // parent only supplies layout parameters here; attaching is the separate step below.
        View root = inflater.inflate(R.layout.item_post_event, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPostEventBinding bind(View rootView) {
        // The required child is looked up; if missing, it is reported by its ID.
        int id;
        missingId: {
            id = ResourceIds2.eventText;
            TextView eventText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout rootmal = (LinearLayout) rootView;

            return new ItemPostEventBinding(rootmal, eventText);
        }
        // Names the missing child so the failure message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
