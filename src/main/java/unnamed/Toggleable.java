/*
 * Interface whose default apply and isOn forward to setChecked and isChecked.
 */
package unnamed;

public interface Toggleable {
    default void apply() {
        setChecked();
    }

    default boolean isOn() {
        return isChecked();
    }

    void setChecked();

    boolean isChecked();
}
