/*
 * Event handler contract whose default onEvent just forwards to handleEvent.
 */
package unnamed;

public interface ActionEventHandler extends aa8 {
    void dispatchEvent(w98.a event);

    @Override
    default void onEvent(w98.a event) {
        handleEvent(event);
    }

    void handleEvent(w98.a event);
}
