/*
 * Ties a dispatcher registration to a host lifecycle. Start and resume register with the
 * dispatcher when work is pending. Stop releases the dispatcher's active slot if this object holds
 * it.
 */
package unnamed;

public final class ScheduledTask extends ListenerBase {
    public final CompactSet pending = new CompactSet<>();

    public final Dispatcher dispatcher;

    public ScheduledTask(LifecycleHost host, Dispatcher dispatcher, ApiAvailability availability) {
        super(host, availability);
        this.dispatcher = dispatcher;
        // From here on, the host delivers lifecycle callbacks to this object.
        host.addCallback(this);
    }

    /**
     * Unlike onStart, resuming leaves started unchanged.
     */
    @Override
    public final void onResume() {
        if (!pending.isEmpty()) {
            dispatcher.register(this);
        }
    }

    @Override
    public final void onStart() {
        started = true;
        if (!pending.isEmpty()) {
            dispatcher.register(this);
        }
    }

    @Override
    public final void onStop() {
        started = false;
        Dispatcher dispatcher = this.dispatcher;
        // Detach from the dispatcher only if this task is still the active one
        synchronized (Dispatcher.LOCK) {
            // Resetting activeKeys with activeHelper under LOCK lets other lock holders see both
            // cleared together.
            if (dispatcher.activeHelper == this) {
                dispatcher.activeHelper = null;
                dispatcher.activeKeys.clear();
            }
        }
    }
}
