package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The app-wide events (AppEvent: open or close the menu, unauthorized, ...): posted by whoever
 * raises them, collected from [flow].
 */
interface AppEventsSource {
    val flow: SharedFlow<AppEvent>

    suspend fun emit(event: AppEvent)

    fun tryEmit(event: AppEvent): Boolean
}
