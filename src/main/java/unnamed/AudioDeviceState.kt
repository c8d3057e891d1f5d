/*
 * Pairs the set of available audio routes with the selected one, if any.
 */
package unnamed

data class AudioDeviceState(
    val availableDevices: Set<AudioRoute>,
    val selectedDevice: AudioRoute?,
)
