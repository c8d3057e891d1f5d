/*
 * Hosts the share screen in Compose. It collects the ViewModel's state with lifecycle awareness
 * and turns ScrollToTop side effects into scrolls of the list state that ShareScreen renders. UI
 * callbacks and system back presses are forwarded to the ViewModel. installModules binds a state
 * store seeded with a default ShareViewState and a side-effect holder into the scope, and the
 * ViewModel's injected constructor asks for exactly these two types.
 */
package io.ralravio.feature.chatlist.share

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import unnamed.ScreenContext
import unnamed.ShareScreen
import unnamed.ShareViewState
import unnamed.StateHolder
import unnamed.StoreProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
class ShareFragment : ViewModelComposeFragment<ShareViewModel>() {

    /**
     * lazy creates the dialog state on first access, then reuses that one instance across
     * recompositions.
     */
    private val dialogState by lazy { createDialogState() }

    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()

        // Keyed on Unit, so the collector starts once per composition of Content and is cancelled
        // when Content leaves composition. It captures the same listState passed to ShareScreen,
        // so scrollToItem moves the visible list.
        LaunchedEffect(Unit) {
            viewModel.sideEffects.collect { action ->
                when (action) {
                    is ChatListShareAction.ScrollToTop -> listState.scrollToItem(0, 0)
                }
            }
        }

        ShareScreen(
            state = state,
            onBackPressed = viewModel::onBackPressed,
            onSearchToggle = viewModel::onSearchToggle,
            onSearchQueryChanged = viewModel::onSearchQueryChanged,
            onClearTagFilter = viewModel::onClearTagFilter,
            dialogState = dialogState,
            onSendConfirm = viewModel::onSendConfirm,
            onSendDialogDismiss = viewModel::onSendDialogDismiss,
            modifier = null,
            listState = listState
        )
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        Module().apply {
            // toInstance binds one StoreProvider object, so every consumer resolved from this
            // scope reads and writes the same state.
            bind<StateHolder<ShareViewState>>().toInstance(
                StoreProvider(ShareViewState())
            )
            // The ViewModel delegates offerEffect and sideEffects to whatever this binding
            // provides.
            bind<ScreenContext<ChatListShareAction>>()
                .toClass<SideEffectsImpl<ChatListShareAction>>()
        }.let { scope.installModules(it) }
    }

    /**
     * Routing system back through the ViewModel lets an open search close first instead of leaving
     * the screen.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
