/*
 * Gives view models a stream of one-off UI side effects and a way to collect flows. Each show,
 * hide or close call wraps a BaseSideEffect and passes it through offerBaseSideEffect into
 * _baseSideEffects, which the view reads as baseSideEffects. consumeEach collects in
 * viewModelScope unless a scope is passed.
 */
package io.ralravio.core.presentation.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ErrorMessage
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    private val _baseSideEffects = SideEffectsImpl<BaseSideEffect>()
    /**
     * receiveAsFlow hands each effect to just one collector, so two collectors split the effects
     * between them.
     */
    val baseSideEffects: Flow<BaseSideEffect> = _baseSideEffects.effects.receiveAsFlow()

    fun hideKeyboard() {
        offerBaseSideEffect(BaseSideEffect.HideKeyboard.INSTANCE)
    }

    open fun onResume() {

    }

    open fun close() {
        offerBaseSideEffect(BaseSideEffect.Empty.INSTANCE)
    }

    fun showError(error: ErrorMessage) {
        Timber.e("showError: %s", error)
        offerBaseSideEffect(BaseSideEffect.ShowError(error))
    }

    fun showMessage(message: ErrorMessage) {
        offerBaseSideEffect(BaseSideEffect.ShowSuccess(message))
    }

    fun showUnknownError() {
        offerBaseSideEffect(BaseSideEffect.ShowUnknownError.INSTANCE)
    }

    fun offerBaseSideEffect(effect: BaseSideEffect) {
        _baseSideEffects.offerEffect(effect)
    }

    fun <T> consumeEach(
        flow: Flow<T>,
        scope: CoroutineScope = viewModelScope,
        block: suspend (T) -> Unit,
    ) {
        scope.launch {
            safeCollect(flow, block)
        }
    }

    suspend inline fun <T> safeCollect(flow: Flow<T>, crossinline block: suspend (T) -> Unit) {
        flow.collect {
            // A CancellationException thrown by block for one item is caught here, so collection
            // goes on with the next item.
            try {
                block(it)
            } catch (e: CancellationException) {
                // do nothing
            }
        }
    }
}
