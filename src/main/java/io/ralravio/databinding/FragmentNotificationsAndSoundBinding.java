/*
 * Binds the fragment_notifications_and_sound layout: inflate builds a ConstraintLayout-rooted
 * tree, and bind resolves its views by ID into public final fields. bind requires sixteen children
 * and keeps twelve of them plus the root. It throws an exception naming the first ID it cannot
 * find, so every field of a returned instance is non-null. Each field is a reference into the
 * given tree, and the class stores nothing else.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationsAndSoundBinding implements ViewBinding {

    /**
     * The root view that bind received, cast to ConstraintLayout only in the final return.
     */
    public final ConstraintLayout root;

    public final AppBar appBar;

    public final MaterialSwitch doNotDisturbSwitch;

    public final TextView doNotDisturbTimer;

    public final LinearLayout doNotDisturbTimerLayout;

    /**
     * Only loaderLayout is kept; the ProgressBar with ID loader is checked but not stored.
     */
    public final FrameLayout loaderLayout;

    public final LinearLayout pushDelayLayout;

    public final TextView pushDelaySelector;

    public final MaterialSwitch pushNotificationsSwitch;

    public final MaterialSwitch reactionsSwitch;

    public final LinearLayout reactionsSwitchLayout;

    public final MaterialSwitch sendAgainSwitch;

    public final LinearLayout sendAgainSwitchLayout;

    /**
     * Performs no checks, because bind guarantees that every argument is non-null.
     */
    public FragmentNotificationsAndSoundBinding(
            ConstraintLayout root,
            AppBar appBar,
            MaterialSwitch doNotDisturbSwitch,
            TextView doNotDisturbTimer,
            LinearLayout doNotDisturbTimerLayout,
            FrameLayout loaderLayout,
            LinearLayout pushDelayLayout,
            TextView pushDelaySelector,
            MaterialSwitch pushNotificationsSwitch,
            MaterialSwitch reactionsSwitch,
            LinearLayout reactionsSwitchLayout,
            MaterialSwitch sendAgainSwitch,
            LinearLayout sendAgainSwitchLayout) {
        this.root = root;
        this.appBar = appBar;
        this.doNotDisturbSwitch = doNotDisturbSwitch;
        this.doNotDisturbTimer = doNotDisturbTimer;
        this.doNotDisturbTimerLayout = doNotDisturbTimerLayout;
        this.loaderLayout = loaderLayout;
        this.pushDelayLayout = pushDelayLayout;
        this.pushDelaySelector = pushDelaySelector;
        this.pushNotificationsSwitch = pushNotificationsSwitch;
        this.reactionsSwitch = reactionsSwitch;
        this.reactionsSwitchLayout = reactionsSwitchLayout;
        this.sendAgainSwitch = sendAgainSwitch;
        this.sendAgainSwitchLayout = sendAgainSwitchLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentNotificationsAndSoundBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is this layout's root. A
        // given parent only supplies layout parameters until addView below.
        View root = inflater.inflate(R.layout.fragment_notifications_and_sound, parent, false);
        // Passing true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the root is not attached, and its layout_ attributes have no parent to
     * produce layout parameters.
     */
    public static FragmentNotificationsAndSoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Checks each ID in order, and the first null lookup breaks out with id still holding that ID.
     * For example, if doNotDisturbSwitch exists but doNotDisturbSwitchLayout does not, id is
     * doNotDisturbSwitchLayout at the break and the exception names it.
     */
    public static FragmentNotificationsAndSoundBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds2.appBar;
            AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds2.doNotDisturbSwitch;
            MaterialSwitch doNotDisturbSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (doNotDisturbSwitch == null) {
                break missingId;
            }

            // doNotDisturbSwitchLayout is checked but not kept, so the layout must still define
            // it.
            id = ResourceIds2.doNotDisturbSwitchLayout;
            LinearLayout doNotDisturbSwitchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (doNotDisturbSwitchLayout == null) {
                break missingId;
            }

            id = ResourceIds2.doNotDisturbTimer;
            TextView doNotDisturbTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (doNotDisturbTimer == null) {
                break missingId;
            }

            id = ResourceIds2.doNotDisturbTimerLayout;
            LinearLayout doNotDisturbTimerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (doNotDisturbTimerLayout == null) {
                break missingId;
            }

            // loader must exist and be a ProgressBar, even though only loaderLayout is kept.
            id = ResourceIds2.loader;
            ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = ResourceIds2.loaderLayout;
            FrameLayout loaderLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loaderLayout == null) {
                break missingId;
            }

            id = ResourceIds2.pushDelayLayout;
            LinearLayout pushDelayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pushDelayLayout == null) {
                break missingId;
            }

            id = ResourceIds2.pushDelaySelector;
            TextView pushDelaySelector = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pushDelaySelector == null) {
                break missingId;
            }

            // pushNotificationsLayout is likewise only checked for presence and never stored.
            id = ResourceIds2.pushNotificationsLayout;
            LinearLayout pushNotificationsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationsLayout == null) {
                break missingId;
            }

            id = ResourceIds2.pushNotificationsSwitch;
            MaterialSwitch pushNotificationsSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationsSwitch == null) {
                break missingId;
            }

            id = ResourceIds2.reactionsSwitch;
            MaterialSwitch reactionsSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (reactionsSwitch == null) {
                break missingId;
            }

            id = ResourceIds2.reactionsSwitchLayout;
            LinearLayout reactionsSwitchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (reactionsSwitchLayout == null) {
                break missingId;
            }

            id = ResourceIds2.sendAgainSwitch;
            MaterialSwitch sendAgainSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (sendAgainSwitch == null) {
                break missingId;
            }

            id = ResourceIds2.sendAgainSwitchLayout;
            LinearLayout sendAgainSwitchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sendAgainSwitchLayout == null) {
                break missingId;
            }

            // textView1 is the last requirement, and it is not stored either.
            id = ResourceIds2.textView1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens here, only after all sixteen lookups have
            // succeeded.
            return new FragmentNotificationsAndSoundBinding((ConstraintLayout) rootView, appBar,
                doNotDisturbSwitch, doNotDisturbTimer, doNotDisturbTimerLayout, loaderLayout,
                pushDelayLayout, pushDelaySelector, pushNotificationsSwitch, reactionsSwitch,
                reactionsSwitchLayout, sendAgainSwitch, sendAgainSwitchLayout);
        }
        // Reached only through a break, where getResourceName turns the int ID into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
