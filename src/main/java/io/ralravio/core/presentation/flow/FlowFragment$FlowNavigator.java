package io.ralravio.core.presentation.flow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.github.terrakok.cicerone.androidx.AppNavigator;


/**
 * Navigator for a flow's child container. A back past its root leaves through the outer router.
 */
public final class FlowFragment$FlowNavigator extends AppNavigator {
    public final FlowFragment fragment;

    public FlowFragment$FlowNavigator(FlowFragment fragment, FragmentActivity activity, int containerId,
            FragmentManager manager) {
        super(activity, containerId, manager);
        this.fragment = fragment;
    }

    @Override
    public final void activityBack() {
        // Uses the unqualified Router, not the flow router, so the exit happens one level up.
        fragment.getRouter().exit();
    }
}
