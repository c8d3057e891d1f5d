package unnamed

/**
 * The post list's change payload for a file or audio row whose download state or loaded bytes
 * changed: the row updates just its download views, without a full rebind.
 */
object PlayerTickPayload
