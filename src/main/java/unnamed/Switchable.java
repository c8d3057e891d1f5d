/*
 * An on/off contract where deactivate toggles only when active, and isOn mirrors isActive.
 */
package unnamed;

public interface Switchable {
    boolean isActive();

    void toggle();

    default void deactivate() {
        if (isActive()) {
            toggle();
        }
    }

    default boolean isOn() {
        return isActive();
    }
}
