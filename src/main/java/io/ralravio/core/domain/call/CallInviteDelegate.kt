/*
 * Keeps per-key invite countdowns. Callers put a count into inviteCounters; a background loop
 * decrements each count once per second, removes entries that were already at zero, and publishes
 * a snapshot to invitesState. The instance registers itself as a SessionCleaner, and its clear()
 * empties both.
 */
package io.ralravio.core.domain.call

import io.ralravio.coroutines.CoroutineBackgroundScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.SessionCleaner
import unnamed.SessionCleanerRegistry

@Singleton
class CallInviteDelegate @Inject constructor(
    @CoroutineBackgroundScope
    private val scope: CoroutineScope,
    registry: SessionCleanerRegistry,
) : SessionCleaner {

    /**
     * An entry stays one tick at zero before removal, so a value of 3 is published as 2, 1, 0 and
     * is gone on the fourth tick.
     */
    val inviteCounters = ConcurrentHashMap<String, Int>()
    val invitesState = MutableStateFlow<Map<String, Int>>(emptyMap())

    init {
        registry.register(this)
        scope.launch {
            while (isActive) {
                delay(1000)
                // Once per second: count every invite down and drop the ones that reached zero.
                val iterator = inviteCounters.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry.value > 0) {
                        // ConcurrentHashMap iterators are weakly consistent, so writing through
                        // the map while iterating does not throw.
                        inviteCounters[entry.key] = entry.value - 1
                    } else {
                        iterator.remove()
                    }
                }
                invitesState.value = inviteCounters.toMap()
            }
        }
    }

    override fun clear() {
        inviteCounters.clear()
        invitesState.value = emptyMap()
    }
}
