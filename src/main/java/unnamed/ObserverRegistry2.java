/*
 * Registers and unregisters StateObserver instances on the implementing object.
 */
package unnamed;

public interface ObserverRegistry2 {
    void addObserver(final StateObserver observer);
    void removeObserver(final StateObserver observer);
}
