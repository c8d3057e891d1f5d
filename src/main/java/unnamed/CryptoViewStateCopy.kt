package unnamed

/**
 * CryptoViewState's copy for Kotlin callers, by name: each argument defaults to this state's value.
 * It goes through the Java class's copy, which has no isChatLoading argument and clears it: every
 * copy follows the chat's load.
 */
fun CryptoViewState.copy(
    message: String = this.message,
    sendToAll: Boolean = this.sendToAll,
    isPm: Boolean = this.isPm,
    isLoading: Boolean = this.isLoading,
    usersWithoutKeysNames: String? = this.usersWithoutKeysNames,
    noActiveKey: Boolean = this.noActiveKey,
): CryptoViewState = CryptoViewState.copy(this, message, sendToAll, isPm, isLoading, usersWithoutKeysNames, noActiveKey, 0)
