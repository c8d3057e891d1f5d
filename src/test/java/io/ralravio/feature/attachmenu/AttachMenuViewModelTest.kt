/*
 * Builds AttachMenuViewModel directly and reads its state and side-effect flows. The tests check
 * which tabs the arguments give and which tab is active, and what onItemSelected does. The store
 * always starts on Gallery with no tabs and no action, so every tab list and active tab the tests
 * see comes from how the view model reads AttachmentArguments. The second test depends on call
 * order: the Poll pick must be in state before None emits Close.
 */
package io.ralravio.feature.attachmenu

import com.github.terrakok.cicerone.Router
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AttachItem
import unnamed.AttachMenuState
import unnamed.AttachmentArguments
import unnamed.AttachmentTab
import unnamed.StoreProvider

/** The tabs the menu offers and the one it opens on; what a picked item does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttachMenuViewModelTest {
    /**
     * Only galleryOnly, cryptoHidden and the tab vary, and the first argument is always 5. Each
     * call builds a fresh store, side effects and router, so no state carries over from one menu
     * to the next.
     */
    private fun menu(galleryOnly: Boolean, cryptoHidden: Boolean, tab: AttachmentTab) = AttachMenuViewModel(
        StoreProvider(AttachMenuState(AttachmentTab.Gallery, persistentListOf(), null)),
        SideEffectsImpl(),
        AttachmentArguments(5, galleryOnly, cryptoHidden, tab),
        FlowRouter(Router()),
    )

    @Test
    fun theTabsFollowTheArgumentsAndATabNotOfferedOpensOnTheFirst() {
        val all = menu(galleryOnly = false, cryptoHidden = false, tab = AttachmentTab.Crypto).state.value
        assertEquals(listOf(AttachmentTab.Gallery, AttachmentTab.File, AttachmentTab.Poll, AttachmentTab.Time, AttachmentTab.Crypto), all.tabs)
        // Crypto is offered here, so the requested tab is kept as the active one.
        assertEquals(AttachmentTab.Crypto, all.activeTab)

        // Crypto is requested but hidden, so the menu falls back to Gallery, the first offered
        // tab, and the list is the five tabs above without Crypto.
        val noCrypto = menu(galleryOnly = false, cryptoHidden = true, tab = AttachmentTab.Crypto).state.value
        assertEquals(AttachmentTab.Gallery, noCrypto.activeTab)
        assertEquals(4, noCrypto.tabs.size)

        // galleryOnly overrides the requested Poll: only one tab is offered, and that tab is
        // active.
        val galleryOnly = menu(galleryOnly = true, cryptoHidden = false, tab = AttachmentTab.Poll).state.value
        assertEquals(listOf(AttachmentTab.Gallery), galleryOnly.tabs)
        assertEquals(AttachmentTab.Gallery, galleryOnly.activeTab)
    }

    @Test
    fun aPickedItemIsKeptAndNoneClosesTheMenu() {
        val viewModel = menu(galleryOnly = false, cryptoHidden = true, tab = AttachmentTab.Poll)
        // Picking Poll records AttachAction.Poll with a null argument and also switches the active
        // tab to Poll.
        viewModel.onItemSelected(AttachItem.Poll)
        assertEquals(AttachAction.Poll(null), viewModel.state.value.action)
        assertEquals(AttachmentTab.Poll, viewModel.state.value.activeTab)

        viewModel.onItemSelected(AttachItem.None)
        // first() suspends until the view model emits. Picking None emits Close, and the check
        // below shows the earlier Poll action is left in state.
        assertEquals(AttachEffect.Close.instance, runBlocking { viewModel.sideEffects.first() })
        assertEquals(AttachAction.Poll(null), viewModel.state.value.action)
    }
}
