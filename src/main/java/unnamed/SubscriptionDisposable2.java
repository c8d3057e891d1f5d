/*
 * Disposes one keyed entry in a shared registry. It removes the key from the registry's flows, and
 * if the removed entry was this subscription it saves that subscription's state into the
 * subscriptions map. An empty saved state removes the key from that map instead.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SubscriptionDisposable2 implements Disposable2 {

	public final StateRegistryHolder registry;

	public final Object key;

	public final EntryStateRegistry subscription;

	public SubscriptionDisposable2(StateRegistryHolder registry, Object key, EntryStateRegistry subscription) {
		super();
		this.registry = registry;
		this.key = key;
		this.subscription = subscription;
	}

	@Override
	public final void dispose() {

		StateRegistryHolder registry = this.registry;

		// The identity check keeps a stale handle from overwriting state saved for a newer
		// registration under the same key.
		if (registry.flows.remove(key) == subscription) {

			Map<Object, Map<String, List<Object>>> m = registry.subscriptions;

			Map<String, List<Object>> saved = subscription.performSave();
			if (saved.isEmpty()) {
				m.remove(key);
			} else {
				m.put(key, saved);

			}
		}

	}

}
