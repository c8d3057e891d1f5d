/*
 * Waits 1.2 seconds, then removes the lane's entry from reactionJobs.
 */
package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel
import kotlinx.coroutines.delay

private suspend fun CallViewModel.takeReactionLane(lane: Int) {
    delay(1_200L)
    reactionJobs.remove(lane)
}
