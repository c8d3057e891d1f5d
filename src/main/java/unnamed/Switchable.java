package unnamed;

public interface Switchable {
    boolean isActive();

    void toggle();

    default void deactivate() {
        toggle();
    }

    default boolean isOn() {
        return isActive();
    }
}
