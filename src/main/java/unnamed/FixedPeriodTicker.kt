package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay

/**
 * Produces [Unit] repeatedly with interval.
 * First element is emitted after [delayMillis].
 */
fun CoroutineScope.fixedPeriodTicker(delayMillis: Long) = produce<Unit> {
    delay(delayMillis)
    while (true) {
        // Each send suspends until received, so a slow consumer stretches the interval.
        send(Unit)
        delay(delayMillis)
    }
}
