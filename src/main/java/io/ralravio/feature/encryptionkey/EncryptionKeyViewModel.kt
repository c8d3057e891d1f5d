/*
 * Shows the state of the active encryption key and lets the user switch it on or off.
 * loadActiveKey sets the state to Loading and reads the active key. It stores the key in activeKey
 * and shows it as a Key state, or shows Actions when there is no key or the read fails. The init
 * block calls it once, and again on each key-store change, observed on the IO dispatcher for the
 * life of viewModelScope. onSetActive updates the key by its local fingerprint and, on success,
 * changes only the device state of a Key state already on screen.
 */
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
import unnamed.DispatcherProvider
import unnamed.DebugFeatures
import unnamed.DefaultError
import unnamed.DeviceState
import unnamed.KeyItem
import unnamed.MissingFingerprintException
import arrow.core.Either
import unnamed.ScreenContext
import unnamed.StateHolder

class EncryptionKeyViewModel @Inject constructor(
    @JvmField val sideEffectSource: ScreenContext<EncryptionKeyAction>,
    private val stateHolder: StateHolder<EncryptionKeyState>,
    private val getActiveKey: GetActiveKeyUseCase,
    observeEncryptionKey: ObserveEncryptionKeyUseCase,
    @JvmField val deleteKey: DeleteKeyUseCase,
    private val setActiveKey: SetActiveKeyUseCase,
    @JvmField val hasLocalKey: HasLocalEncryptionKeyUseCase,
    @JvmField val cancelKeySharing: CancelKeySharingUseCase,
    keySharingFeature: IsKeySharingEnabledUseCase,
    @JvmField val router: FlowRouter,
    @JvmField val dispatchers: DispatcherProvider,
) : BaseViewModel(),
    ScreenContext<EncryptionKeyAction> by sideEffectSource,
    StateHolder<EncryptionKeyState> by stateHolder {

    /**
     * Evaluated once at construction, so a later toggle change is not seen by this instance.
     */
    @JvmField val keySharingEnabled: Boolean =
        keySharingFeature.featureToggles.matches(DebugFeatures.encryptionKeySharingFlag)

    @JvmField var activeKey: KeyItem? = null

    init {
        observeEncryptionKey.keyStore.observeKeyState()
            .onEach { loadActiveKey() }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
        loadActiveKey()
    }

    fun loadActiveKey() {
        viewModelScope.launch(dispatchers.default()) {
            // Every call passes through Loading before getActiveKey returns. Each key-store change
            // launches its own coroutine, so several loads can run at once.
            stateHolder.updateState { EncryptionKeyState.Loading.instance }

            when (val result = getActiveKey.getActiveKey()) {
                is Either.Right -> {
                    val key = result.value
                    activeKey = key
                    stateHolder.updateState {
                        key?.let {
                            // The second field falls back to os when sessName is null, and
                            // isActive chooses between Active and Deactivated.
                            EncryptionKeyState.Key(
                                it.displayName,
                                it.sessName ?: it.os,
                                if (it.isActive) DeviceState.Active else DeviceState.Deactivated,
                            )
                        } ?: EncryptionKeyState.Actions.instance
                    }
                }

                is Either.Left -> {
                    // A failure both falls back to the Actions state and reports the error
                    // message.
                    stateHolder.updateState { EncryptionKeyState.Actions.instance }
                    showError(result.value.message)
                }
            }
        }
    }

    fun onSetActive(isActive: Boolean) {
        viewModelScope.launch {
            // Without a local key fingerprint there is nothing to activate
            val fingerprint = setActiveKey.keyRepository.getFingerprint()
            val result = fingerprint?.let {
                // Activation maps to the revoked flag inverted: onSetActive(true) sends revoked =
                // false, onSetActive(false) sends revoked = true, and the name is left null.
                setActiveKey.keyRepository.updateKey(
                    name = null,
                    param = it,
                    revoked = !isActive,
                )
            }
                ?: Either.Left(DefaultError(MissingFingerprintException("No local key fingerprint")))

            if (result is Either.Right<*>) {
                // If the state is no longer Key when the call succeeds, for example Loading, it is
                // returned unchanged.
                stateHolder.updateState {
                    (this as? EncryptionKeyState.Key)?.let {
                        EncryptionKeyState.Key.copyWithState(it, if (isActive) DeviceState.Active else DeviceState.Deactivated)
                    } ?: this
                }
            }
        }
    }
}
