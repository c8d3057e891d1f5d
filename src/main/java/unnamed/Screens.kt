package unnamed

import io.ralravio.feature.chatlist.share.ShareFragment
import io.ralravio.ui.auth.flow.AuthFlowFragment
import io.ralravio.ui.main.flow.MainFlowFragment
import kotlinx.coroutines.runBlocking
import toothpick.ktp.KTP

/**
 * The screens that take no arguments, each one object, so that a router compares them by key.
 */
object Screens {
    /** Signed out: the auth flow, whose first screen is [authScreen]. */
    @JvmField
    val authFlowScreen = FragmentScreenItem("auth_flow", { AuthFlowFragment() }, true)

    /** Signed in: the main flow. */
    @JvmField
    val mainFlowScreen = FragmentScreenItem("main_flow", { MainFlowFragment() }, true)

    @JvmField
    val authScreen = FragmentScreenItem("auth_screen", { AuthScreenFragment() }, true)

    @JvmField
    val loginScreen = FragmentScreenItem("login_screen", { LoginFragment() }, true)

    @JvmField
    val registrationScreen = FragmentScreenItem("registration_screen", { RegistrationFragment() }, true)

    @JvmField
    val qrScanScreen = FragmentScreenItem("qr_scan_screen", { QrScanFragment() }, true)

    /**
     * The main flow's first screen. Which one it is depends on the user's sections setting, read
     * from the app scope's sections repository each time the screen is built.
     */
    @JvmField
    val mainScreen = FragmentScreenItem("main_screen", {
        val sectionsRepository = KTP.openScope("app scope").getInstance(EditRepository::class.java)
        runBlocking { createMainScreenFragment(sectionsRepository) }
    }, true)

    @JvmField
    val passwordRecoveryStep1Screen =
        FragmentScreenItem("password_recovery_step1_screen", { PasswordRecoveryStep1Fragment() }, true)
}

/** The share screen: the chats to send the shared text or files to. */
fun shareScreen(): FragmentScreenItem = FragmentScreenItem("share_screen", { ShareFragment() }, true)
