/*
 * Callbacks for drag target nodes: a match test and an event handler.
 */
package unnamed;

public interface Listener2 {
    void onEvent(DragTargetNode node);

    boolean matches(DragTargetNode node);
}
