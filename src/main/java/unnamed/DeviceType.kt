package unnamed

/** The kind of device a session runs on, from its os: a phone, or anything else. */
enum class DeviceType {
    MOBILE,
    DESKTOP,
}
