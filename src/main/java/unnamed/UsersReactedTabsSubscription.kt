package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * The presences, starting with none, so the tabs show before the first presence update.
 */
fun usersReactedPresences(presences: Flow<Map<Int, UserPresence>>): Flow<Map<Int, UserPresence>> =
    presences.onStart { emit(emptyMap()) }
