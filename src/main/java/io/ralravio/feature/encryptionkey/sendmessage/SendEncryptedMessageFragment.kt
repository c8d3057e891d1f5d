/*
 * Shows the compose screen for writing an encrypted message and drives sending from its callbacks.
 * installModules binds the argument bundle and a fresh state store into the fragment's scope, and
 * the UI callbacks update that state through the view model. Pressing send either opens recipient
 * selection or, when sending to everyone, sets loading and runs sendMessage on the IO dispatcher.
 * Side effects are collected once the view exists: errors become toasts, and picker requests open
 * a document picker.
 */
package io.ralravio.feature.encryptionkey.sendmessage

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.ArgumentDelegate
import unnamed.Destination
import unnamed.ScreenContext
import unnamed.NavigationRegistry
import unnamed.SendEncryptedMessageBundle
import unnamed.SendMessageScreen
import unnamed.SendMessageState
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.collectState

class SendEncryptedMessageFragment : ViewModelComposeFragment<SendEncryptedMessageViewModel>() {

    // Reads the screen bundle stored under the "arguments" key of the fragment arguments.
    private val bundle: SendEncryptedMessageBundle by ArgumentDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get("arguments")
        // A value of another type fails here with its own message. A missing value passes this
        // check and then fails at the non-null cast below.
        if (value != null && value !is SendEncryptedMessageBundle) {
            error("Property arguments has different class type")
        }
        value as SendEncryptedMessageBundle
    }

    /**
     * This is registered in a property initializer so it exists before the fragment starts. The
     * picked document's Uri, or null if the picker is cancelled, goes to onFileSelected.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { result -> viewModel.onFileSelected(result) }

    @Composable
    override fun Content() {
        val state = viewModel.collectState()

        SendMessageScreen(
            state = state,
            onBackClick = { viewModel.router.exit() },
            onMessageChange = { message ->
                viewModel.updateState { copy(message = message) }
            },
            onSendToAllClick = { isSendToAll ->
                viewModel.updateState { copy(isSendToAll = isSendToAll) }
            },
            onSendClick = {
                val messageBundle = viewModel.bundle
                val stateHolder = viewModel
                val currentState = stateHolder.state.value
                if (!currentState.message.isBlank()) {
                    // Blank messages are ignored. Without send-to-all, the chat id, message and
                    // post id are passed to the recipient selection screen instead of being sent
                    // here.
                    if (!currentState.isSendToAll) {
                        viewModel.router.navigateTo(
                            NavigationRegistry.createScreen(
                                Destination.SelectRecipientsScreen(
                                    messageBundle.chatId,
                                    currentState.message,
                                    messageBundle.postId,
                                ),
                            ),
                        )
                    } else {
                        // Loading is set before the launch, and sendMessage clears it on both
                        // success and failure. The state snapshot read above is what gets sent,
                        // even if the text changes afterwards.
                        stateHolder.updateState { copy(isLoading = true) }
                        val postId = messageBundle.postId
                        viewModel.viewModelScope.launch(viewModel.dispatchers.io()) {
                            viewModel.sendMessage(postId, currentState)
                        }
                    }
                }
            },
            onImportClick = {
                viewModel.offerEffect(SendMessageEvent.OpenFilePicker.INSTANCE)
            },
            onGenerateClick = {
                viewModel.router.navigateTo(NavigationRegistry.createScreen(Destination.GenerateKeyScreen.INSTANCE))
            },
            null,
        )
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(module {
            bind<SendEncryptedMessageBundle>().toInstance(bundle)
            // Each scope gets a new store that starts from a default SendMessageState.
            bind<StateHolder<SendMessageState>>().toInstance(StoreProvider(SendMessageState()))
            bind<ScreenContext<SendMessageEvent>>().toClass<SideEffectsImpl<SendMessageEvent>>()
        })
    }

    override fun onBackPressed() = viewModel.router.exit()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collect(viewModel.sideEffects) { sideEffect ->
            when (sideEffect) {
                is SendMessageEvent.Error ->
                    Toast.makeText(requireContext(), sideEffect.message, Toast.LENGTH_SHORT).show()
                is SendMessageEvent.OpenFilePicker -> permissionLauncher.launch(arrayOf("*/*"))
            }
        }
    }

    companion object
}
