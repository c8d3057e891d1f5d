package unnamed

import android.util.Log
import io.ralravio.core.data.sections.edit.SectionEditAction
import timber.log.Timber

/** One sections log line at an android.util.Log priority. */
fun logSections(priority: Int, message: String) {
    Timber.tag(LogCategory.SECTIONS)
    Timber.log(priority, message)
}

/** A failed run is a warning; a successful or cancelled one (the session ended) is info. */
fun logLevelFor(error: DefaultError?): Int =
    if (error == null || error == SectionEditError.Cancelled) Log.INFO else Log.WARN

/** "ok", or the kind of the failure. */
fun outcomeOf(error: DefaultError?): String = error?.javaClass?.simpleName ?: "ok"

/** The line an edit run leaves: what it did, how it ended, whether the POST went through, and how long it took. */
fun logEdit(action: SectionEditAction, error: DefaultError?, posted: Boolean, elapsedMs: Long) {
    logSections(logLevelFor(error), "edit ${action.javaClass.simpleName} -> ${outcomeOf(error)} posted=$posted ms=$elapsedMs")
}
