/*
 * Wraps a coroutine Waiter and renders it as "WaiterEB(" plus the waiter's toString plus ")".
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEb {

	public final Waiter event;

	public WaiterEb(Waiter event) {
		this.event = event;
	}

	@Override
	public final String toString() {
		return "WaiterEB(" + this.event + ")";
	}
}
