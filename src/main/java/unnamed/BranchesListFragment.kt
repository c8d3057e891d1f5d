/*
 * Shows a chat's branches in a RecyclerView, with a collapsible group of untracked branches. The
 * view model's state flow drives the title and the list, and side effects open the context menu or
 * a confirmation dialog. The menu's choice returns through onActivityResult and is turned into
 * view-model calls. showContextMenu stores the chosen chat on the view model first, because the
 * hide confirmation later reads it from there.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.ralravio.core.presentation.menu.ChatMenuDelegate
import io.ralravio.core.presentation.menu.MenuBottomSheetDialogFragment
import io.ralravio.core.presentation.menu.MenuItem2
import io.ralravio.core.presentation.mvvm.MvvmFragment
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.feature.branches.BranchesViewModel
import io.ralravio.R
import io.ralravio.feature.branches.databinding.FragmentBranchesListBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class BranchesListFragment :
    MvvmFragment<FragmentBranchesListBinding, BranchesViewModel>(),
    BranchesActions {

    /**
     * Reads the "arguments" entry: a value of another type throws IllegalArgumentException, and a
     * missing value fails at the cast, since null cannot become a non-null BranchesBundle.
     */
    private val bundle: BranchesBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        if (value != null && value !is BranchesBundle) {
            throw IllegalArgumentException("Property $key has different class type")
        }
        value as BranchesBundle
    }

    private val adapter by lazy { BranchesAdapter(this) }

    /**
     * Reading bundle here means the fragment's arguments must already be set when the scope is
     * built; the state holder always starts from a default BranchesState.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(module {
            bind<BranchesBundle>().toInstance(bundle)
            bind<StateHolder<BranchesState>>().toInstance(StoreProvider(BranchesState()))
            bind<ScreenContext<BranchesEffect>>().toClass<SideEffectsImpl<BranchesEffect>>()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBinding {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            chatAppBar.setTitle(getString(R.string.branches_title))
            chatAppBar.setNavigationIconListener { onBackPressed() }
            chatAppBar.loadThumbnail(R.drawable.branch_avatar)
            chatAppBar.setUserStatusVisibility(View.GONE)
            // Both headers share one toggle, so a tap on either flips untrackedExpanded and the
            // state collector redraws both.
            val toggleUntracked = View.OnClickListener {
                viewModel.stateHolder.updateState { copy(untrackedExpanded = !untrackedExpanded) }
            }
            untrackedHeaderTop.root.setOnClickListener(toggleUntracked)
            untrackedHeaderBottom.root.setOnClickListener(toggleUntracked)
        }
        val state = viewModel.state
        // An empty title is skipped, so the resource title set above stays until a real one
        // arrives.
        FragmentUtil.collectWhenStarted(this, state.map { it.text }.distinctUntilChanged()) { title: String ->
            onBinding { if (title.isNotEmpty()) chatAppBar.setTitle(title) }
        }
        // Only these four fields are projected, so changes elsewhere in the state do not resubmit
        // the list or re-animate the headers.
        FragmentUtil.collectWhenStarted(
            this,
            state.map { BranchesListUiState(it.branches, it.untrackedBranches, it.untrackedExpanded, it.untrackedLoading) }
                .distinctUntilChanged(),
        ) { listState: BranchesListUiState -> onListStateChanged(listState) }
        FragmentUtil.collectWhenStarted(this, viewModel.sideEffects) { effect: BranchesEffect -> onEffect(effect) }
    }

    /**
     * Only one header shows at a time: while loading, the bottom one with a spinner; with no
     * untracked branches, neither; otherwise the top one when expanded and the bottom one when
     * collapsed.
     */
    private fun onListStateChanged(state: BranchesListUiState) {
        adapter.submit(state)
        onBinding {
            val top = untrackedHeaderTop
            val bottom = untrackedHeaderBottom
            if (state.untrackedLoading) {
                fadeOut(top.root)
                fadeIn(bottom.root)
                bottom.untrackedTitle.text = getString(R.string.untracked_branches_header_loading)
                bottom.progressBar.visibility = View.VISIBLE
                bottom.expandIcon.visibility = View.GONE
            } else if (state.untrackedBranches.isEmpty()) {
                fadeOut(top.root)
                fadeOut(bottom.root)
            } else {
                val headerText = getString(R.string.untracked_branches_header, state.untrackedBranches.size)
                // For example, expanded with 3 untracked branches: the top header fades in with
                // the count 3 and a down arrow, and the bottom header fades out.
                val shown = if (state.untrackedExpanded) top else bottom
                fadeIn(shown.root)
                fadeOut((if (state.untrackedExpanded) bottom else top).root)
                shown.untrackedTitle.text = headerText
                shown.expandIcon.setImageResource(if (state.untrackedExpanded) R.drawable._ic_arrow_down else R.drawable._ic_arrow_left)
                shown.progressBar.visibility = View.GONE
                shown.expandIcon.visibility = View.VISIBLE
            }
        }
    }

    private fun onEffect(effect: BranchesEffect) {
        when (effect) {
            is BranchesEffect.ShowContextMenu ->
                @Suppress("UNCHECKED_CAST")
                MenuBottomSheetDialogFragment.show(this, effect.menu as List<MenuItem2>)
            // Hiding asks first; the positive button hides the branch picked in the menu.
            BranchesEffect.ConfirmHideBranch -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.post_hide_branch_dialog_text)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    val model = viewModel
                    // The chat comes from showContextMenu; if it is null, the dialog closes and
                    // nothing is hidden.
                    val branch = model.chat ?: return@setPositiveButton
                    model.viewModelScope.launch { hideBranchConfirmContinuation(model, branch) }
                }
                .setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
            BranchesEffect.Close -> onBinding { recyclerView.scrollToPosition(0) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The menu result is handled only for the context-menu request code with RESULT_OK; a
        // missing "menu item" extra reads as -1 and is ignored.
        if (data != null && requestCode == R.id.request_show_context_menu && resultCode == Activity.RESULT_OK) {
            val selected = data.getIntExtra("menu item", -1)
            if (selected != -1) {
                when (selected) {
                    R.id.menu_id_branch_read -> {
                        val model = viewModel
                        model.viewModelScope.launch {
                            model.markAllBranchesRead()
                        }
                    }
                    R.id.menu_id_open_chat_with_branch -> {
                        val model = viewModel
                        model.viewModelScope.launch {
                            model.openChatWithBranch()
                        }
                    }
                    R.id.menu_id_hide_branch -> {
                        // Hiding is not done here; it goes through the confirmation dialog in
                        // onEffect.
                        viewModel.offerEffect(BranchesEffect.ConfirmHideBranch)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        viewModel.flowRouter.exit()
    }

    override fun onDestroyView() {
        onBinding {
            // Detaches the adapter, which holds this fragment as its actions, from the view before
            // the view is destroyed.
            recyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun openChatDetail(chat: Chat) {
        viewModel.flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.DetailChat(chat.id, null)))
    }

    override fun showContextMenu(chat: Chat) {
        val model = viewModel
        // Must be set before the effect is offered, since the hide confirmation reads model.chat.
        model.chat = chat
        model.offerEffect(BranchesEffect.ShowContextMenu(chat.id, ChatMenuDelegate.defaultMenu()))
    }

    /**
     * Data-class equality is what lets distinctUntilChanged drop repeated list states.
     */
    data class BranchesListUiState(
        val branches: List<Chat>,
        val untrackedBranches: List<Chat>,
        val untrackedExpanded: Boolean,
        val untrackedLoading: Boolean
    )

    companion object {

        /**
         * An invisible view starts at alpha 0 before being made visible; clearing the listener
         * stops a listener set by fadeOut from hiding the view when this animation ends.
         */
        fun fadeIn(view: View) {
            if (!view.isVisible) {
                view.alpha = 0f
                view.visibility = View.VISIBLE
            }
            view.animate()
                .alpha(1f)
                .setDuration(200)
                .setListener(null)
                .start()
        }

        fun fadeOut(view: View) {
            // Views that are already gone are left as they are.
            if (view.isGone) return
            view.animate()
                .alpha(0f)
                .setDuration(200)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Once faded, the view is removed from layout and its opacity reset to 1,
                        // so it is not left transparent if shown again some other way.
                        view.visibility = View.GONE
                        view.alpha = 1f
                    }
                })
                .start()
        }
    }
}
