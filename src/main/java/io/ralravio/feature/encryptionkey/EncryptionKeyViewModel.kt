package io.ralravio.feature.encryptionkey

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.encryptionkey.CancelKeySharingUseCase
import io.ralravio.core.domain.encryptionkey.DeleteKeyUseCase
import io.ralravio.core.domain.encryptionkey.GetActiveKeyUseCase
import io.ralravio.core.domain.encryptionkey.HasLocalEncryptionKeyUseCase
import io.ralravio.core.domain.encryptionkey.ObserveEncryptionKeyUseCase
import io.ralravio.core.domain.encryptionkey.SetActiveKeyUseCase
import io.ralravio.core.domain.featuretoggle.IsKeySharingEnabledUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.DebugFeatures
import unnamed.DefaultError
import unnamed.KeyItem
import unnamed.MissingFingerprintException
import unnamed.RequestResult
import unnamed.ScreenState
import unnamed.SideEffectSource

class EncryptionKeyViewModel @Inject constructor(
    private val sideEffectSource: SideEffectSource<EncryptionKeyAction>,
    private val state: ScreenState<EncryptionKeyState>,
    private val getActiveKey: GetActiveKeyUseCase,
    observeEncryptionKey: ObserveEncryptionKeyUseCase,
    private val deleteKey: DeleteKeyUseCase,
    private val setActiveKey: SetActiveKeyUseCase,
    private val hasLocalKey: HasLocalEncryptionKeyUseCase,
    private val cancelKeySharing: CancelKeySharingUseCase,
    keySharingFeature: IsKeySharingEnabledUseCase,
    private val router: FlowRouter,
    private val dispatchers: AppDispatchers,
) : BaseViewModel(),
    SideEffectSource<EncryptionKeyAction> by sideEffectSource,
    ScreenState<EncryptionKeyState> by state {

    /**
     * The toggle is read once at construction. Later toggle changes do not affect this instance.
     */
    private val keySharingEnabled: Boolean =
        keySharingFeature.featureToggles.isEnabled(DebugFeatures.encryptionKeySharingFlag)

    private var activeKey: KeyItem? = null

    init {
        // Each key change reloads the active key. flowOn only moves the upstream observation onto
        // io.
        observeEncryptionKey.repository.observeKey()
            .onEach { loadActiveKey() }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
        // The first load runs right away rather than waiting for the observer's first emission.
        loadActiveKey()
    }

    fun loadActiveKey() {
        // Loading runs on the default dispatcher. The state updates happen there as well.
        viewModelScope.launch(dispatchers.default()) {
            state.updateState { copy(isLoading = true) }

            // A success may carry no key. Then the fingerprint is cleared and isActive is false.
            when (val result = getActiveKey.getActiveKey()) {
                is RequestResult.Success -> {
                    val key = result.value
                    activeKey = key
                    state.updateState {
                        copy(
                            isLoading = false,
                            fingerprint = key?.fingerprint,
                            isActive = key?.isActive == true,
                            isError = false,
                        )
                    }
                }

                is RequestResult.Failure ->
                    state.updateState {
                        copy(
                            isLoading = false,
                            isError = true,
                        )
                    }
            }
        }
    }

    fun onSetActive(isActive: Boolean) {
        viewModelScope.launch {
            state.updateState { copy(isUpdating = true) }

            // Without a local key fingerprint there is nothing to activate
            val fingerprint = setActiveKey.repository.localFingerprint()
            // A missing fingerprint becomes a Failure, so it takes the same path as a failed
            // request.
            val result = fingerprint?.let {
                setActiveKey.repository.setActive(
                    fingerprint = it,
                    confirmPassword = null,
                    toActive = isActive,
                )
            }
                ?: RequestResult.Failure(DefaultError(MissingFingerprintException("No local key fingerprint")))

            // The shown active state changes only on success, to the value that was requested.
            if (result is RequestResult.Success) {
                state.updateState {
                    copy(
                        isUpdating = false,
                        isActive = isActive,
                    )
                }
            }
        }
    }
}
