/*
 * Builds the Cicerone Screen for each Destination type and stores those builders in the shared
 * NavigationRegistry, keyed by the destination's Kotlin class. Constructing this Toothpick module
 * runs registerScreenFactories from init, which puts the builders in place. Each private builder
 * reads its destination's fields. It then either returns a value from Screens or another factory,
 * or wraps a deferred constructor call in a FragmentScreenItem with a fixed string key. Chat is
 * rewritten as DetailChat and resolved again through the registry, and the DetailChat builder
 * blocks on a feature-flag lookup from the app scope to choose between two chat screens.
 */
package unnamed

import io.ralravio.core.domain.featuretoggle.IsNewChatScreenEnabledUseCase
import kotlinx.coroutines.runBlocking
import toothpick.config.Module
import toothpick.ktp.KTP
import unnamed.Destination.*
import com.github.terrakok.cicerone.Screen
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Binds nothing in its own body; its only effect is the registration run by init. That
 * registration writes into NavigationRegistry, which is used here as a single object rather than
 * constructed, so a second NavigationModule writes the same entries into the same registry again.
 */
class NavigationModule : Module() {
    init {
        // NavigationRegistry is named without a constructor call, so this local is just another
        // name for that one shared object, passed on so the registration method works against it.
        val navigationRegistry = NavigationRegistry
        // Registration runs during construction instead of on first use, so the map holds every
        // builder below as soon as the module object exists.
        registerScreenFactories(navigationRegistry)
    }

    // Resolves the screen through the factory registered for DetailChat
    private fun openChatByIds(chat: Destination.Chat): Screen {
        // The two fields are copied into a DetailChat, so a Chat destination reaches chatScreen
        // through the registry and gets the same feature-flag choice as a DetailChat would. For
        // example, a Chat with chat id c and post p becomes DetailChat(c, p), and with the flag on
        // and c not null it yields the chat_v2_screen item.
        return NavigationRegistry.createScreen(
            DetailChat(
                chat.selectedChatId,
                chat.postToShow
            )
        )
    }

    private fun startPmScreen(screen: StartPM): Screen {
        // The field is read into a local before the item is built, so the lambda closes over that
        // value and not over the destination; StartPmScreen is created only when
        // FragmentScreenItem invokes the lambda. The builders below follow the same pattern.
        val userId = screen.userId
        return FragmentScreenItem("start_pm_screen", { StartPmScreen(userId) }, true)
    }

    private fun tooltipScreen(screen: Tooltip): Screen {
        val tooltip = screen.tooltip
        // Passes false as the third argument, as do the who-read, both attach-menu,
        // organization-invite, image-viewer, users-reacted and post-editors items; every other
        // FragmentScreenItem in this module passes true.
        return FragmentScreenItem("tooltip", { TooltipScreen(tooltip) }, false)
    }

    private fun whoReadPostScreen(screen: WhoReadPost): Screen {
        val chatId = screen.chatId
        val postNo = screen.postNo
        // The destination's postNo is handed to WhoReadPostScreen under the name postId; the same
        // post number goes in as msgNo for UsersReactedScreen, so check each target's parameter
        // name when changing these.
        return FragmentScreenItem(
            "who_read_post_screen",
            {
                WhoReadPostScreen(
                    chatId = chatId,
                    postId = postNo,
                )
            },
            false
        )
    }

    /**
     * Takes the same chatId and chatTitle pair as the ManageChatTags builder, but creates
     * CreateChatTagScreen under its own key.
     */
    private fun createChatTagScreen(screen: CreateChatTag): Screen {
        val chatId = screen.chatId
        val chatTitle = screen.chatTitle
        return FragmentScreenItem(
            "create_chat_tag_screen",
            {
                CreateChatTagScreen(
                    chatId = chatId,
                    chatTitle = chatTitle,
                )
            },
            true
        )
    }

    /**
     * Registered for TwoStepDisable. The destination's method is passed as twoStep, while
     * isFromAuth and showTelegramBotSendButton pass through under their own names.
     */
    private fun twoStepScreen(screen: TwoStepDisable): Screen {
        val method = screen.method
        val isFromAuth = screen.isFromAuth
        val showTelegramBotSendButton = screen.showTelegramBotSendButton
        return FragmentScreenItem(
            "two_step_screen",
            {
                TwoStepScreen(
                    twoStep = method,
                    isFromAuth = isFromAuth,
                    showTelegramBotSendButton = showTelegramBotSendButton,
                )
            },
            true
        )
    }

    /**
     * Ignores its argument and returns Screens.featureTogglesScreen. Like the other one-line Route
     * builders, it keeps a typed parameter so it can be registered with the same lambda shape as
     * the builders that read fields.
     */
    private fun featureTogglesRoute(screen: FeatureTogglesScreen): Screen = Screens.featureTogglesScreen

    private fun bookmarksScreen(screen: Bookmarks): Screen {
        val chatId = screen.chatId
        // The destination's chatId becomes sourceChatId for BookmarksScreen.
        return FragmentScreenItem(
            "bookmarks_screen",
            {
                BookmarksScreen(
                    sourceChatId = chatId,
                )
            },
            true
        )
    }

    private fun changeUniqueNameScreen(screen: ChangeUniqueName): Screen {
        // The args object is built once per call, outside the lambda, so every
        // ChangeUniqueNameScreen this item creates receives that same ChangeUniqueNameArgs
        // instance.
        val username = ChangeUniqueNameArgs(screen.name)
        return FragmentScreenItem(
            "change_uniquename_screen",
            {
                ChangeUniqueNameScreen(
                    username = username
                )
            },
            true
        )
    }

    /**
     * Opens the attach menu on the Poll tab with fixed flags, withEncryption false and rightHanded
     * true; only chatId is read from PollCreation. Its key "attach_menu" is also used by the
     * gallery builder, the only key shared by two builders in this module.
     */
    private fun attachMenuPoll(screen: PollCreation): Screen {
        val chatId = screen.chatId
        return FragmentScreenItem(
            "attach_menu",
            {
                AttachMenuScreen(
                    chatId = chatId,
                    withEncryption = false,
                    rightHanded = true,
                    tabToOpen = AttachmentTab.Poll,
                )
            },
            false
        )
    }

    /**
     * Only orgId is read; the dialog is created lazily like the other FragmentScreenItem screens
     * and passes false as the third argument.
     */
    private fun organizationInviteDialog(screen: OrganizationInviteDialog): Screen {
        val orgId = screen.orgId
        return FragmentScreenItem(
            "organization_invite_dialog",
            {
                InviteOrganizationUserDialogScreen(
                    orgId = orgId,
                )
            },
            false
        )
    }

    private fun chatsAndTagsRoute(screen: ChatsAndTags): Screen = Screens.chatsAndTagsScreen

    /**
     * Step one of password recovery comes from Screens, while steps two and three are built here
     * as FragmentScreenItems with their own keys.
     */
    private fun passwordRecoveryStep2Screen(screen: PasswordRecoveryStep2): Screen {
        val email = screen.email
        val shouldRequestCode = screen.shouldRequestCode
        return FragmentScreenItem(
            "password_recovery_step2_screen",
            {
                // shouldRequestCode reaches PasswordRecoveryScreenV2 as askCode.
                PasswordRecoveryScreenV2(
                    email = email,
                    askCode = shouldRequestCode,
                )
            },
            true
        )
    }

    private fun notificationsAndSoundRoute(screen: NotificationsAndSoundScreen): Screen = Screens.notificationsAndSoundScreen

    private fun inviteScanRoute(screen: InviteScan): Screen = Screens.inviteScanScreen

    /**
     * Shares the "attach_menu" key with the poll builder but opens the Gallery tab. Both flags
     * come from the FileSend destination rather than being fixed.
     */
    private fun attachMenuGallery(screen: FileSend): Screen {
        val chatId = screen.chatId
        val isAvatar = screen.isAvatar
        val hasLocalKey = screen.hasLocalKey
        return FragmentScreenItem(
            "attach_menu",
            {
                AttachMenuScreen(
                    chatId = chatId,
                    withEncryption = isAvatar,
                    rightHanded = hasLocalKey,
                    tabToOpen = AttachmentTab.Gallery,
                )
            },
            false
        )
    }

    private fun profileSettingsRoute(screen: ProfileSettings): Screen = Screens.profileSettingsScreen

    /**
     * Only the poll is forwarded; Screens.pollDetailedScreen builds the screen from it.
     */
    private fun pollDetailedRoute(screen: PollDetailed): Screen =
        Screens.pollDetailedScreen(poll = screen.poll)

    /**
     * Renames on the way: the destination's postId is passed as postNo and decryptedText as
     * message, next to chatId.
     */
    private fun sendEncryptedMessageRoute(screen: SendEncryptedMessageScreen): Screen =
        Screens.sendEncryptedMessageScreen(
            chatId = screen.chatId,
            postNo = screen.postId,
            message = screen.decryptedText,
        )

    private fun devicesRoute(screen: Devices): Screen = Screens.devicesScreen

    /**
     * isLaunchScreen is passed as showSkip; for example, a destination with isLaunchScreen = true
     * asks Screens for the screen with showSkip = true.
     */
    private fun editServerAddressRoute(screen: EditServerAddressScreen): Screen =
        Screens.editServerAddressScreen(showSkip = screen.isLaunchScreen)

    /**
     * The chat id is wrapped in a DeferredBundle before Screens builds the screen, unlike the
     * FragmentScreenItem builders, which pass raw fields.
     */
    private fun deferredPosts(signal: DeferredPosts): Screen = Screens.deferredPostsScreen(
        chatId = DeferredBundle(signal.chatId)
    )

    private fun chatSectionsRoute(screen: ChatSections): Screen = Screens.chatSectionsScreen

    private fun chatSectionScreen(screen: ChatSection): Screen {
        val key = screen.key
        // The destination's key is passed positionally as ChatSectionScreen's only constructor
        // argument.
        return FragmentScreenItem("chat_section", { ChatSectionScreen(key) }, true)
    }

    private fun orgStatusScreen(screen: OrgStatus): Screen {
        // statusId reaches OrgStatusScreen as orgStatusId, next to orgId.
        val orgId = screen.orgId
        val statusId = screen.statusId
        return FragmentScreenItem(
            "org_status_screen",
            {
                OrgStatusScreen(
                    orgId = orgId,
                    orgStatusId = statusId
                )
            },
            true
        )
    }

    private fun registrationRoute(screen: Registration): Screen = Screens.registrationScreen

    private fun loginRoute(screen: Login): Screen = Screens.loginScreen

    private fun deleteProfileRoute(screen: DeleteProfile): Screen = Screens.deleteProfileScreen

    private fun generateKeyRoute(screen: GenerateKeyScreen): Screen = Screens.generateKeyScreen

    private fun changelogRoute(screen: ChangelogScreen): Screen = Screens.changelogScreen

    /**
     * Same two fields as the CreateChatTag builder, passed by name to ManageChatTagsScreen under a
     * separate key.
     */
    private fun manageChatTagsScreen(screen: ManageChatTags): Screen {
        val chatId = screen.chatId
        val chatTitle = screen.chatTitle
        return FragmentScreenItem(
            "manage_chat_tags_screen",
            {
                ManageChatTagsScreen(
                    chatId = chatId,
                    chatTitle = chatTitle,
                )
            },
            true
        )
    }

    private fun passwordRecoveryStep3Screen(screen: PasswordRecoveryStep3): Screen {
        // The code from step two's flow is the only value carried into PasswordRecoveryScreenV3,
        // passed positionally.
        val code = screen.code
        return FragmentScreenItem(
            "password_recovery_step3_screen",
            {
                PasswordRecoveryScreenV3(code)
            },
            true
        )
    }

    private fun manualEditServerAddressScreen(screen: ManualEditServerAddressScreen): Screen {
        // endpoint is passed through by name to ManualEditServerAddressFragment.
        val endpoint = screen.endpoint
        return FragmentScreenItem(
            "manual_edit_server_address_screen",
            {
                ManualEditServerAddressFragment(
                    endpoint = endpoint,
                )
            },
            true
        )
    }

    private fun qrScanRoute(dest: QrScan): Screen = Screens.qrScanScreen

    /**
     * The destination's pinned value is passed as filePins, together with isCurUserAdmin and
     * chatId.
     */
    private fun pinsRoute(dest: Pins): Screen = Screens.pinsScreen(
        isCurUserAdmin = dest.isCurUserAdmin,
        chatId = dest.chatId,
        filePins = dest.pinned,
    )

    private fun exportKeyScreen(screen: ExportKeyScreen): Screen {
        // The destination's key field is passed as fingerprint; the rename builder below reads a
        // field already named fingerprint.
        val key = screen.key
        return FragmentScreenItem(
            "export_key",
            {
                ExportKeyFragment(
                    fingerprint = key
                )
            },
            true
        )
    }

    private fun authFlowRoute(model: AuthFlow): Screen = Screens.authFlowScreen

    /**
     * Both fingerprint and keyName are read from the destination and passed by name to
     * RenameKeyFragment.
     */
    private fun renameKeyScreen(screen: RenameKeyScreen): Screen {
        val fingerprint = screen.fingerprint
        val keyName = screen.keyName
        return FragmentScreenItem(
            "rename_key",
            {
                RenameKeyFragment(
                    fingerprint = fingerprint,
                    keyName = keyName,
                )
            },
            true
        )
    }

    /**
     * Only chatFile is forwarded to Screens.fileViewerVideoScreen.
     */
    private fun fileViewerVideoRoute(model: FileViewerVideo): Screen =
        Screens.fileViewerVideoScreen(model.chatFile)

    private fun imageViewerScreen(screen: ImageViewer): Screen {
        val images = screen.images
        // The destination's index reaches ImageViewerScreen as selectedPos, alongside the image
        // list and sourceChatId.
        val index = screen.index
        val sourceChatId = screen.sourceChatId
        return FragmentScreenItem(
            "image_viewer_screen",
            {
                ImageViewerScreen(
                    images = images,
                    selectedPos = index,
                    sourceChatId = sourceChatId,
                )
            },
            false
        )
    }

    private fun mainRoute(screen: Main): Screen = Screens.mainScreen

    /**
     * Only the text is forwarded, passed by name to Screens.chooseParagraphScreen.
     */
    private fun chooseParagraphRoute(model: ChooseParagraph): Screen =
        Screens.chooseParagraphScreen(text = model.text)

    private fun addUserNoteScreen(screen: AddUserNote): Screen {
        // All three fields pass through by name to AddUserNoteScreen; the current name and note
        // are read here.
        val userId = screen.userId
        val currentCustomName = screen.currentCustomName
        val currentUserNote = screen.currentUserNote
        return FragmentScreenItem(
            "add_user_note_screen",
            {
                AddUserNoteScreen(
                    userId = userId,
                    currentCustomName = currentCustomName,
                    currentUserNote = currentUserNote
                )
            },
            true
        )
    }

    private fun changeLanguageRoute(dest: ChangeLanguage): Screen = Screens.changeLanguageScreen

    private fun statusesRoute(dest: Statuses): Screen = Screens.statusesScreen

    private fun selectRecipientsScreen(screen: SelectRecipientsScreen): Screen {
        val chatId = screen.chatId
        val message = screen.message
        // The destination's postId reaches SelectRecipientsFragment as replyId, with chatId and
        // message passed under their own names.
        val postId = screen.postId
        return FragmentScreenItem(
            "select_recipients",
            {
                SelectRecipientsFragment(
                    chatId = chatId,
                    message = message,
                    replyId = postId,
                )
            },
            true
        )
    }

    /**
     * UserInfo resolves to Screens.userProfileScreen, carrying userId and openedFromPm.
     */
    private fun userInfoRoute(dest: UserInfo): Screen = Screens.userProfileScreen(
        userId = dest.userId,
        openedFromPm = dest.openedFromPm,
    )

    // The v2 chat screen is used only when its flag is on and the chat id is known
    private fun chatScreen(signal: DetailChat): Screen {
        // The Toothpick scope named "app scope" is opened through KTP and the use case fetched
        // from it on every call. Nothing is cached in this module, so each DetailChat resolution
        // repeats the lookup and the flag check.
        val isNewChatScreenEnabledUseCase = KTP.openScope("app scope").getInstance(IsNewChatScreenEnabledUseCase::class.java)
        // runBlocking blocks the thread that asked for the screen until matches returns, which
        // makes the suspend check usable from this non-suspending builder.
        val isNewChatScreenEnabled = runBlocking(EmptyCoroutineContext) {
            isNewChatScreenEnabledUseCase.featureToggles.matches(DebugFeatures.newChatScreenFlag)
        }
        if (isNewChatScreenEnabled) {
            // Copying the id into a local lets the null check smart-cast it, so ChatScreen
            // receives a non-null chatId.
            val selectedChatId = signal.selectedChatId
            if (selectedChatId != null) {
                val postToShow = signal.postToShow
                // Trace: flag on and selectedChatId 7 give chat_v2_screen with ChatScreen(chatId =
                // 7, showImmediately = postToShow). Flag on with a null id, or flag off with any
                // id, falls through to detail_chat_screen.
                return FragmentScreenItem(
                    "chat_v2_screen",
                    {
                        ChatScreen(
                            chatId = selectedChatId,
                            showImmediately = postToShow,
                        )
                    },
                    true
                )
            }
        }
        // The fallback keeps a possibly null selectedChatId in ChatBundle, built once here and
        // shared by every DetailChatScreen the item creates.
        val chatBundle = ChatBundle(
            signal.selectedChatId,
            signal.postToShow
        )
        return FragmentScreenItem(
            "detail_chat_screen",
            {
                DetailChatScreen(
                    chatBundle = chatBundle
                )
            },
            true
        )
    }

    /**
     * GroupInfo's groupId is forwarded to Screens.groupScreen.
     */
    private fun groupInfoRoute(dest: Destination.GroupInfo): Screen = Screens.groupScreen(
        groupId = dest.groupId
    )

    private fun twoStepEnableScreen(screen: TwoStepEnable): Screen {
        // Only method is read from TwoStepEnable, whereas the TwoStepDisable builder also passes
        // isFromAuth and showTelegramBotSendButton.
        val method = screen.method
        return FragmentScreenItem("two_step_enable_screen", { TwoStepEnableScreen(twoStep = method) }, true)
    }

    private fun chatTagSettingsScreen(screen: ChatTagSettings): Screen {
        // The tag is passed positionally as the only argument of ChatTagSettingsScreen.
        val tag = screen.tag
        return FragmentScreenItem(
            "chat_tag_settings_screen",
            {
                ChatTagSettingsScreen(
                    tag
                )
            },
            true
        )
    }

    private fun invitesRoute(dest: Invites): Screen = Screens.invitesScreen

    /**
     * The chat id is wrapped in an InvitesChatBundle before Screens.inviteUsersToChatScreen
     * receives it.
     */
    private fun invitesChatRoute(dest: InvitesChat): Screen = Screens.inviteUsersToChatScreen(
        chatId = InvitesChatBundle(
            chatId = dest.chatId,
        )
    )

    private fun emailChangeScreen(screen: EmailChange): Screen {
        // Only hasPassword is carried into ChangeEmailScreen.
        val hasPassword = screen.hasPassword
        return FragmentScreenItem(
            "email_change_screen",
            {
                ChangeEmailScreen(
                    hasPassword = hasPassword
                )
            },
            true
        )
    }

    private fun changeUsernameScreen(screen: ChangeUsername): Screen {
        // Same pattern as the unique-name builder: one ChangeUsernameBundle per call, shared by
        // every screen the lambda creates.
        val username = ChangeUsernameBundle(
            screen.name
        )
        return FragmentScreenItem(
            "change_username_screen",
            {
                ChangeUsernameScreen(
                    username = username
                )
            },
            true
        )
    }

    private fun mainFlowRoute(dest: MainFlow): Screen = Screens.mainFlowScreen

    private fun legalDocumentScreen(screen: LegalDocument): Screen {
        // The document is passed positionally to LegalDocumentScreen.
        val document = screen.document
        return FragmentScreenItem("legal_document_screen", { LegalDocumentScreen(document) }, true)
    }

    private fun authRoute(dest: AuthScreen): Screen = Screens.authScreen

    private fun setYourPasswordRoute(screen: SetYourPassword): Screen = Screens.setYourPasswordScreen

    private fun qrSignInRoute(dest: QrSignIn): Screen = Screens.qrSigninScreen

    private fun encryptionKeyRoute(dest: EncryptionKeyScreen): Screen = Screens.encryptionKeyScreen

    private fun phoneNumberRoute(dest: PhoneNumber): Screen = Screens.phoneNumberScreen

    private fun organizationsListRoute(dest: OrganizationsList): Screen = Screens.organizationsListScreen

    private fun usersReactedScreen(dest: UsersReacted): Screen {
        // postNo reaches UsersReactedScreen as msgNo, with chatId and reaction passed under their
        // own names.
        val chatId = dest.chatId
        val postNo = dest.postNo
        val reaction = dest.reaction
        return FragmentScreenItem(
            "users_reacted_screen",
            {
                UsersReactedScreen(
                    chatId = chatId,
                    msgNo = postNo,
                    reaction = reaction,
                )
            },
            false
        )
    }

    private fun clearChatHistoryScreen(dest: ClearChatHistory): Screen {
        // chatId is passed positionally to ClearChatHistoryScreen.
        val chatId = dest.chatId
        return FragmentScreenItem("clear_chat_history_screen", { ClearChatHistoryScreen(chatId) }, true)
    }

    private fun shareKeyRoute(dest: ShareKeyScreen): Screen = Screens.shareKeyScreen

    /**
     * The invite key is wrapped in an InviteAcceptanceBundle before it reaches
     * Screens.inviteAcceptanceScreen.
     */
    private fun inviteAcceptanceRoute(dest: InviteAcceptance): Screen = Screens.inviteAcceptanceScreen(
        inviteKey = InviteAcceptanceBundle(
            dest.inviteKey,
        )
    )

    /**
     * ChatBundle is built here from the chat id alone, while chatScreen passes both id and
     * postToShow; the per-chat post search route builds it the same way as this one.
     */
    private fun addUsersToChatRoute(dest: AddUsersToChat): Screen = Screens.addUsersToChatScreen(
        chatId = ChatBundle(dest.chatId)
    )

    private fun passwordRecoveryStep1Route(dest: PasswordRecoveryStep1): Screen = Screens.passwordRecoveryStep1Screen

    private fun receiveKeyRoute(dest: ReceiveKeyScreen): Screen = Screens.receiveKeyScreen

    private fun changePasswordScreen(screen: ChangePassword): Screen {
        // userEmail is passed on; the item's key names the enter-current step rather than the
        // ChangePassword destination.
        val userEmail = screen.userEmail
        return FragmentScreenItem(
            "change_password_enter_current",
            {
                ChangePasswordEnterCurrentScreen(
                    userEmail = userEmail
                )
            },
            true
        )
    }

    private fun importKeyScreen(screen: Destination.ImportKeyScreen): Screen {
        // fileUriString reaches ImportKeyFragment as uriString.
        val fileUriString = screen.fileUriString
        return FragmentScreenItem(
            "import_key",
            {
                ImportKeyFragment(
                    uriString = fileUriString
                )
            },
            true
        )
    }

    private fun advancedOptionsRoute(dest: AdvancedOptionsScreen): Screen = Screens.advancedOptionsScreen

    private fun ssoWebviewScreen(screen: SsoWebview): Screen {
        // The url is passed by name to SsoWebviewScreen.
        val url = screen.url
        return FragmentScreenItem(
            "sso_webview",
            {
                SsoWebviewScreen(
                    url = url
                )
            },
            true
        )
    }

    /**
     * PostsSearch ignores its argument and maps to Screens.chatSearchScreen, while ChatPostsSearch
     * takes a chat id and maps to Screens.postSearchScreen.
     */
    private fun postsSearchRoute(dest: PostsSearch): Screen = Screens.chatSearchScreen

    private fun chatPostsSearchRoute(dest: ChatPostsSearch): Screen = Screens.postSearchScreen(
        chatId = ChatBundle(dest.chatId)
    )

    /**
     * Delegates to the shareScreen function instead of a Screens member.
     */
    private fun shareRoute(dest: Share): Screen = shareScreen()

    private fun twoStepEnterScreen(dest: TwoStepEnter): Screen {
        // Only isFromAuth is read from TwoStepEnter.
        val isFromAuth = dest.isFromAuth
        return FragmentScreenItem(
            "two_step_enter_screen",
            {
                TwoStepEnterScreen(
                    isFromAuth = isFromAuth
                )
            },
            true
        )
    }

    private fun postEditorsScreen(dest: PostEditors): Screen {
        // The editors value is passed by name to PostEditorsScreen.
        val editors = dest.editors
        return FragmentScreenItem(
            "post_editors",
            {
                PostEditorsScreen(
                    editors = editors,
                )
            },
            false
        )
    }

    private fun debugInfoRoute(dest: DebugInfoScreen): Screen = Screens.debugInfoScreen

    private fun emailConfirmCodeScreen(screen: EmailConfirmCode): Screen {
        val email = screen.email
        // The destination's mode reaches EmailConfirmCodeScreen as secretMode, next to email.
        val mode = screen.mode
        return FragmentScreenItem(
            "email_confirm_code_screen",
            {
                EmailConfirmCodeScreen(
                    email = email,
                    secretMode = mode
                )
            },
            true
        )
    }

    /**
     * Built through BranchesListFactory with the chat id wrapped in BranchesBundle, not through
     * Screens.
     */
    private fun branchesListRoute(dest: BranchesList): Screen =
        BranchesListFactory.createBranchesList(BranchesBundle(dest.chatId))

    /**
     * Fills the shared factories map with one lambda per Destination class. Each lambda is typed
     * for its concrete destination and cast to (Destination) -> Screen; generic types are erased,
     * so that cast does not fail and its warning is suppressed. The lambda casts its argument when
     * invoked, so a destination of another class throws ClassCastException. The key class and the
     * lambda's parameter type must therefore name the same Destination on every line.
     */
    @Suppress("UNCHECKED_CAST")
    private fun registerScreenFactories(navigationRegistry: NavigationRegistry) {
        // factories belongs to the registry itself, so entries written here are what
        // NavigationRegistry.createScreen and any other reader of the registry see.
        val factories = navigationRegistry.factories
        factories[AuthFlow::class] = { dest: AuthFlow -> authFlowRoute(dest) } as (Destination) -> Screen
        factories[AuthScreen::class] = { dest: AuthScreen -> authRoute(dest) } as (Destination) -> Screen
        factories[Login::class] = { dest: Login -> loginRoute(dest) } as (Destination) -> Screen
        factories[Registration::class] = { dest: Registration -> registrationRoute(dest) } as (Destination) -> Screen
        factories[TwoStepEnter::class] = { dest: TwoStepEnter -> twoStepEnterScreen(dest) } as (Destination) -> Screen
        factories[TwoStepEnable::class] = { dest: TwoStepEnable -> twoStepEnableScreen(dest) } as (Destination) -> Screen
        // TwoStepDisable is served by twoStepScreen; the enable and enter variants have their own
        // builders.
        factories[TwoStepDisable::class] = { dest: TwoStepDisable -> twoStepScreen(dest) } as (Destination) -> Screen
        factories[PasswordRecoveryStep1::class] = { dest: PasswordRecoveryStep1 -> passwordRecoveryStep1Route(dest) } as (Destination) -> Screen
        factories[PasswordRecoveryStep2::class] = { dest: PasswordRecoveryStep2 -> passwordRecoveryStep2Screen(dest) } as (Destination) -> Screen
        factories[PasswordRecoveryStep3::class] = { dest: PasswordRecoveryStep3 -> passwordRecoveryStep3Screen(dest) } as (Destination) -> Screen
        factories[SsoWebview::class] = { dest: SsoWebview -> ssoWebviewScreen(dest) } as (Destination) -> Screen
        factories[LegalDocument::class] = { dest: LegalDocument -> legalDocumentScreen(dest) } as (Destination) -> Screen
        factories[MainFlow::class] = { dest: MainFlow -> mainFlowRoute(dest) } as (Destination) -> Screen
        factories[Main::class] = { dest: Main -> mainRoute(dest) } as (Destination) -> Screen
        // The Chat entry below depends on this one: openChatByIds goes back through the registry
        // with a DetailChat, which reaches chatScreen through this lambda.
        factories[DetailChat::class] = { dest: DetailChat -> chatScreen(dest) } as (Destination) -> Screen
        factories[AddUsersToChat::class] = { dest: AddUsersToChat -> addUsersToChatRoute(dest) } as (Destination) -> Screen
        factories[Destination.Chat::class] = { dest: Destination.Chat -> openChatByIds(dest) } as (Destination) -> Screen
        factories[ManageChatTags::class] = { dest: ManageChatTags -> manageChatTagsScreen(dest) } as (Destination) -> Screen
        factories[CreateChatTag::class] = { dest: CreateChatTag -> createChatTagScreen(dest) } as (Destination) -> Screen
        factories[ChatTagSettings::class] = { dest: ChatTagSettings -> chatTagSettingsScreen(dest) } as (Destination) -> Screen
        factories[PostEditors::class] = { dest: PostEditors -> postEditorsScreen(dest) } as (Destination) -> Screen
        // PollCreation and FileSend both end in an AttachMenuScreen under the same key, differing
        // in tab and flags.
        factories[PollCreation::class] = { dest: PollCreation -> attachMenuPoll(dest) } as (Destination) -> Screen
        factories[PollDetailed::class] = { dest: PollDetailed -> pollDetailedRoute(dest) } as (Destination) -> Screen
        factories[UsersReacted::class] = { dest: UsersReacted -> usersReactedScreen(dest) } as (Destination) -> Screen
        factories[Tooltip::class] = { dest: Tooltip -> tooltipScreen(dest) } as (Destination) -> Screen
        // BranchesList is the only destination whose screen comes from BranchesListFactory.
        factories[BranchesList::class] = { dest: BranchesList -> branchesListRoute(dest) } as (Destination) -> Screen
        factories[Invites::class] = { dest: Invites -> invitesRoute(dest) } as (Destination) -> Screen
        factories[InviteAcceptance::class] = { dest: InviteAcceptance -> inviteAcceptanceRoute(dest) } as (Destination) -> Screen
        factories[InviteScan::class] = { dest: InviteScan -> inviteScanRoute(dest) } as (Destination) -> Screen
        factories[InvitesChat::class] = { dest: InvitesChat -> invitesChatRoute(dest) } as (Destination) -> Screen
        factories[ProfileSettings::class] = { dest: ProfileSettings -> profileSettingsRoute(dest) } as (Destination) -> Screen
        factories[Statuses::class] = { dest: Statuses -> statusesRoute(dest) } as (Destination) -> Screen
        factories[ChatsAndTags::class] = { dest: ChatsAndTags -> chatsAndTagsRoute(dest) } as (Destination) -> Screen
        factories[ChatSections::class] = { dest: ChatSections -> chatSectionsRoute(dest) } as (Destination) -> Screen
        factories[ChatSection::class] = { dest: ChatSection -> chatSectionScreen(dest) } as (Destination) -> Screen
        factories[ChangeLanguage::class] = { dest: ChangeLanguage -> changeLanguageRoute(dest) } as (Destination) -> Screen
        factories[DeleteProfile::class] = { dest: DeleteProfile -> deleteProfileRoute(dest) } as (Destination) -> Screen
        factories[ChangePassword::class] = { dest: ChangePassword -> changePasswordScreen(dest) } as (Destination) -> Screen
        factories[SetYourPassword::class] = { dest: SetYourPassword -> setYourPasswordRoute(dest) } as (Destination) -> Screen
        factories[OrgStatus::class] = { dest: OrgStatus -> orgStatusScreen(dest) } as (Destination) -> Screen
        factories[EmailChange::class] = { dest: EmailChange -> emailChangeScreen(dest) } as (Destination) -> Screen
        factories[EmailConfirmCode::class] = { dest: EmailConfirmCode -> emailConfirmCodeScreen(dest) } as (Destination) -> Screen
        factories[PhoneNumber::class] = { dest: PhoneNumber -> phoneNumberRoute(dest) } as (Destination) -> Screen
        factories[ChangeUsername::class] = { dest: ChangeUsername -> changeUsernameScreen(dest) } as (Destination) -> Screen
        factories[ChangeUniqueName::class] = { dest: ChangeUniqueName -> changeUniqueNameScreen(dest) } as (Destination) -> Screen
        factories[Devices::class] = { dest: Devices -> devicesRoute(dest) } as (Destination) -> Screen
        factories[QrSignIn::class] = { dest: QrSignIn -> qrSignInRoute(dest) } as (Destination) -> Screen
        factories[QrScan::class] = { dest: QrScan -> qrScanRoute(dest) } as (Destination) -> Screen
        factories[OrganizationsList::class] = { dest: OrganizationsList -> organizationsListRoute(dest) } as (Destination) -> Screen
        factories[OrganizationInviteDialog::class] = { dest: OrganizationInviteDialog -> organizationInviteDialog(dest) } as (Destination) -> Screen
        factories[ImageViewer::class] = { dest: ImageViewer -> imageViewerScreen(dest) } as (Destination) -> Screen
        factories[FileViewerVideo::class] = { dest: FileViewerVideo -> fileViewerVideoRoute(dest) } as (Destination) -> Screen
        factories[FileSend::class] = { dest: FileSend -> attachMenuGallery(dest) } as (Destination) -> Screen
        factories[Bookmarks::class] = { dest: Bookmarks -> bookmarksScreen(dest) } as (Destination) -> Screen
        factories[ChooseParagraph::class] = { dest: ChooseParagraph -> chooseParagraphRoute(dest) } as (Destination) -> Screen
        factories[DeferredPosts::class] = { dest: DeferredPosts -> deferredPosts(dest) } as (Destination) -> Screen
        factories[ClearChatHistory::class] = { dest: ClearChatHistory -> clearChatHistoryScreen(dest) } as (Destination) -> Screen
        factories[Destination.GroupInfo::class] = { dest: Destination.GroupInfo -> groupInfoRoute(dest) } as (Destination) -> Screen
        factories[Pins::class] = { dest: Pins -> pinsRoute(dest) } as (Destination) -> Screen
        factories[PostsSearch::class] = { dest: PostsSearch -> postsSearchRoute(dest) } as (Destination) -> Screen
        factories[ChatPostsSearch::class] = { dest: ChatPostsSearch -> chatPostsSearchRoute(dest) } as (Destination) -> Screen
        factories[Share::class] = { dest: Share -> shareRoute(dest) } as (Destination) -> Screen
        factories[StartPM::class] = { dest: StartPM -> startPmScreen(dest) } as (Destination) -> Screen
        factories[UserInfo::class] = { dest: UserInfo -> userInfoRoute(dest) } as (Destination) -> Screen
        factories[AddUserNote::class] = { dest: AddUserNote -> addUserNoteScreen(dest) } as (Destination) -> Screen
        factories[WhoReadPost::class] = { dest: WhoReadPost -> whoReadPostScreen(dest) } as (Destination) -> Screen
        factories[AdvancedOptionsScreen::class] = { dest: AdvancedOptionsScreen -> advancedOptionsRoute(dest) } as (Destination) -> Screen
        factories[FeatureTogglesScreen::class] = { dest: FeatureTogglesScreen -> featureTogglesRoute(dest) } as (Destination) -> Screen
        factories[ChangelogScreen::class] = { dest: ChangelogScreen -> changelogRoute(dest) } as (Destination) -> Screen
        factories[DebugInfoScreen::class] = { dest: DebugInfoScreen -> debugInfoRoute(dest) } as (Destination) -> Screen
        factories[NotificationsAndSoundScreen::class] = { dest: NotificationsAndSoundScreen -> notificationsAndSoundRoute(dest) } as (Destination) -> Screen
        factories[EditServerAddressScreen::class] = { dest: EditServerAddressScreen -> editServerAddressRoute(dest) } as (Destination) -> Screen
        factories[ManualEditServerAddressScreen::class] = { dest: ManualEditServerAddressScreen -> manualEditServerAddressScreen(dest) } as (Destination) -> Screen
        factories[EncryptionKeyScreen::class] = { dest: EncryptionKeyScreen -> encryptionKeyRoute(dest) } as (Destination) -> Screen
        factories[Destination.ImportKeyScreen::class] = { dest: Destination.ImportKeyScreen -> importKeyScreen(dest) } as (Destination) -> Screen
        factories[ExportKeyScreen::class] = { dest: ExportKeyScreen -> exportKeyScreen(dest) } as (Destination) -> Screen
        factories[GenerateKeyScreen::class] = { dest: GenerateKeyScreen -> generateKeyRoute(dest) } as (Destination) -> Screen
        factories[ShareKeyScreen::class] = { dest: ShareKeyScreen -> shareKeyRoute(dest) } as (Destination) -> Screen
        factories[ReceiveKeyScreen::class] = { dest: ReceiveKeyScreen -> receiveKeyRoute(dest) } as (Destination) -> Screen
        factories[RenameKeyScreen::class] = { dest: RenameKeyScreen -> renameKeyScreen(dest) } as (Destination) -> Screen
        factories[SendEncryptedMessageScreen::class] = { dest: SendEncryptedMessageScreen -> sendEncryptedMessageRoute(dest) } as (Destination) -> Screen
        factories[SelectRecipientsScreen::class] = { dest: SelectRecipientsScreen -> selectRecipientsScreen(dest) } as (Destination) -> Screen
        // The chat actions', the reminders' and the mentions' screens, which no other module registers
        factories[Destination.StartConversation::class] = { _: Destination.StartConversation -> Screens.startConversationScreen } as (Destination) -> Screen
        factories[Destination.CreateNewChat::class] = { _: Destination.CreateNewChat -> Screens.createNewChatScreen } as (Destination) -> Screen
        // EditChat wraps its chat id in EditChatArgs, named by its full package because it is not
        // imported in this file.
        factories[Destination.EditChat::class] = { dest: Destination.EditChat -> Screens.editChatScreen(io.ralravio.feature.chatactions.edit.EditChatArgs(dest.chatId)) } as (Destination) -> Screen
        factories[Destination.Reminders::class] = { _: Destination.Reminders -> Screens.remindersScreen } as (Destination) -> Screen
        // chatId and postNo are passed positionally, so their order must match
        // createReminderScreen's parameters.
        factories[Destination.CreateReminder::class] = { dest: Destination.CreateReminder -> Screens.createReminderScreen(dest.chatId, dest.postNo) } as (Destination) -> Screen
        // Only hasUnreadMentions is forwarded; the destination carries nothing else into the
        // mentions screen here.
        factories[Destination.Mentions::class] = { dest: Destination.Mentions -> Screens.mentionsScreen(dest.hasUnreadMentions) } as (Destination) -> Screen
    }
}
