package unnamed

/**
 * Yields the values returned by [builderAction] until it returns null.
 */
fun <T: Any> untilNull(
    builderAction: () -> T?,
): Sequence<T> {
    return Sequence {
        iterator {
            while (true) {
                // The first null ends the sequence. Each new iteration calls builderAction afresh.
                yield(builderAction() ?: break)
            }
        }
    }
}
