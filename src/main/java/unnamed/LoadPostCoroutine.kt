/*
 * Fetches the post for the draft's chat id and post number, keeps it in loadedPost, and then
 * copies it into the store state.
 */
package unnamed

import io.ralravio.feature.reminders.create.CreateReminderViewModel

private suspend fun CreateReminderViewModel.loadPost() {
    loadedPost = getPostForReminder.invoke(
        draft.chatId,
        draft.postNo
    )
    store.updateState {
        it.copy(post = loadedPost)
    }
}
