/*
 * Callback for index changes; implementations that don't override getIndex report -1.
 */
package unnamed;

public interface IndexListener {
    default int getIndex() {
        return -1;
    }

    void onIndexChanged(int index);
}
