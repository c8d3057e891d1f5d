package unnamed

/** Whether this device's key takes part in encryption: the key screen's status line and its switch. */
sealed class DeviceState {
    /** The key is active: the device can receive encrypted messages. */
    object Active : DeviceState()

    /** The key is deactivated: messages are no longer encrypted for this device. */
    object Deactivated : DeviceState()
}
