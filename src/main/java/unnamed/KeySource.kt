package unnamed

/** Where a key that replaces the local one comes from: a key file, or another device of the user. */
enum class KeySource {
    FILE,
    DEVICE,
}
