package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun preferenceUpdateDataCoroutine(
    data: n98,
    update: suspend (data: n98) -> n98
): n98 {
    // The flag is set on the returned value, not on data.
    val updated = update(data)
    // Marks the transformed preferences as frozen.
    (updated as xs6).b.a.set(true)
    return updated
}
