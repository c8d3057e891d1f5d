/*
 * Mutable holder: an entries factory built at construction, plus one pending entry and value.
 */
package unnamed;

public final class KeyedStateHolder {

    public final FlowFactory<Object, PendingEntry> entries;
    public PendingEntry pending;
    public Object value;

    public KeyedStateHolder() {
        this.entries = FlowFactories.create();
    }
}
