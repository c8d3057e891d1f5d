/*
 * Starts voice recording from the fragment when the record-audio permission is already granted.
 * Otherwise it launches the permission request and records nothing now.
 */
package io.ralravio.feature.chat

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

internal class RecordAudioPermissionAction(private val receiver: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        if (ContextCompat.checkSelfPermission(
                receiver.requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            val model = receiver.viewModel
            model.viewModelScope.launch {
                model.startRecording()
            }
        } else {
            // What happens after the user answers is left to the launcher's result callback, not
            // this action.
            receiver.requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}
