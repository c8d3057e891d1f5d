/*
 * Chooses the audio source, and optionally the input device, for voice recording. Input devices
 * are checked against the type order in VoiceInputPriority.deviceTypes. Wired and USB devices
 * return MIC with the device attached. Bluetooth SCO and BLE headsets switch the phone into
 * MODE_IN_COMMUNICATION and route the call: through setCommunicationDevice on API 31 and up, or by
 * starting SCO and waiting for its broadcast on older releases. savedMode, scoStarted and
 * commDeviceSet record each change, so reset undoes only what selectRoute did; a
 * VOICE_COMMUNICATION result leaves those changes active until reset is called.
 */
package io.ralravio.core.audio.recording.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import unnamed.LogCategory
import unnamed.VoiceAudioRouter
import unnamed.VoiceInputPriority
import unnamed.VoiceRouting
import unnamed.tag

/**
 * Выбор источника записи голоса по приоритету типов входных устройств; BT-гарнитура подключается через режим связи.
 * best-effort: если BT-маршрут не подтвердился — фолбек на штатный микрофон, запись не ломаем.
 */
class VoiceAudioRouterImpl(
    private val context: Context,
    private val audioManager: AudioManager
) : VoiceAudioRouter {

    /**
     * Injected constructor that takes the AudioManager from the AUDIO_SERVICE system service.
     */
    @Inject
    constructor(context: Context) : this(
        context,
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    )

    /**
     * Audio mode in effect before the first switch to MODE_IN_COMMUNICATION; null when there is
     * nothing to restore.
     */
    @Volatile private var savedMode: Int? = null
    /**
     * Set once startBluetoothSco has been called, so reset stops only SCO that this class started.
     */
    @Volatile private var scoStarted: Boolean = false
    @Volatile private var commDeviceSet: Boolean = false

    /**
     * The first type in VoiceInputPriority.deviceTypes that any input device has wins, and within
     * that type the first device in getDevices order is used. For example, with types [A, B] and
     * only a B device present, B is chosen.
     */
    override suspend fun selectRoute(): VoiceRouting {
        val inputs = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).toList()

        // Подходящего входного устройства нет — сразу штатный микрофон, без переключения MODE_IN_COMMUNICATION.
        val target = VoiceInputPriority.deviceTypes
            .asSequence()
            .mapNotNull { type -> inputs.firstOrNull { it.type == type } }
            .firstOrNull() ?: return VoiceRouting(MediaRecorder.AudioSource.MIC, null)

        // Wired and USB inputs need no mode change; the device is returned so the caller can route
        // to it.
        when (target.type) {
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_USB_DEVICE,
            AudioDeviceInfo.TYPE_USB_HEADSET -> {
                return VoiceRouting(MediaRecorder.AudioSource.MIC, target)
            }
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
            AudioDeviceInfo.TYPE_BLE_HEADSET -> {
                // микрофон BT-гарнитуры доступен только в режиме связи, маршрутизируем вручную
            }
            else -> {
                // A type not handled above falls back to the built-in mic with no device.
                return VoiceRouting(MediaRecorder.AudioSource.MIC, null)
            }
        }

        // Only the first switch saves the mode; without this check, a second call before reset
        // would save MODE_IN_COMMUNICATION as the mode to restore.
        if (savedMode == null) savedMode = audioManager.mode
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        val routed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                val comm = audioManager.getAvailableCommunicationDevices()
                // Matches by id first, then takes the first communication device of the same type.
                val device = comm.firstOrNull { it.id == target.id }
                    ?: audioManager.getAvailableCommunicationDevices().firstOrNull { it.type == target.type }
                if (device == null) {
                    false
                } else {
                    val ok = audioManager.setCommunicationDevice(device)
                    // Flag set only on success, so reset calls clearCommunicationDevice only when
                    // a device was actually set.
                    if (ok) commDeviceSet = true
                    ok
                }
            } catch (t: Exception) {
                Timber.tag(LogCategory.UI)
                Timber.w("voice route set fail ex=${t.stackTraceToString()}")
                false
            }
        } else {
            waitForScoConnected()
        }

        // No device is returned here because the mode and communication routing already point the
        // VOICE_COMMUNICATION source at the headset.
        return if (routed) {
            VoiceRouting(MediaRecorder.AudioSource.VOICE_COMMUNICATION, null)
        } else {
            Timber.tag(LogCategory.UI)
            Timber.w("voice bt route not connected -> builtin mic")
            // Undoes the mode switch and any SCO or communication device change made above.
            reset()
            VoiceRouting(MediaRecorder.AudioSource.MIC, null)
        }
    }

    /**
     * Returns true at once if SCO is already on; scoStarted then stays false, so reset leaves it
     * on. Otherwise it waits up to SCO_CONNECT_TIMEOUT_MS, and a timeout yields false.
     */
    private suspend fun waitForScoConnected(): Boolean {
        if (audioManager.isBluetoothScoOn) return true
        val connected = withTimeoutOrNull(SCO_CONNECT_TIMEOUT_MS) {
            @Suppress("DEPRECATION")
            audioManager.startBluetoothSco()
            // Set before waiting, so reset still stops SCO after a timeout.
            scoStarted = true
            @Suppress("DEPRECATION")
            audioManager.isBluetoothScoOn = true
            suspendCancellableCoroutine<Boolean> { cont ->
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(ctx: Context?, intent: Intent?) {
                        @Suppress("DEPRECATION")
                        val state = intent?.getIntExtra(
                            AudioManager.EXTRA_SCO_AUDIO_STATE,
                            AudioManager.SCO_AUDIO_STATE_DISCONNECTED
                        )
                        // States other than CONNECTED are ignored, which leaves the timeout to end
                        // the wait.
                        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED && cont.isActive) {
                            runCatching { context.unregisterReceiver(this) }
                            cont.resume(true)
                        }
                    }
                }
                @Suppress("DEPRECATION")
                context.registerReceiver(
                    receiver,
                    IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                )
                // The timeout cancels this continuation, and this handler removes the receiver;
                // runCatching covers a receiver that is already unregistered.
                cont.invokeOnCancellation {
                    runCatching { context.unregisterReceiver(receiver) }
                }
            }
        } ?: false
        return connected
    }

    /**
     * Undoes the changes in order (communication device, SCO, mode), each behind its flag, so a
     * call when nothing was changed does nothing.
     */
    override fun reset() {
        if (commDeviceSet) {
            runCatching { audioManager.clearCommunicationDevice() }
            commDeviceSet = false
        }
        if (scoStarted) {
            runCatching {
                @Suppress("DEPRECATION")
                audioManager.isBluetoothScoOn = false
                @Suppress("DEPRECATION")
                audioManager.stopBluetoothSco()
            }
            scoStarted = false
        }
        // Clearing savedMode lets the next selectRoute record the current mode afresh.
        savedMode?.let { runCatching { audioManager.mode = it }; savedMode = null }
    }

    private companion object {
        const val SCO_CONNECT_TIMEOUT_MS = 2_500L
    }
}
