/*
 * Listener contract for a connection being set up and for its suspension with an int argument.
 */
package unnamed;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int i);
}
