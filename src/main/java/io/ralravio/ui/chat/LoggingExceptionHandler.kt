/*
 * Coroutine context element that sends uncaught coroutine exceptions to Timber at debug level; the
 * caller chooses the key it registers under.
 */
package io.ralravio.ui.chat

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/** Coroutine exception handler that only logs the exception. */
class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Nothing is rethrown; the exception is passed to Timber.d with no extra message.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d(exception)
    }
}
