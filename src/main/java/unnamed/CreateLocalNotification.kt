package unnamed

import arrow.core.Either
import io.ralravio.core.data.notification.NotificationsRepository

/**
 * A chat push (a post, a mention, a reaction, a file or a reminder): stored as the chat's
 * notification, then the chat's notifications are posted again with it, with sound.
 */
suspend fun NotificationsRepository.createLocalNotification(
    data: Map<String, String>,
    type: String,
): Either<DefaultError, Unit> = try {
    val notification = payloadMapper.buildPayload(type, data)
    notificationDao.createNotification(notification)
    postNotification(notification.chatId, false)
    Either.Right(Unit)
} catch (e: Exception) {
    Either.Left(errorMapper.mapThrowable(e))
}
