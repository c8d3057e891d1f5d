package io.ralravio.core.presentation.flow;

import javax.inject.Inject;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

/**
 * Router for navigation inside a flow. It keeps the injected router so it can still reach the
 * level above.
 */
public final class FlowRouter extends Router {
    public final Router router;

    @Inject
    public FlowRouter(Router router) {
        super();
        this.router = router;
    }

    /**
     * Goes through the wrapped router, not this one, so the screen opens in the parent.
     */
    public final void navigateInParent(Screen screen) {
        this.router.navigateTo(screen);
    }

    /** Closes the current screen of the flow (the presenters' name for exit). */
    public final void back() {
        exit();
    }
}
