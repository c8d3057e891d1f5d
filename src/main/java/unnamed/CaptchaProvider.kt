package unnamed

/** A captcha service the registration can ask; [wireName] is how the server names it. */
enum class CaptchaProvider(val wireName: String) {
    YANDEX("yandex"),
    GOOGLE("google"),
}

/** The captcha services the app offers, in order of preference. */
object CaptchaProviders {
    @JvmField
    val available: List<CaptchaProvider> = CaptchaProvider.entries
}
