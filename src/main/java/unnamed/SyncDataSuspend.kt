/*
 * Forwards the given reason as the trigger of one syncData sync call.
 */
package unnamed

import io.ralravio.feature.chatlist.share.ShareViewModel

suspend fun ShareViewModel.syncDataSuspend(trigger: SyncReason) {
    syncData.sync(trigger = trigger)
}
