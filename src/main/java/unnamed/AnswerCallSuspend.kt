package unnamed

import io.ralravio.core.data.call.CallsRepository
import kotlinx.coroutines.withContext

// Leaves the active call first, then joins the requested one and returns its result.
internal suspend fun CallsRepository.answerCallSuspend(chatId: Int, pm: Boolean): Any? {
  withContext(dispatcherProvider.io()) { leaveActiveCall() }
  // This runs only after leaving completes, because withContext suspends until its block returns.
  return withContext(dispatcherProvider.io()) { initiateCall(chatId, pm) }
}
