/*
 * Request slot built with -1 and the label "Empty Process". Its lookup ignores all of its
 * arguments and returns the shared default provider.
 */
package unnamed;

public final class EmptyProcessTask extends RequestSlot {

    public final DefaultDispatcherHolder owner;

    public EmptyProcessTask(DefaultDispatcherHolder provider) {
        super(provider, -1, "Empty Process" );
        this.owner = provider;
    }

    @Override
    public final ThreadItem getOrCreate(long item, long uid, String eid) {
        // Throws NullPointerException if owner is null; the returned object does not depend on it.
        this.owner.getClass();
        return DefaultDispatcherHolder.defaultProvider;
    }
}
