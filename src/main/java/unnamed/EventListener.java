/*
 * Receives one Event per onEvent call; implementations supply the handling.
 */
package unnamed;

public interface EventListener {
    void onEvent(Event event);
}
