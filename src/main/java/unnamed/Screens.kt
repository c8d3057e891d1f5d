package unnamed

import androidx.core.os.bundleOf
import io.ralravio.feature.chat.ChatArgs
import io.ralravio.feature.chat.ChatFragment
import io.ralravio.feature.chat.chooseparagraph.ChooseParagraphFragment
import io.ralravio.feature.chatlist.share.ShareFragment
import io.ralravio.feature.encryptionkey.receivekey.ReceiveKeyFragment
import io.ralravio.feature.featuretoggles.FeatureTogglesFragment
import io.ralravio.feature.settings.advancedoptions.AdvancedOptionsFragment
import io.ralravio.feature.settings.debuginfo.DebugInfoFragment
import io.ralravio.feature.userprofile.UserProfileFragment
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

    /** The server list; [showSkip]: opened in the auth screen's place, so continue goes on to it. */
    @JvmStatic
    fun editServerAddressScreen(showSkip: Boolean) = FragmentScreenItem(
        "edit_server_address_screen",
        { EditServerFragment().apply { arguments = bundleOf("arguments" to EndpointStore(showSkip)) } },
        true,
    )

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
    val deleteProfileScreen = FragmentScreenItem("delete_profile_screen", { DeleteProfileFragment() }, true)

    /** The second step of profile deletion: the code from the e-mail. */
    @JvmField
    val DELETE_PROFILE_CONFIRM = FragmentScreenItem("delete_profile_confirm_screen", { DeleteProfileConfirmFragment() }, true)

    @JvmField
    val organizationsListScreen = FragmentScreenItem("organizations_list_screen", { OrganizationsListFragment() }, true)

    /** A new organization: its title, description and two-step setting. */
    @JvmField
    val organizationAddScreen = FragmentScreenItem("organization_add_screen", { AddOrganizationFragment() }, true)

    @JvmStatic
    fun inviteAcceptanceScreen(inviteKey: InviteAcceptanceBundle) =
        FragmentScreenItem("invite_acceptance_screen", { InviteAcceptanceFragment.newInstance(inviteKey) }, true)

    @JvmStatic
    fun inviteScreen(invite: InviteBundle) = FragmentScreenItem("invite_screen", { InviteFragment.newInstance(invite) }, true)

    @JvmField
    val featureTogglesScreen = FragmentScreenItem("feature_toggles_screen", { FeatureTogglesFragment() }, true)

    @JvmField
    val setYourPasswordScreen = FragmentScreenItem("set_your_password_screen", { SetYourPasswordFragment() }, true)

    @JvmField
    val advancedOptionsScreen = FragmentScreenItem("advanced_options_screen", { AdvancedOptionsFragment() }, true)

    @JvmField
    val profileSettingsScreen = FragmentScreenItem("profile_settings_screen", { ProfileSettingsFragment() }, true)

    @JvmField
    val devicesScreen = FragmentScreenItem("devices_screen", { DevicesFragment() }, true)

    @JvmField
    val phoneNumberScreen = FragmentScreenItem("phone_number_screen", { PhoneNumberFragment() }, true)

    /** The second step of a phone number change: the code sent to the new number. */
    @JvmField
    val phoneNumberConfirmScreen = FragmentScreenItem("phone_number_confirm_screen", { PhoneNumberConfirmFragment() }, true)

    @JvmField
    val changeLanguageScreen = FragmentScreenItem("change_language_screen", { ChangeLanguageFragment() }, true)

    @JvmField
    val chatsAndTagsScreen = FragmentScreenItem("chats_and_tags_screen", { ChatsAndTagsFragment() }, true)

    @JvmField
    val generateKeyScreen = FragmentScreenItem("generate_key_screen", { GenerateKeyFragment() }, true)

    @JvmField
    val receiveKeyScreen = FragmentScreenItem("receive_key_screen", { ReceiveKeyFragment() }, true)

    @JvmField
    val debugInfoScreen = FragmentScreenItem("debug_info_screen", { DebugInfoFragment() }, true)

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

    @JvmStatic
    fun userProfileScreen(userId: Int, openedFromPm: Boolean) = FragmentScreenItem(
        "user_profile_screen",
        { UserProfileFragment().apply { arguments = UserProfileHeader.arguments(userId, openedFromPm) } },
        true,
    )

    @JvmField
    val passwordRecoveryStep1Screen =
        FragmentScreenItem("password_recovery_step1_screen", { PasswordRecoveryStep1Fragment() }, true)

    /** The chat [chatId], opened at the post [showImmediately] when one is given. */
    @JvmStatic
    fun chatScreen(chatId: Int, showImmediately: Int?) = FragmentScreenItem(
        "chat_v2_screen",
        { ChatFragment().apply { arguments = bundleOf(ChatArgs::class.java.name to ChatArgs(chatId, showImmediately)) } },
        true,
    )

    // posts: the post screens (video file viewer, send encrypted message)
    /** A post's video file, played in the app and saved into the gallery on request. */
    @JvmStatic
    fun fileViewerVideoScreen(file: RalravioFile) = FragmentScreenItem(
        "file_viewer_video_screen",
        { FileViewerVideoFragment.newInstance(FileViewerVideoBundle(file)) },
        true,
    )

    /** The same for a file of the chat's file list (its size is an Int in a post's file). */
    @JvmStatic
    fun fileViewerVideoScreen(file: ChatFile) = fileViewerVideoScreen(
        RalravioFile(file.guid, file.mimeType, file.name, file.size.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
    )

    /** The encrypted message's editor for the chat [chatId]: a new message, or the post [postNo] edited from [message]. */
    @JvmStatic
    fun sendEncryptedMessageScreen(chatId: Int, postNo: Int?, message: String?) = FragmentScreenItem(
        "send_encrypted_message_screen",
        {
            io.ralravio.feature.encryptionkey.sendmessage.SendEncryptedMessageFragment().apply {
                arguments = bundleOf("arguments" to SendEncryptedMessageBundle(chatId, postNo, message))
            }
        },
        true,
    )

    // search: the global chat search (NavigationModule's PostsSearch route, the chat list's search button)
    @JvmField
    val chatSearchScreen = FragmentScreenItem("chat_search_screen", { io.ralravio.feature.search.ChatSearchFragment() }, true)
}

/** The share screen: the chats to send the shared text or files to. */
fun shareScreen(): FragmentScreenItem = FragmentScreenItem("share_screen", { ShareFragment() }, true)

// chat: the screens of NavigationModule's PollDetailed, PostsSearch and ChatPostsSearch destinations
/** A poll's votes: each option's share and the users who chose it. */
fun Screens.pollDetailedScreen(poll: Poll) = FragmentScreenItem(
    "poll_detailed_screen",
    { PollDetailedFragment.newInstance(PollDetailedBundle(poll)) },
    true,
)

/** The posts search: in the chat of [chatId], everywhere, or in one organization. */
fun Screens.postSearchScreen(chatId: ChatBundle) = FragmentScreenItem(
    "post_search_screen",
    { PostsSearchFragment.newInstance(chatId) },
    true,
)

// settings: the settings screens that NavigationModule opens (extensions, so Screens.x reads as it writes them)
val Screens.changelogScreen: FragmentScreenItem
    get() = FragmentScreenItem("changelog_screen", { io.ralravio.feature.settings.changelog.ChangelogFragment() }, true)

val Screens.statusesScreen: FragmentScreenItem
    get() = FragmentScreenItem("statuses_screen", { io.ralravio.feature.profilestatuses.ProfileStatusesFragment() }, true)

val Screens.notificationsAndSoundScreen: FragmentScreenItem
    get() = FragmentScreenItem("notifications_and_sound_screen", { NotificationsAndSoundFragment() }, true)

// chatvm: the chat's screens of NavigationModule's Pins, DeferredPosts, ChatSections destinations
/** The chat's pinned posts ([filePins]: their numbers); an admin may unpin them. */
fun Screens.pinsScreen(isCurUserAdmin: Boolean, chatId: Int, filePins: List<Int>) = FragmentScreenItem(
    "pins_screen",
    { PinsFragment.newInstance(PinsBundle(isCurUserAdmin, chatId, filePins)) },
    true,
)

/** The chat's deferred posts: the send tab (a reply to or a quote of [chatId]'s post when given) and the queue. */
fun Screens.deferredPostsScreen(chatId: DeferredBundle) = FragmentScreenItem(
    "deferred_posts_screen",
    { DeferredPostsFragment.newInstance(chatId) },
    true,
)

// profile: the screens of NavigationModule's GroupInfo, Invites, InviteScan, InvitesChat and AddUsersToChat routes
/** The group [groupId]: its name and description, with its members and chats in two tabs. */
fun Screens.groupScreen(groupId: Int) = FragmentScreenItem(
    "group_info_screen",
    { GroupInfoFragment.newInstance(GroupInfoBundle(groupId)) },
    true,
)

/** The users to add to the chat [chatId] (a ChatBundle of its id). */
fun Screens.addUsersToChatScreen(chatId: ChatBundle) = FragmentScreenItem(
    "add_users_to_chat_screen",
    { AddUsersToChatFragment.newInstance(chatId) },
    true,
)

// auth: the registration screen (sign-up by name and e-mail) of NavigationModule's Registration destination
val Screens.registrationScreen: FragmentScreenItem
    get() = FragmentScreenItem("registration_screen", { RegistrationFragment() }, true)

// invites: the invites screens of NavigationModule's Invites, InviteScan and InvitesChat routes
/** The user's invites to contacts: create one (by link, e-mail or for a user) and list them. */
val Screens.invitesScreen: FragmentScreenItem
    get() = FragmentScreenItem("invites_screen", { InvitesFragment2() }, true)

/** The camera's invite QR scanner; a scanned invite link opens the invite's acceptance. */
val Screens.inviteScanScreen: FragmentScreenItem
    get() = FragmentScreenItem("invite_scan_screen", { InviteScanFragment() }, true)

/** The invites to the chat [chatId]: create one and list them. */
fun Screens.inviteUsersToChatScreen(chatId: InvitesChatBundle) = FragmentScreenItem(
    "invite_users_to_chat_screen",
    { InvitesFragment.newInstance(chatId) },
    true,
)

// sections: the chat sections editor of NavigationModule's ChatSections destination
/** The user's chat sections: their order (drag or move up and down), and the way to create or open one. */
val Screens.chatSectionsScreen: FragmentScreenItem
    get() = FragmentScreenItem("chat_sections_screen", { ChatSectionsFragment() }, true)

// qrkeys: the screens of NavigationModule's QrSignIn, QrScan, EncryptionKeyScreen and ShareKeyScreen destinations
/** The QR sign-in code, for another, signed-in device to scan. */
val Screens.qrSigninScreen: FragmentScreenItem
    get() = FragmentScreenItem("qr_signin_screen", { io.ralravio.feature.qrsignin.QrSignInFragment() }, true)

// qrscan: the QR scanner of NavigationModule's QrScan destination
/** The camera's QR scanner of the signed-out flow; a scanned QR sign-in code signs the device in. */
val Screens.qrScanScreen: FragmentScreenItem
    get() = FragmentScreenItem("qr_scan_screen", { QrScanFragment() }, true)

// keys: the encryption key screens of NavigationModule's EncryptionKeyScreen and ShareKeyScreen destinations
/** The user's encryption key on this device: shown with its state, or the ways to get one. */
val Screens.encryptionKeyScreen: FragmentScreenItem
    get() = FragmentScreenItem("encryption_key_screen", { io.ralravio.feature.encryptionkey.EncryptionKeyFragment() }, true)

// sharekey: the key sharing screen of NavigationModule's ShareKeyScreen destination
/** Sharing this device's encryption key with the user's other sessions, under a password. */
val Screens.shareKeyScreen: FragmentScreenItem
    get() = FragmentScreenItem("share_key_screen", { ShareKeyFragment() }, true)

// forward: the forward screen of Destination.ForwardMessages (ForwardMessagesModule registers it)
/** The posts [postNos] of the chat [sourceChatId], to forward to other chats. */
fun Screens.forwardMessagesScreen(sourceChatId: Int, postNos: List<Int>) = FragmentScreenItem(
    "forward_messages",
    { ForwardMessagesFragment.newInstance(sourceChatId, postNos) },
    true,
)

// chatactions: the screens of the CreateNewChat and StartConversation destinations (the chat list's new chat button)
/** The user's contacts, to start a conversation with one, and the way to create a chat. */
val Screens.startConversationScreen: FragmentScreenItem
    get() = FragmentScreenItem("start_conversation_screen", { StartConversationFragment() }, true)

/** A new chat: its title, team, switches and description. */
val Screens.createNewChatScreen: FragmentScreenItem
    get() = FragmentScreenItem("create_new_chat_screen", { CreateChatFragment() }, true)

/** The chat's settings (title, description, switches, history), for its admins to change. */
fun Screens.editChatScreen(args: io.ralravio.feature.chatactions.edit.EditChatArgs) = FragmentScreenItem(
    "edit_chat_screen",
    { EditChatFragment().apply { arguments = bundleOf("arguments" to args) } },
    true,
)

// reminders: the screens of the Reminders and CreateReminder destinations (the routes DispatchFunction3 builds for them)
/** A reminder of the post [postNo] in the chat [chatId]: a preset, or a date and a time. */
fun Screens.createReminderScreen(chatId: Int, postNo: Int) = FragmentScreenItem(
    "create_reminder_screen",
    {
        io.ralravio.feature.reminders.create.CreateReminderFragment().apply {
            arguments = bundleOf("chat_id" to chatId, "post_no" to postNo)
        }
    },
    true,
)

/** The user's reminders by tab (all, due later, due, archived): each one's post to open, archive or restore, or remove. */
val Screens.remindersScreen: FragmentScreenItem
    get() = FragmentScreenItem("reminders_screen", { RemindersFragment() }, true)

// mentions: the mentions and reactions feed (ScreenFactory's case 2), with its "has_unread" flag
/** The user's mentions and the reactions to their posts; [hasUnreadMentions] as the chat list knows it. */
fun Screens.mentionsScreen(hasUnreadMentions: Boolean) = FragmentScreenItem(
    "mentions_screen",
    { io.ralravio.feature.mentions.MentionsFragment().apply { arguments = bundleOf("has_unread" to hasUnreadMentions) } },
    true,
)

// chatprofile: the chat profile of ChatProfileModule's ChatProfile destination
/** The profile of the chat [chatId]: the fragment reads its ChatProfileArgs under the class's name. */
fun Screens.chatProfileScreen(chatId: Int) = FragmentScreenItem(
    "chat_profile_screen",
    {
        io.ralravio.feature.chatprofile.ChatProfileFragment().apply {
            arguments = bundleOf(ChatProfileArgs::class.java.name to ChatProfileArgs(chatId))
        }
    },
    true,
)

// chatmembers: the chat's members screen that the legacy chat's "manage users" button opens (ChatPresenter.manageChatUsers)
/** The members of the chat [chatId] (a ChatBundle of its id), with its admins' member actions. */
fun Screens.manageChatUsersScreen(chatId: ChatBundle) = FragmentScreenItem(
    "manage_chat_users_screen",
    { io.ralravio.ui.managechatusers.ManageUsersFragment.newInstance(chatId) },
    true,
)
