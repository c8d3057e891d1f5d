/*
 * Binds the profile-deletion screen: an app bar, a TextView for the deletion request code, and
 * three SwitchCompat toggles under a ConstraintLayout root. bind checks six children in order and
 * keeps five. The generic textView only has to be present. A missing child stops the search with a
 * NullPointerException that names its resource.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteProfileBinding implements ViewBinding {

    /**
     * Must be a ConstraintLayout, because bind casts rootView to that type with no lookup or null
     * check.
     */
    public final ConstraintLayout rootLayout;

    public final AppBar appBar;

    /**
     * Looked up by the profileDeleteRequestCodeButton id but typed as TextView, so any TextView
     * subclass, a Button included, satisfies the cast.
     */
    public final TextView profileDeleteRequestCodeText;

    /**
     * One of three SwitchCompat toggles; the binding only exposes them and does not read or change
     * their checked state.
     */
    public final SwitchCompat removeActivitySwitch;

    public final SwitchCompat removePostsSwitch;

    public final SwitchCompat removeUploadsSwitch;

    /**
     * Stores the six views as given; the NonNull annotations are not checked at run time.
     */
    public FragmentDeleteProfileBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppBar appBar,
            @NonNull TextView profileDeleteRequestCodeText,
            @NonNull SwitchCompat removeActivitySwitch,
            @NonNull SwitchCompat removePostsSwitch,
            @NonNull SwitchCompat removeUploadsSwitch) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.profileDeleteRequestCodeText = profileDeleteRequestCodeText;
        this.removeActivitySwitch = removeActivitySwitch;
        this.removePostsSwitch = removePostsSwitch;
        this.removeUploadsSwitch = removeUploadsSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout root is returned and can be passed to
        // bind; attaching to parent happens only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_delete_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups: appBar, the request code view, the three switches, then textView. Example:
     * if removePosts is missing, id holds ResourceIds2.removePosts, removeUploads and textView are
     * never searched, and the message names removePosts.
     */
    public static FragmentDeleteProfileBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = ResourceIds2.appBar;
            AppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds2.profileDeleteRequestCodeButton;
            TextView profileDeleteRequestCodeText = ViewBindings.findChildViewById(rootView, id);
            if (profileDeleteRequestCodeText == null) {
                break missingId;
            }

            id = ResourceIds2.removeActivity;
            SwitchCompat removeActivitySwitch = ViewBindings.findChildViewById(rootView, id);
            if (removeActivitySwitch == null) {
                break missingId;
            }

            id = ResourceIds2.removePosts;
            SwitchCompat removePostsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (removePostsSwitch == null) {
                break missingId;
            }

            id = ResourceIds2.removeUploads;
            SwitchCompat removeUploadsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (removeUploadsSwitch == null) {
                break missingId;
            }

            // textView is checked only for presence and is not passed to the constructor.
            id = ResourceIds2.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Five looked-up views plus the cast root; the presence-only textView is dropped here.
            return new FragmentDeleteProfileBinding(
                    (ConstraintLayout) rootView,
                    appBar,
                    profileDeleteRequestCodeText,
                    removeActivitySwitch,
                    removePostsSwitch,
                    removeUploadsSwitch);
        }
        // Reached only through a break, with id left at the failed lookup, so getResourceName
        // turns that id into the resource name shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
