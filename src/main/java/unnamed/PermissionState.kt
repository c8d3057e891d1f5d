package unnamed

/** The app's access to the device's photos and videos, as the gallery tab shows it. */
enum class PermissionState {
    NotGranted,
    Denied,
    Full,
    Partial,
}
