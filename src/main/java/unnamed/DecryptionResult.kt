package unnamed

/**
 * Результат дешифрования
 */
sealed class DecryptionResult {
    /**
     * Данные успешно расшифрованы
     * @param text расшифрованный текст
     */
    data class DecryptedData(val text: String) : DecryptionResult()

    /**
     * Нет доступного ключа для дешифрования
     */
    data object NoDecryptionKey : DecryptionResult()

    /**
     * Контент недоступен на этом устройстве
     */
    data object NotAvailableOnThisDevice : DecryptionResult()
}
