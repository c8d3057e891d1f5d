package unnamed;

/**
 * the mutex is created once per holder; only users of the same holder are serialized by it
 */
public final class ChatSessionHolder {
    public final Mutex scope;

    public ChatSessionHolder() {
        this.scope = OwnerLockFactory.createMutex();
    }
}
