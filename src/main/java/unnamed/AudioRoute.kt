/*
 * Models the possible audio output routes as a closed set of subtypes, each carrying a display
 * name with a default value.
 */
package unnamed

sealed class AudioRoute {
    abstract val name: String

    data class Earpiece(override val name: String = "Earpiece") : AudioRoute()
    data class Speakerphone(override val name: String = "Speakerphone") : AudioRoute()
    data class BluetoothHeadset(override val name: String = "Bluetooth") : AudioRoute()
    data class WiredHeadset(override val name: String = "Wired Headset") : AudioRoute()
    data class None(override val name: String = "Speakerphone") : AudioRoute()
}
