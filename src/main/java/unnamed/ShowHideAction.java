/*
 * Zero-argument callback tied to one Host that reads a TimedState through the host's
 * modifier-local key. Mode 0 keeps host.indicator in step with that state, and the indicator it
 * builds receives a mode 1 instance on the same host as its color source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 attaches an indicator to the host when a value is provided for the key,
 * otherwise detaches any existing indicator. Mode 1 returns the provided colors,
 * or the default colors when none are provided.
 */
public final class ShowHideAction implements Function0 {
    public final int switchId;
    public final Host host;
    @Override
    public final Object invoke() {
        Host host = this.host;
        switch (switchId) {
            case 0: {
                TimedState timedState = (TimedState) ModifierLocalUtils.read(host, TimedStateKey.KEY);
                IndicatorState currIndicator = host.indicator;

                if (timedState == null) {
                    if (currIndicator != null) {
                        host.detachIndicator(currIndicator);
                    }
                    // Cleared after detaching so a later non-null state builds a fresh indicator.
                    host.indicator = null;
                } else {
                    // An existing indicator is kept as is; a changed TimedState does not rebuild
                    // it.
                    if (currIndicator == null) {
                        final HostCallback onProgressChangeListener = new HostCallback(host);
                        // This action reads the host's TimedState whenever it is invoked, so its
                        // colors are not fixed at creation.
                        final ShowHideAction indicatorFactory = new ShowHideAction(host, 1);
                        ValueSpec<Float> defaultSpec = IndicatorSpecs.DEFAULT;
                        IndicatorState newIndicator = new IndicatorState(host.listState,
                                host.enabled,
                                host.scale, onProgressChangeListener,
                                indicatorFactory, null);
                        host.addIndicator(newIndicator);
                        host.indicator = newIndicator;
                    }
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 0 takes this branch; a state with null colors also yields the
            // defaults.
            default: {
                TimedState timedState;
                return (((timedState = (TimedState) ModifierLocalUtils.read(host, TimedStateKey.KEY)) != null && (timedState.colors != null)) ?
                        timedState.colors :
                        IndicatorColorDefaults.Default);
            }
        }
    }

    public ShowHideAction(Host host, int switchId) {
        this.switchId = switchId;
        this.host = host;
    }
}
