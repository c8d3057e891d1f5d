/*
 * Drives the screen for writing an encrypted message. It prefills the text from the bundle and
 * loads the chat on start. It loads the chat again whenever the key store reports a new key state,
 * and it sends picked key files to the key import screen. Screen events and state are delegated to
 * the injected ScreenContext and StateHolder, so updates made here go through those objects.
 */
package io.ralravio.feature.encryptionkey.sendmessage

import android.net.Uri
import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.encryptionkey.EditEncryptedMessageUseCase
import io.ralravio.core.domain.encryptionkey.GetActiveKeyUseCase
import io.ralravio.core.domain.encryptionkey.GetChatUseCase
import io.ralravio.core.domain.encryptionkey.GetChatUsersWithoutKeysExistUseCase
import io.ralravio.core.domain.encryptionkey.ObserveEncryptionKeyUseCase
import io.ralravio.core.domain.encryptionkey.SendEncryptedMessageUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.core.system.resources.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.Destination
import unnamed.DispatcherProvider
import unnamed.NavigationRegistry
import unnamed.loadChat
import unnamed.ScreenContext
import unnamed.SendEncryptedMessageBundle
import unnamed.SendMessageState
import unnamed.StateHolder

class SendEncryptedMessageViewModel @Inject constructor(
    private val screenContext: ScreenContext<SendMessageEvent>,
    private val stateHolder: StateHolder<SendMessageState>,
    internal val bundle: SendEncryptedMessageBundle,
    internal val getActiveKeyUseCase: GetActiveKeyUseCase,
    internal val getChatUseCase: GetChatUseCase,
    internal val getChatUsersWithoutKeysExistUseCase: GetChatUsersWithoutKeysExistUseCase,
    observeEncryptionKeyUseCase: ObserveEncryptionKeyUseCase,
    internal val sendEncryptedMessageUseCase: SendEncryptedMessageUseCase,
    internal val editEncryptedMessageUseCase: EditEncryptedMessageUseCase,
    internal val resourceManager: ResourceManager,
    internal val router: FlowRouter,
    internal val dispatchers: DispatcherProvider
) : BaseViewModel(),
    ScreenContext<SendMessageEvent> by screenContext,
    StateHolder<SendMessageState> by stateHolder {

    init {
        // The message is prefilled only when the bundle carries decrypted text; otherwise the
        // initial state's message is kept.
        bundle.decryptedText?.let { text -> stateHolder.updateState { copy(message = text) } }

        // Reloads the chat every time the encryption key changes.
        observeEncryptionKeyUseCase.keyStore.observeKeyState().onEach {
            // Each emission starts its own IO coroutine, so the collector does not wait for a chat
            // load to finish before taking the next key state.
            viewModelScope.launch(dispatchers.io()) {
                loadChat()
            }
        }.flowOn(dispatchers.default()).launchIn(viewModelScope)

        // This initial load runs whether or not the key state flow emits anything.
        viewModelScope.launch(dispatchers.io()) {
            loadChat()
        }
    }

    /** A picked key file opens the key import with it; no file picked, nothing happens. */
    fun onFileSelected(uri: Uri?) {
        if (uri != null) router.navigateTo(NavigationRegistry.createScreen(Destination.ImportKeyScreen(uri.toString())))
    }
}
