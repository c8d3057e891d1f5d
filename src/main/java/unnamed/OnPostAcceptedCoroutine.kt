/*
 * Marks an accepted post as sending and starts tracking its post number.
 */
package unnamed

import io.ralravio.feature.chat.PostsWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

fun PostsWindow.onPostAccepted(sent: SendPost, scope: CoroutineScope) {
    sendingUuids.update {
        it + sent.uuid
    }
    // A post number already loaded returns early, skipping the resubscription.
    if (sent.postNo in loadedPostNos) {
        return
    }
    loadedPostNos = loadedPostNos + sent.postNo
    subscribeToPostUpdates(scope)
}
