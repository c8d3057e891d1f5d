/*
 * Handles the call action from the fragment. During an active call in this chat it goes straight
 * to the view model. Otherwise it needs both the record-audio and the camera permission, and asks
 * for both together when either one is missing.
 */
package io.ralravio.feature.chat

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlin.jvm.functions.Function0

internal class VoiceRecordingToggleAction(
    private val receiver: ChatFragment
) : Function0<Unit> {
    override fun invoke() {
        // While this chat's call is on, the call action runs with no permission check, so leaving
        // the call never waits on a dialog.
        if (receiver.viewModel.stateStore.state.value.activeCallInChat) {
            receiver.viewModel.onCallAction()
        } else {
            // requireContext throws if the fragment is not attached to a context.
            val ctx = receiver.requireContext()
            val hasAudio =
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED
            val hasCamera = ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            // Both permissions must be granted; if only one is held, the request still asks for
            // both.
            if (hasAudio && hasCamera) {
                receiver.viewModel.onCallAction()
            } else {
                receiver.requestMultiplePermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA
                    )
                )
            }
        }
    }
}
