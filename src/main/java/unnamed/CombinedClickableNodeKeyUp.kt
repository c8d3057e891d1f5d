package unnamed

import kotlinx.coroutines.delay

private suspend fun CombinedClickableNode.onClickKeyUpEvent(keyCode: Long) {

    // Marks the key state once the minimum delay has passed, then clicks when the timeout is over.
    val timeout = ModifierLocalUtils.getValue(this, ModifierLocalKey.clickableContextKey).timeoutMillis()
    val minTime = 40L
    delay(minTime)

    val pressInteraction = i0.b(keyCode)
    pressInteraction?.let {
        pressInteraction.b = true
    }

    // The total wait equals timeout, e.g. 500 gives 40 then 460; a timeout under 40 adds no second
    // wait.
    delay(timeout - minTime)
    w.invoke()
}
