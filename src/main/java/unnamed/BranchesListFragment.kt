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
import io.ralravio.core.presentation.mvvm.MvvmFragment
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.feature.branches.BranchesViewModel
import io.ralravio.feature.branches.R
import io.ralravio.feature.branches.databinding.FragmentBranchesListBinding
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class BranchesListFragment :
    MvvmFragment<FragmentBranchesListBinding, BranchesViewModel>(),
    BranchesActions {

    private val bundle: BranchesBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        // A value of another type throws IllegalArgumentException; a missing argument passes this
        // check and fails at the cast instead.
        if (value != null && value !is BranchesBundle) {
            throw IllegalArgumentException("Property $key has different class type")
        }
        value as BranchesBundle
    }

    private val adapter by lazy { BranchesAdapter(this) }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(module {
            // Reading bundle here requires the fragment arguments to be set before the scope
            // installs its modules.
            bind<BranchesBundle>().toInstance(bundle)
            bind<StateHolder>().toInstance(StoreProvider(BranchesState()))
            bind<ScreenContext>().toClass<SideEffectsImpl>()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBinding {
            recyclerView.adapter = adapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A missing extra yields -1, which is treated as no selection.
        if (data != null && requestCode == R.id.request_show_context_menu && resultCode == Activity.RESULT_OK) {
            val selected = data.getIntExtra("menu item", -1)
            if (selected != -1) {
                when (selected) {
                    R.id.menu_id_branch_read -> {
                        val model = viewModel
                        // Launched in viewModelScope, so the work continues even if the fragment's
                        // view is destroyed first.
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
                        // Hiding is not done directly; an effect is offered so the user confirms
                        // first.
                        viewModel.offerEffect(BranchesEffect.ConfirmHideBranch)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        viewModel.flowRouter.addDefaultStep()
    }

    override fun onDestroyView() {
        // The adapter is created lazily with this fragment and outlives the view, so it is
        // detached before the view is released.
        onBinding {
            recyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun openChatDetail(chat: Chat) {
        viewModel.flowRouter.addSecondaryStep(EventMapper.map(Destination.DetailChat(selectedChatId = chat.id)))
    }

    override fun showContextMenu(chat: Chat) {
        val model = viewModel
        // The result handlers receive no chat, so the selection is stored before the menu is
        // shown.
        model.selectedChat = chat
        model.sideEffects.offerEffect(BranchesEffect.ShowContextMenu(chat.id, model.chatMenuDelegate.defaultMenu()))
    }

    data class BranchesListUiState(
        val branches: List<Chat>,
        val untrackedBranches: List<Chat>,
        val untrackedExpanded: Boolean,
        val untrackedLoading: Boolean
    )

    companion object {

        fun fadeIn(view: View) {
            if (view.isVisible) return
            // setListener(null) clears a fadeOut listener left on the view's animator, which would
            // otherwise set the view to GONE when this fade finishes.
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate()
                .alpha(1f)
                .setDuration(200)
                .setListener(null)
                .start()
        }

        fun fadeOut(view: View) {
            if (view.isGone) return
            view.animate()
                .alpha(0f)
                .setDuration(200)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                        // Alpha is reset so a later plain visibility change shows the view fully
                        // opaque.
                        view.alpha = 1f
                    }
                })
                .start()
        }
    }
}
