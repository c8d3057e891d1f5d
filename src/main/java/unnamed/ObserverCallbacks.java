/*
 * Lifecycle plus a required priority; start and stop hooks default to no-ops.
 */
package unnamed;

public interface ObserverCallbacks extends Lifecycle {

    int getPriority();

    default void onStart(final ListItemSource listItemSource) {
    }

    default void onStop(final ListItemSource listItemSource) {
    }

}
