/*
 * Suspending ChatPresenter extension that hands clearing one chat's notifications to
 * postsInteractor.
 */
package io.ralravio.ui.chat

suspend fun ChatPresenter.clearChatNotifications(cid: Int, pno: Int) {
    postsInteractor.clearNotificationsForChat(cid, pno)
}
