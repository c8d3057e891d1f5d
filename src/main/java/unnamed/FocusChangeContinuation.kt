/*
 * Wraps a focus value in an event and passes it to the node's focus callback; does nothing when no
 * callback is set.
 */
package unnamed

internal suspend fun ClickableNode.notifyFocusChange(value: SubscriptionValue.Value) {
    focusCallback?.onEvent(SubscriptionValue.Event(value))
}
