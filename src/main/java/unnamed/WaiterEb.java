package unnamed;

public final class WaiterEb {

	public final WaiterEvent event;

	public WaiterEb(WaiterEvent event) {
		this.event = event;
	}

	@Override
	public final String toString() {
		// A null event prints as "WaiterEB(null)".
		return "WaiterEB(" + this.event + ")";
	}
}
