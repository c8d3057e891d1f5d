package unnamed

import androidx.core.os.bundleOf
import io.ralravio.feature.chat.chooseparagraph.ChooseParagraphFragment
import io.ralravio.feature.featuretoggles.FeatureTogglesFragment
import io.ralravio.feature.settings.advancedoptions.AdvancedOptionsFragment
import io.ralravio.ui.auth.flow.AuthFlowFragment
import io.ralravio.ui.main.flow.MainFlowFragment
import kotlinx.coroutines.runBlocking
import toothpick.ktp.KTP

/**
 * The app's screens. Those that take no arguments are one object each, so that a router compares
 * them by key; the others are built from their arguments.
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
    val featureTogglesScreen = FragmentScreenItem("feature_toggles_screen", { FeatureTogglesFragment() }, true)

    @JvmField
    val setYourPasswordScreen = FragmentScreenItem("set_your_password_screen", { SetYourPasswordFragment() }, true)

    @JvmField
    val advancedOptionsScreen = FragmentScreenItem("advanced_options_screen", { AdvancedOptionsFragment() }, true)

    @JvmField
    val devicesScreen = FragmentScreenItem("devices_screen", { DevicesFragment() }, true)

    @JvmField
    val chatsAndTagsScreen = FragmentScreenItem("chats_and_tags_screen", { ChatsAndTagsFragment() }, true)

    @JvmStatic
    fun invitesQrScreen(link: InviteQrBundle) =
        FragmentScreenItem("invites_qr_screen", { InviteQrFragment.newInstance(link) }, true)

    /** The paragraph picker reads the post's text under "post_text". */
    @JvmStatic
    fun chooseParagraphScreen(text: String) = FragmentScreenItem(
        "choose_paragraph_screen",
        { ChooseParagraphFragment().apply { arguments = bundleOf("post_text" to text) } },
        false,
    )

    @JvmField
    val passwordRecoveryStep1Screen =
        FragmentScreenItem("password_recovery_step1_screen", { PasswordRecoveryStep1Fragment() }, true)
}
