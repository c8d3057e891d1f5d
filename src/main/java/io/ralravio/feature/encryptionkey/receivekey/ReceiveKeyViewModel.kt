/*
 * Fetches a shared encrypted key as soon as the view model is created and turns the outcome into
 * loading, found, not-found or error states. The fetched key is cached in encryptedKey, which
 * OnReceiveClickCoroutine clears after a successful import. The job reference keeps a second fetch
 * from starting while one is still running.
 */
package io.ralravio.feature.encryptionkey.receivekey

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.encryptionkey.FetchSharedKeyUseCase
import io.ralravio.core.domain.encryptionkey.ImportEncryptionKeyUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider
import unnamed.KeySearchResult
import arrow.core.Either
import unnamed.StateHolder

class ReceiveKeyViewModel @Inject constructor(
    val stateHolder: StateHolder<ReceiveKeyState>,
    internal val fetchSharedKeyUseCase: FetchSharedKeyUseCase,
    internal val importEncryptionKeyUseCase: ImportEncryptionKeyUseCase,
    val flowRouter: FlowRouter,
    val dispatchers: DispatcherProvider
) : BaseViewModel(), StateHolder<ReceiveKeyState> by stateHolder {

    /**
     * Null until a fetch finds a key; while it is set, fetch does nothing.
     */
    var encryptedKey: String? = null
    private var job: Job? = null

    init {
        fetch()
    }

    // Does nothing while a key is already loaded or a request is still running.
    fun fetch() {
        val key = encryptedKey
        // After a failed fetch the key is still null and the job has finished, so calling fetch
        // again retries; a call made while a fetch is running is ignored.
        if (key == null && job?.isActive != true) {
            updateState { ReceiveKeyState.LoadingState.INSTANCE }
            job = viewModelScope.launch(dispatchers.io()) {
                when (val result = fetchSharedKeyUseCase.fetchSharedKey()) {
                    is Either.Right -> {
                        when (val searchResult = result.value) {
                            is KeySearchResult.Found -> {
                                encryptedKey = searchResult.encryptedKey
                                // The form starts with an empty password and no error.
                                updateState { ReceiveKeyState.FoundState("", null, false) }
                            }

                            KeySearchResult.NotFound -> updateState { ReceiveKeyState.NotFoundState.INSTANCE }
                        }
                    }

                    is Either.Left -> {
                        val error = result.value
                        updateState { ReceiveKeyState.ErrorState(error.message) }
                    }
                }
            }
        }
    }
}
