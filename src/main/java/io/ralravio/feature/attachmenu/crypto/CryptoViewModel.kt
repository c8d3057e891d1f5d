/*
 * Backs the encrypted-message screen: it holds the view state and one-shot effects, and reloads
 * the chat each time the encryption key state emits. Each emission cancels the previous load job
 * and starts LoadCryptoChatCoroutine with this view model as its context, so a load for an older
 * key state is cancelled when the next one starts. Extension jobs such as sendEncryptedMessageJob
 * use the injected use cases and report back through updateState and offerEffect, which forward to
 * the two holders.
 */
package io.ralravio.feature.attachmenu.crypto

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.encryptionkey.GetActiveKeyUseCase
import io.ralravio.core.domain.encryptionkey.GetChatUseCase
import io.ralravio.core.domain.encryptionkey.GetChatUsersWithoutKeysExistUseCase
import io.ralravio.core.domain.encryptionkey.ObserveEncryptionKeyUseCase
import io.ralravio.core.domain.encryptionkey.SendEncryptedMessageUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AttachmentArguments
import unnamed.CryptoViewState
import unnamed.LoadCryptoChatCoroutine
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider

/**
 * Keeps its own state and effect holders and implements StateHolder and ScreenContext by forwarding
 * to them, so extension jobs can update state and offer effects.
 */
class CryptoViewModel @Inject constructor(
		val currentUser: AttachmentArguments,
		val getActiveKeyUseCase: GetActiveKeyUseCase,
		val getChatUseCase: GetChatUseCase,
		val getChatUsersWithoutKeysExistUseCase: GetChatUsersWithoutKeysExistUseCase,
		val sendEncryptedMessageUseCase: SendEncryptedMessageUseCase,
		val flowRouter: FlowRouter,
		observeEncryptionKeyUseCase: ObserveEncryptionKeyUseCase,
) : BaseViewModel(), StateHolder<CryptoViewState>, ScreenContext<CryptoEffect> {

	/**
	 * Starts from a default CryptoViewState; state and updateState both go through this holder.
	 */
	val stateHolder = StoreProvider(CryptoViewState())
	private val effectHolder = SideEffectsImpl<CryptoEffect>()

	/**
	 * Holds the chat load launched for the latest key state, so the next emission can cancel it.
	 */
	private var sendJob: Job? = null

	init {
		// Reload the chat each time the encryption key changes, cancelling a previous load
		observeEncryptionKeyUseCase.keyStore.observeKeyState().onEach {
			// Cancelling first keeps two loads from writing state for different key states at
			// once.
			sendJob?.cancel()
			sendJob = viewModelScope.launch {
				// The coroutine object is built with this view model and then run in the launched
				// scope.
				LoadCryptoChatCoroutine(this@CryptoViewModel)(this)
			}
		}.launchIn(viewModelScope)
	}

	override val state: StateFlow<CryptoViewState>
		get() = stateHolder.state

	override val sideEffects: Flow<CryptoEffect>
		get() = effectHolder.sideEffects

	override fun offerEffect(effect: CryptoEffect) {
		effectHolder.offerEffect(effect)
	}

	override fun updateState(reducer: CryptoViewState.() -> CryptoViewState) {
		stateHolder.updateState(reducer)
	}
}
