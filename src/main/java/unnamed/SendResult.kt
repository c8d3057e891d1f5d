package unnamed

/**
 * Результат отправки сообщения.
 *
 */
sealed interface SendResult {

    /**
     * Стандартная ошибка отправки сообщения
     *
     * @property code код ошибки
     * @property message сообщение об ошибке
     */
    data class DefaultSendError(
        val code: Int,
        val message: ErrorMessage,
    ) : SendResult

    /**
     * Нет активных ключей для шифрования.
     */
    data object NoActiveKeys : SendResult

    /**
     * Ошибка шифрования сообщения.
     */
    data object EncryptionFailed : SendResult

    /**
     * Неизвестная ошибка
     */
    data object Unknown : SendResult

}
