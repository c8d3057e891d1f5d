/*
 * A contract that exposes a current index and a size.
 */
package unnamed;

public interface IndexedCollection {
    int getIndex();

    int getSize();
}
