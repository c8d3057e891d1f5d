package unnamed

import timber.log.Timber

/** The area of the app that a log line belongs to; it becomes the line's tag. */
enum class LogCategory {
    APP,
    AUTH,
    CALL,
    CONN,
    E2E,
    ENV,
    HOST,
    HTTP,
    PUSH,
    SECTIONS,
    STORAGE,
    SYNC,
    UI,
    WS,
}

/** Tags the next log call with the category's name. */
fun Timber.Forest.tag(category: LogCategory): Timber.Tree = tag(category.name)
