/*
 * A mutable int holder that copies its current value into a new ValueSnapshot on demand.
 */
package unnamed;

public final class ValueHolder4 {

    public int value;


    public final ValueSnapshot toSnapshot() {
        return new ValueSnapshot(value);
    }

}
