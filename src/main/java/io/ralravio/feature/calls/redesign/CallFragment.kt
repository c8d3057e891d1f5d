package io.ralravio.feature.calls.redesign

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallScreen
import unnamed.CallViewState
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider

/**
 * The redesign call screen (CallActivity shows it while the new call screen flag is on): renders
 * its CallViewModel's state and closes the activity when the call is over.
 */
class CallFragment : ViewModelComposeFragment<CallViewModel>() {

    companion object {
        /** Compose's stability marker of the class, as the compiled callers read it. */
        @JvmField
        val stability = 0

        const val NO_FLAGS = 0

        /** How long the screen stays after the call ended, in ms. */
        private const val FINISH_DELAY = 800L
    }

    @Composable
    override fun Content() {
        CallScreen(
            state = viewModel.state.collectAsState().value,
            onMicClick = viewModel::onMicClick,
            onCameraClick = viewModel::onCameraClick,
            onHandClick = viewModel::onHandClick,
            onHangUpClick = viewModel::onHangUpClick,
            onReactionsClick = viewModel::onReactionsClick,
            onReaction = viewModel::onReactionClick,
            onReactionsDismiss = viewModel::onReactionsDismiss,
            onAudioDeviceClick = viewModel::onAudioDeviceClick,
            onAudioDeviceSelected = viewModel::onAudioDeviceSelected,
            onAudioMenuDismiss = viewModel::onAudioMenuDismiss,
            onInviteClick = viewModel::onInviteClick,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collect(viewModel.sideEffects) { effect ->
            when (effect) {
                is CallFinishEvent.FinishCallActivity -> finishActivity()
                is CallFinishEvent.FinishCallActivityWithDelay ->
                    Handler(Looper.getMainLooper()).postDelayed(::finishActivity, FINISH_DELAY)
            }
        }
    }

    /** A late run on a detached fragment, or one without an activity, does nothing. */
    private fun finishActivity() {
        if (!isDetached) {
            activity?.finish()
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                bind<StateHolder<*>>().toInstance(StoreProvider(CallViewState()))
                bind<ScreenContext<*>>().toInstance(SideEffectsImpl<CallFinishEvent>())
            }
        )
    }
}
