package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class cl implements bl {
	public final MutableOrderState<p85> offset;

	public final dy9 velocityTracker;

	public cl(e8b<tk3> initialScroll) {
		// Each instance starts with its own zero offset and fresh velocity tracker.
		this.offset = SnapshotStateKt.mutableStateOf(new p85(0L), SnapshotStateKt.structuralEqualityPolicy());
		this.velocityTracker = new dy9();
	}
}
