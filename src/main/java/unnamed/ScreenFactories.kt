package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep3Args
import io.ralravio.feature.bookmarks.BookmarksFragment
import io.ralravio.feature.changepassword.ChangePasswordArgs
import io.ralravio.feature.chat.ChatArgs
import io.ralravio.feature.chat.ChatFragment
import io.ralravio.feature.chatsections.section.ChatSectionArgs
import io.ralravio.feature.clearhistory.ClearChatHistoryFragment
import io.ralravio.feature.emailconfirm.EmailChangeArgs
import io.ralravio.feature.emailconfirm.EmailConfirmCodeArgs
import io.ralravio.feature.legal.LegalDocumentArgs
import io.ralravio.feature.profilestatuses.org.OrgStatusArgs
import io.ralravio.feature.twostepdisable.TwoStepDisableFragment
import io.ralravio.feature.twostepenable.TwoStepEnableFragment

/*
 * The screens that NavigationModule opens with arguments: each builds its fragment with the
 * arguments it reads (its bundle under "arguments", unless said otherwise).
 */

fun ExportKeyFragment(fingerprint: KeyItem): Fragment =
    ExportKeyFragment().apply { arguments = bundleOf("arguments" to ExportKeyBundle(fingerprint)) }

fun ImportKeyFragment(uriString: String): Fragment =
    ImportKeyFragment().apply { arguments = bundleOf("arguments" to ImportKeyBundle(uriString)) }

fun RenameKeyFragment(fingerprint: String, keyName: String): Fragment =
    RenameKeyFragment().apply { arguments = bundleOf("arguments" to RenameKeyBundle(fingerprint, keyName)) }

fun SelectRecipientsFragment(chatId: Int, message: String, replyId: Int?): Fragment =
    SelectRecipientsFragment().apply {
        arguments = bundleOf("arguments" to SelectRecipientsBundle(chatId, message, replyId))
    }

fun BookmarksScreen(sourceChatId: Int?): Fragment =
    BookmarksFragment().apply { arguments = bundleOf("arguments" to BookmarksBundle(sourceChatId)) }

fun ChangeUniqueNameScreen(username: ChangeUniqueNameArgs): Fragment =
    ChangeUniqueNameFragment().apply { arguments = bundleOf("arguments" to username) }

fun ChangeUsernameScreen(username: ChangeUsernameBundle): Fragment = ChangeUsernameFragment.newInstance(username)

fun LegalDocumentScreen(document: LegalDocumentType): Fragment =
    LegalDocumentFragment().apply { arguments = bundleOf("arguments" to LegalDocumentArgs(document)) }

fun TwoStepEnableScreen(twoStep: TwoStepEnableMethod): Fragment =
    TwoStepEnableFragment().apply { arguments = bundleOf("arguments" to TwoStepEnableBundle(twoStep)) }

fun ChangeEmailScreen(hasPassword: Boolean): Fragment =
    EmailChangeFragment().apply { arguments = bundleOf("arguments" to EmailChangeArgs(hasPassword)) }

fun EmailConfirmCodeScreen(email: String, secretMode: EmailConfirmMode): Fragment =
    EmailConfirmCodeFragment().apply { arguments = bundleOf("arguments" to EmailConfirmCodeArgs(email, secretMode)) }

fun CreateChatTagScreen(chatId: Int, chatTitle: String): Fragment =
    CreateChatTagFragment().apply { arguments = bundleOf("arguments" to CreateChatTagBundle(chatId, chatTitle)) }

/** The tooltip screen reads its text under "tooltip". */
fun TooltipScreen(tooltip: String): Fragment =
    TooltipFragment().apply { arguments = bundleOf("tooltip" to tooltip) }

fun PasswordRecoveryScreenV3(code: String): Fragment =
    ArgsPasswordRecoveryStep3Fragment().apply { arguments = bundleOf("arguments" to PasswordRecoveryStep3Args(code)) }

/** Who read a post: the chat and the post's number under "chat_id" and "post_no". */
fun WhoReadPostScreen(chatId: Int, postId: Int): Fragment =
    WhoReadPostFragment().apply { arguments = bundleOf("chat_id" to chatId, "post_no" to postId) }

fun InviteOrganizationUserDialogScreen(orgId: Int): Fragment =
    OrganizationInviteDialogFragment.newInstance(OrganizationInviteDialogBundle(orgId, null))

fun OrgStatusScreen(orgId: Int, orgStatusId: Int?): Fragment =
    OrgStatusFragment().apply { arguments = bundleOf("arguments" to OrgStatusArgs(orgId, orgStatusId)) }

/** A personal chat with the user: the new-PM screen with the user chosen. */
fun StartPmScreen(userId: Int): Fragment = NewPmFragment.newInstance(NewPmBundle(userId))

fun TwoStepScreen(twoStep: TwoStepDisableMethod, isFromAuth: Boolean, showTelegramBotSendButton: Boolean): Fragment =
    TwoStepDisableFragment().apply {
        arguments = bundleOf("arguments" to TwoStepDisableBundle(twoStep, isFromAuth, showTelegramBotSendButton))
    }

/** A section of the chat list: the section's key, or null to create one. */
fun ChatSectionScreen(key: String?): Fragment =
    ChatSectionFragment().apply { arguments = bundleOf("arguments" to ChatSectionArgs(key)) }

fun ChatTagSettingsScreen(tag: String): Fragment =
    ChatTagSettingsFragment().apply { arguments = bundleOf("arguments" to ChatTagSettingsBundle(tag)) }

fun ManageChatTagsScreen(chatId: Int, chatTitle: String): Fragment =
    ManageChatTagsFragment().apply { arguments = bundleOf("arguments" to ManageChatTagsBundle(chatId, chatTitle)) }

/** Changing the password starts with the current one; the screen knows the account's email. */
fun ChangePasswordEnterCurrentScreen(userEmail: String): Fragment =
    ChangePasswordFragment().apply { arguments = bundleOf("arguments" to ChangePasswordArgs(userEmail)) }

/** Who reacted to a post: the sheet opens on the given reaction. */
fun UsersReactedScreen(chatId: Int, msgNo: Int, reaction: String): Fragment =
    UsersReactedFragment().apply { arguments = bundleOf("arguments" to UsersReactedParams(chatId, msgNo, reaction)) }

/** The custom name and note kept about a user, starting from the current ones. */
fun AddUserNoteScreen(userId: Int, currentCustomName: String, currentUserNote: String): Fragment =
    SetUserNoteFragment.newInstance(AddUserNoteBundle(userId, currentCustomName, currentUserNote))

/** Clearing a chat's history: the screen reads the chat id under "chat_id". */
fun ClearChatHistoryScreen(chatId: Int): Fragment =
    ClearChatHistoryFragment().apply { arguments = bundleOf("chat_id" to chatId) }

/** Who edited a shared post: the editors from the post's meta. */
fun PostEditorsScreen(editors: List<MetaShareEditor>): Fragment =
    PostEditorsFragment().apply { arguments = bundleOf("arguments" to PostEditorsArgs(editors)) }

/** The new chat screen: the chat, opened at [showImmediately] when a post is given (ChatArgs, as Screens.chatScreen). */
fun ChatScreen(chatId: Int, showImmediately: Int?): Fragment =
    ChatFragment().apply { arguments = bundleOf(ChatArgs::class.java.name to ChatArgs(chatId, showImmediately)) }

// chatf:
/** The legacy chat screen: the fragment reads the bundle under "arguments" (ChatMvpFragment.newInstance). */
fun DetailChatScreen(chatBundle: ChatBundle): Fragment =
    io.ralravio.ui.chat.ChatMvpFragment.newInstance(chatBundle)

// attach:
/** The attach menu of a chat, opened on [tabToOpen], as AttachmentMenuFragmentFactory builds it. */
fun AttachMenuScreen(chatId: Int, withEncryption: Boolean, rightHanded: Boolean, tabToOpen: AttachmentTab): Fragment =
    AttachmentMenuFragmentFactory(chatId, withEncryption, rightHanded, tabToOpen).create(androidx.fragment.app.FragmentFactory())

// viewer:
/** The image viewer on [images], opened at [selectedPos]: the fragment reads ImageViewerArgs under "image_viewer_args". */
fun ImageViewerScreen(images: List<ViewerImage>, selectedPos: Int, sourceChatId: Int?): Fragment =
    io.ralravio.feature.imageviewer.ImageViewerFragment().apply {
        arguments = bundleOf("image_viewer_args" to io.ralravio.feature.imageviewer.ImageViewerArgs(images, selectedPos, sourceChatId))
    }
