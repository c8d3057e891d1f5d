/*
 * Repeatedly feeds a scroll amount, taken from targetScrollDelta's current element, through the
 * receiver and trackpad logic into scope, and returns once that element's c flag is true.
 * Otherwise it replaces the element with a newly obtained one. Before the next pass it records
 * that element's time and packed offset, along with any pending element from y5b.g, into
 * trackpadLogic.e.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DispatchTrackpadScrollContinuation(
    private val trackpadLogic: y5b,
    private val receiverLogic: jj9,
    private val targetScrollDelta: Ref.ObjectRef<y5b.a>,
) {

    suspend operator fun invoke(scope: tv6) {
        while (true) {
            val mainAxisDelta = receiverLogic.l(receiverLogic.h(targetScrollDelta.element.a))
            val scrollingLogic = trackpadLogic.a
            val offset = scrollingLogic.k(scrollingLogic.g(mainAxisDelta))
            scrollingLogic.j(scrollingLogic.h(scope.a(uv6.b, offset)))
            // The flag is checked only after dispatching, so the current element is always applied
            // at least once, even when its flag is already set.
            if (targetScrollDelta.element.c) {
                return
            }
            targetScrollDelta.element = zi2.d(az6(trackpadLogic.f, null))

            // Record the x and y parts of the packed offset together with its timestamp
            val received = targetScrollDelta.element
            val tracker = trackpadLogic.e
            val receivedTime = received.b
            val receivedOffset = received.a
            // The Long offset carries two Float bit patterns, upper 32 bits and lower 32 bits. For
            // example, 0x3F800000_40000000 unpacks to 1.0f and 2.0f.
            tracker.a.a(receivedTime, Float.fromBits((receivedOffset shr 32).toInt()))
            tracker.b.a(receivedTime, Float.fromBits((receivedOffset and 0xffffffffL).toInt()))

            val pending = y5b.g(trackpadLogic.f)
            if (pending != null) {
                val pendingTracker = trackpadLogic.e
                val pendingTime = pending.b
                val pendingOffset = pending.a
                pendingTracker.a.a(pendingTime, Float.fromBits((pendingOffset shr 32).toInt()))
                pendingTracker.b.a(pendingTime, Float.fromBits((pendingOffset and 0xffffffffL).toInt()))
                targetScrollDelta.element = targetScrollDelta.element.a(pending)
            }
        }
    }
}
