/*
 * An AppNavigator for a flow's child container that sends two cases up to the parent Router held
 * by its FlowFragment. A forward to the auth flow screen becomes a new root in the parent, and a
 * back past the flow's first screen exits in the parent instead of finishing the activity. Every
 * other command uses the AppNavigator defaults.
 */
package io.ralravio.core.presentation.flow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.androidx.AppNavigator;

import unnamed.Screens;


public final class FlowNavigator extends AppNavigator {
    /**
     * Owning flow; its getRouter is the parent router used for the two escaped cases.
     */
    public final FlowFragment fragment;

    public FlowNavigator(FlowFragment fragment, FragmentActivity activity, int containerId,
            FragmentManager manager) {
        super(activity, containerId, manager);
        this.fragment = fragment;
    }

    @Override
    protected void forward(Forward command) {
        // The auth flow is not opened inside this flow: it replaces it at the root, one level up.
        if (command.getScreen() == Screens.authFlowScreen) {
            // The screen is matched by reference, so only the exact Screens.authFlowScreen
            // instance takes this path.
            fragment.getRouter().newRootScreen(command.getScreen());
        } else {
            super.forward(command);
        }
    }

    @Override
    public final void activityBack() {
        // AppNavigator calls this when back is applied to an empty stack, so leaving the flow's
        // first screen closes the whole flow one level up.
        fragment.getRouter().exit();
    }
}
