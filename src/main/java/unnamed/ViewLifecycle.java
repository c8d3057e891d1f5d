/*
 * A pair of callbacks for the start and stop of a view's lifecycle.
 */
package unnamed;

public interface ViewLifecycle {
    void onStart();
    void onStop();
}
