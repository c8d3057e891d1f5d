/*
 * A transition listener whose callbacks all do nothing, so a subclass overrides only the events it
 * needs.
 */
package unnamed;

public class NoOpListener implements AnimatedTransition.Listener {
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onCancel(AnimatedTransition animator) {
    }

    @Override
    public void onPause(AnimatedTransition animator) {
    }

    @Override
    public void onResume(AnimatedTransition animator) {
    }
}
