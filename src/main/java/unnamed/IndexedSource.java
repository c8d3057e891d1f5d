/*
 * Extends d1a with an indexOf lookup that takes and returns an int.
 */
package unnamed;

public interface IndexedSource<T> extends d1a<T> {
    int indexOf(int index);
}
