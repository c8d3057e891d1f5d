package unnamed

/**
 * Defaults to null, so a node with no provided host starts its session on the owner.
 */
internal val sessionState = modifierLocalOf<InputSessionHost?> { null }

/**
 * Establishes a text input session using the [InputSessionHost] provided for this node if there
 * is one, else starts the session using its owner [ComposeOwner].
 */
internal suspend fun TextInputModifierNode.establishTextInputSession(
    block: suspend TextInputSessionScope.() -> Nothing
): Nothing {
    // Only an attached node has an owner and a layout node; otherwise this throws
    // IllegalStateException.
    if (node.isAttached) {
        startTextInputSession(
            DrawModifierNodes.requireOwner(this),
            DrawModifierNodes.requireLayoutNode(this).locals[sessionState],
            block,
        )
    } else {
        error("establishTextInputSession called from an unattached node")
    }
}

private suspend fun startTextInputSession(
    owner: ComposeOwner,
    localSessionHost: InputSessionHost?,
    block: suspend TextInputSessionScope.() -> Nothing
): Nothing {
    // Both calls return Nothing, so the owner is used only when no host is provided.
    localSessionHost?.startSession(owner, block)
        ?: owner.startSession(block)
}
