package unnamed

/**
 * Marks every post of the chat read; the chat is named by the path, so the body is empty.
 */
class MarkReadAllRequest
