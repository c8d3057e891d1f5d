/*
 * Holds a mutable offset that starts from p85(0L) and a fresh dy9; the initialScroll argument is
 * not used.
 */
package unnamed;

public final class cl implements bl {
	public final MutableOrderState<p85> offset;

	public final dy9 velocityTracker;

	public cl(e8b<tk3> initialScroll) {
		this.offset = androidx.compose.runtime.d.h(new p85(0L));
		this.velocityTracker = new dy9();
	}
}
