/*
 * A fragment that hosts the profile settings screen. installModules binds a StateHolder to a
 * StoreProvider seeded with a default ProfileSettingsViewState in the injection scope. Content
 * collects the view model's store state as Compose state. It builds or reuses one
 * function-reference handler per user action, each bound to the current view model and kept in the
 * composer's remembered slots. It then passes the state, several fields read from it, and the
 * handlers to ProfileScreen. Handlers write new states into the store, and collectAsState carries
 * those back into the next composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.profilesettings.ProfileSettingsKt;
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * getViewModel, which Content and onBackPressed call, is not declared here.
 */
public final class ProfileSettingsFragment extends ViewModelComposeFragment<ProfileSettingsViewModel> {

    @Override
    public final void installModules(Scope scope) {
        // A null scope throws NullPointerException here, before the superclass installs its own
        // modules.
        scope.getClass();
        // The superclass modules go in first, and the module built below is added to the same
        // scope after them.
        super.installModules(scope);
        // installModules takes an array, so the single module is wrapped in a one-element array.
        toothpick.config.Module[] moduleInstanceArray = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        // StateHolder is bound to one StoreProvider instance created right here, so every lookup
        // of StateHolder in this scope gets that same object. The initial state passes null and
        // false in every slot, so its starting values come from the constructor together with the
        // 67108863 argument. A new StoreProvider, and so a fresh state, is made each time
        // installModules runs.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new ProfileSettingsViewState(null, null, null, null, null, null, false,
                null, false, false, false, false, null, false, false, null, false, false, null, false, null, false,
                false, false, false, false, 67108863, null)));
        moduleInstanceArray[0] = module;
        // Installing the array adds the StateHolder binding built above to the scope.
        scope.installModules(moduleInstanceArray);
    }

    @Override
    public final void onBackPressed() {
        // This makes the same router.exit call as BackPressedHandler. Keep the two in
        // step so this back path and the back click passed to ProfileScreen behave alike.
        ProfileSettingsViewModel viewModel = getViewModel();
        viewModel.router.exit();
    }

    @Override
    public final void Content(Composer composer, int $changed) {
        // startRestartGroup opens a group that must be closed by the endRestartGroup at the end of
        // this method on both branches. A return placed between them would leave the group open.
        Composer $composer = composer.startRestartGroup(2143707181);

        // changed merges the caller's $changed with whether this fragment instance changed. Worked
        // case: $changed 0 and an unchanged fragment give 0|2 = 2, and 2 & 3 = 2, so the first
        // shouldExecute argument is false. A changed fragment gives 0|4 = 4, and 4 & 3 = 0, so it
        // is true.
        int changed = ($changed | ($composer.changed(this) ? 4 : 2));

        // Only when shouldExecute accepts these flags is the state read and ProfileScreen called. Otherwise
        // the else branch runs instead.
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Observe state from the store
            State uiState = SnapshotStateKt.collectAsState(getViewModel().store.getState(), null, $composer, 0, 1);
            // state goes to ProfileScreen whole, while several of its fields are also read from
            // uiState further down and passed as separate arguments.
            ProfileSettingsViewState state = (ProfileSettingsViewState) uiState.getValue();
            // Each slot value is compared against empty. A handler is built when the slot still
            // holds it or when changedInstance reports a different view model.
            Object empty = Composer.Companion.getEmpty();

            // Each handler is remembered and recreated only when the view model changes
            ProfileSettingsViewModel backModel = getViewModel();
            // Keep the changedInstance, rememberedValue and updateRememberedValue calls in the same order and number on every pass. The composer
            // matches stored values by call position, so a skipped or conditional handler would
            // shift every later one.
            boolean backModelChanged = $composer.changedInstance(backModel);
            // rememberedValue returns the value stored at this position on the previous pass, so
            // it is paired with the changedInstance call just before it.
            Object backCached = $composer.rememberedValue();
            // When this test is false, backCached already holds the handler stored at this
            // position, which is what lets the Function0 cast below succeed. Storing a value of
            // another type at this position would make that cast throw.
            if (backModelChanged || backCached == empty) {
                // The strings give the view model method and its JVM descriptor. The leading 0
                // matches the descriptor's empty parameter list, as with every Function0 handler here.
                backCached = new BackPressedHandler(0, backModel, ProfileSettingsViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                // updateRememberedValue replaces the value at the position just read, so a handler
                // bound to an older view model is dropped here.
                $composer.updateRememberedValue(backCached);
            }
            Function0 onBackClick = (Function0) backCached;

            ProfileSettingsViewModel set2faModel = getViewModel();
            boolean set2faModelChanged = $composer.changedInstance(set2faModel);
            Object set2faCached = $composer.rememberedValue();
            if (set2faModelChanged || set2faCached == empty) {
                // The name and descriptor are passed to FunctionReferenceImpl along with the
                // receiver. The click behaviour comes only from On2faClickHandler's own invoke,
                // which reads the store at click time.
                On2faClickHandler handler = new On2faClickHandler(0, set2faModel, ProfileSettingsViewModel.class, "on2faClick", "on2faClick()V", 0);
                $composer.updateRememberedValue(handler);
                set2faCached = handler;
            }
            Function0 onSet2faClick = (Function0) set2faCached;

            ProfileSettingsViewModel uniquenameModel = getViewModel();
            boolean uniquenameModelChanged = $composer.changedInstance(uniquenameModel);
            Object uniquenameCached = $composer.rememberedValue();
            if (uniquenameModelChanged || uniquenameCached == empty) {
                ChangeUniquenameClickHandler handler = new ChangeUniquenameClickHandler(0, uniquenameModel, ProfileSettingsViewModel.class, "onChangeUniquenameClick",
                        "onChangeUniquenameClick()V", 0);
                $composer.updateRememberedValue(handler);
                uniquenameCached = handler;
            }
            Function0 onUniquenameClick = (Function0) uniquenameCached;

            ProfileSettingsViewModel phoneModel = getViewModel();
            boolean phoneModelChanged = $composer.changedInstance(phoneModel);
            Object phoneCached = $composer.rememberedValue();
            if (phoneModelChanged || phoneCached == empty) {
                PhoneClickHandler handler = new PhoneClickHandler(0, phoneModel, ProfileSettingsViewModel.class, "onPhoneClick", "onPhoneClick()V", 0);
                $composer.updateRememberedValue(handler);
                phoneCached = handler;
            }
            Function0 onPhoneClick = (Function0) phoneCached;

            ProfileSettingsViewModel confirmEmailModel = getViewModel();
            boolean confirmEmailModelChanged = $composer.changedInstance(confirmEmailModel);
            Object confirmEmailCached = $composer.rememberedValue();
            if (confirmEmailModelChanged || confirmEmailCached == empty) {
                // The handler reads no state when it is built. Its click runs requestEmailConfirm
                // with REQUEST_NOW on the receiver passed here.
                ConfirmEmailClickHandler handler = new ConfirmEmailClickHandler(0, confirmEmailModel, ProfileSettingsViewModel.class, "onConfirmEmailClick",
                        "onConfirmEmailClick()V", 0);
                $composer.updateRememberedValue(handler);
                confirmEmailCached = handler;
            }
            Function0 onConfirmEmailClick = (Function0) confirmEmailCached;

            ProfileSettingsViewModel editEmailModel = getViewModel();
            boolean editEmailModelChanged = $composer.changedInstance(editEmailModel);
            Object editEmailCached = $composer.rememberedValue();
            if (editEmailModelChanged || editEmailCached == empty) {
                ChangeEmailClickHandler handler = new ChangeEmailClickHandler(0, editEmailModel, ProfileSettingsViewModel.class, "onChangeEmailClick",
                        "onChangeEmailClick()V", 0);
                $composer.updateRememberedValue(handler);
                editEmailCached = handler;
            }
            Function0 onEditEmailClick = (Function0) editEmailCached;

            ProfileSettingsViewModel logoutModel = getViewModel();
            boolean logoutModelChanged = $composer.changedInstance(logoutModel);
            Object logoutCached = $composer.rememberedValue();
            if (logoutModelChanged || logoutCached == empty) {
                // LogoutHandler, DismissLogoutDialogHandler and LogoutConfirmHandler each have
                // their own position and their own changedInstance check, though all three are
                // bound to the same view model.
                logoutCached = new LogoutHandler(0, logoutModel, ProfileSettingsViewModel.class, "onLogout", "onLogout()V", 0);
                $composer.updateRememberedValue(logoutCached);
            }
            Function0 onLogoutClick = (Function0) logoutCached;

            // Reads from uiState take no remembered position, so moving these reads does not shift
            // the stored handlers. Moving, adding or skipping a handler block does.
            boolean showLogoutDialog = ((ProfileSettingsViewState) uiState.getValue()).showLogoutDialog;

            ProfileSettingsViewModel logoutDismissModel = getViewModel();
            boolean logoutDismissModelChanged = $composer.changedInstance(logoutDismissModel);
            Object logoutDismissCached = $composer.rememberedValue();
            if (logoutDismissModelChanged || logoutDismissCached == empty) {
                DismissLogoutDialogHandler handler = new DismissLogoutDialogHandler(0, logoutDismissModel, ProfileSettingsViewModel.class, "onDismissLogoutDialog",
                        "onDismissLogoutDialog()V", 0);
                $composer.updateRememberedValue(handler);
                logoutDismissCached = handler;
            }
            Function0 onLogoutDismiss = (Function0) logoutDismissCached;

            ProfileSettingsViewModel logoutConfirmModel = getViewModel();
            boolean logoutConfirmModelChanged = $composer.changedInstance(logoutConfirmModel);
            Object logoutConfirmCached = $composer.rememberedValue();
            if (logoutConfirmModelChanged || logoutConfirmCached == empty) {
                LogoutConfirmHandler handler = new LogoutConfirmHandler(0, logoutConfirmModel, ProfileSettingsViewModel.class, "onLogoutConfirm",
                        "onLogoutConfirm()V", 0);
                $composer.updateRememberedValue(handler);
                logoutConfirmCached = handler;
            }
            Function0 onLogoutConfirm = (Function0) logoutConfirmCached;

            boolean showDisable2faDialog = ((ProfileSettingsViewState) uiState.getValue()).showDisable2faDialog;

            ProfileSettingsViewModel disable2faDismissModel = getViewModel();
            boolean disable2faDismissModelChanged = $composer.changedInstance(disable2faDismissModel);
            Object disable2faDismissCached = $composer.rememberedValue();
            if (disable2faDismissModelChanged || disable2faDismissCached == empty) {
                disable2faDismissCached = new DismissDisable2faDialogHandler(0, disable2faDismissModel, ProfileSettingsViewModel.class, "onDismissDisable2faDialog",
                        "onDismissDisable2faDialog()V", 0);
                $composer.updateRememberedValue(disable2faDismissCached);
            }
            Function0 onDisable2faDismiss = (Function0) disable2faDismissCached;

            // The selected option is read from the state on each pass. Disable2faOptionHandler
            // writes it into the store, and this read hands it back to the dialog.
            Disable2faOption disable2faSelectedOption = ((ProfileSettingsViewState) uiState.getValue()).disable2faSelectedOption;

            ProfileSettingsViewModel disable2faOptionModel = getViewModel();
            boolean disable2faOptionModelChanged = $composer.changedInstance(disable2faOptionModel);
            Object disable2faOptionCached = $composer.rememberedValue();
            if (disable2faOptionModelChanged || disable2faOptionCached == empty) {
                // Arity 1 and a cast to Function1, unlike the others, because the descriptor takes one
                // Disable2faOption argument.
                disable2faOptionCached = new Disable2faOptionHandler(1, disable2faOptionModel, ProfileSettingsViewModel.class, "onDisable2faOptionSelected",
                        "onDisable2faOptionSelected(Lio/ralravio/feature/profilesettings/Disable2faOption;)V", 0);
                $composer.updateRememberedValue(disable2faOptionCached);
            }
            Function1 onDisable2faOptionSelected = (Function1) disable2faOptionCached;

            ProfileSettingsViewModel disable2faContinueModel = getViewModel();
            boolean disable2faContinueModelChanged = $composer.changedInstance(disable2faContinueModel);
            Object disable2faContinueCached = $composer.rememberedValue();
            if (disable2faContinueModelChanged || disable2faContinueCached == empty) {
                disable2faContinueCached = new Disable2faContinueHandler(0, disable2faContinueModel, ProfileSettingsViewModel.class, "onDisable2faContinue",
                        "onDisable2faContinue()V", 0);
                $composer.updateRememberedValue(disable2faContinueCached);
            }
            Function0 onDisable2faContinue = (Function0) disable2faContinueCached;

            // disable2faLoading and showEnable2faDialog are read from the same uiState here and
            // passed separately to ProfileScreen.
            boolean disable2faLoading = ((ProfileSettingsViewState) uiState.getValue()).disable2faLoading;
            boolean showEnable2faDialog = ((ProfileSettingsViewState) uiState.getValue()).showEnable2faDialog;

            ProfileSettingsViewModel enable2faDismissModel = getViewModel();
            boolean enable2faDismissModelChanged = $composer.changedInstance(enable2faDismissModel);
            Object enable2faDismissCached = $composer.rememberedValue();
            if (enable2faDismissModelChanged || enable2faDismissCached == empty) {
                enable2faDismissCached = new DismissEnable2faDialogHandler(0, enable2faDismissModel, ProfileSettingsViewModel.class, "onDismissEnable2faDialog",
                        "onDismissEnable2faDialog()V", 0);
                $composer.updateRememberedValue(enable2faDismissCached);
            }
            Function0 onEnable2faDismiss = (Function0) enable2faDismissCached;

            // Enable2faOptionHandler writes this option into the store, and this read hands it
            // back to the dialog.
            Enable2faOption enable2faSelectedOption = ((ProfileSettingsViewState) uiState.getValue()).enable2faSelectedOption;

            ProfileSettingsViewModel enable2faOptionModel = getViewModel();
            boolean enable2faOptionModelChanged = $composer.changedInstance(enable2faOptionModel);
            Object enable2faOptionCached = $composer.rememberedValue();
            if (enable2faOptionModelChanged || enable2faOptionCached == empty) {
                // Arity 1 and Function1 for the same reason: the descriptor takes one Enable2faOption
                // argument.
                enable2faOptionCached = new Enable2faOptionHandler(1, enable2faOptionModel, ProfileSettingsViewModel.class, "onEnable2faOptionSelected",
                        "onEnable2faOptionSelected(Lio/ralravio/feature/profilesettings/Enable2faOption;)V", 0);
                $composer.updateRememberedValue(enable2faOptionCached);
            }
            Function1 onEnable2faOptionSelected = (Function1) enable2faOptionCached;

            ProfileSettingsViewModel enable2faContinueModel = getViewModel();
            boolean enable2faContinueModelChanged = $composer.changedInstance(enable2faContinueModel);
            Object enable2faContinueCached = $composer.rememberedValue();
            if (enable2faContinueModelChanged || enable2faContinueCached == empty) {
                enable2faContinueCached = new Enable2faContinueHandler(0, enable2faContinueModel, ProfileSettingsViewModel.class, "onEnable2faContinue",
                        "onEnable2faContinue()V", 0);
                $composer.updateRememberedValue(enable2faContinueCached);
            }
            Function0 onEnable2faContinue = (Function0) enable2faContinueCached;

            boolean enable2faLoading = ((ProfileSettingsViewState) uiState.getValue()).enable2faLoading;

            ProfileSettingsViewModel telegramBotModel = getViewModel();
            boolean telegramBotModelChanged = $composer.changedInstance(telegramBotModel);
            Object telegramBotCached = $composer.rememberedValue();
            if (telegramBotModelChanged || telegramBotCached == empty) {
                // TelegramBotClickHandler reads telegramBot, profileSource and emailConfirmed from
                // the store when it is clicked, so nothing is captured when it is built here.
                telegramBotCached = new TelegramBotClickHandler(0, telegramBotModel, ProfileSettingsViewModel.class, "onTelegramBotClick",
                        "onTelegramBotClick()V", 0);
                $composer.updateRememberedValue(telegramBotCached);
            }
            Function0 onTelegramBotClick = (Function0) telegramBotCached;

            ProfileSettingsViewModel telegramBotInfoModel = getViewModel();
            boolean telegramBotInfoModelChanged = $composer.changedInstance(telegramBotInfoModel);
            Object telegramBotInfoCached = $composer.rememberedValue();
            if (telegramBotInfoModelChanged || telegramBotInfoCached == empty) {
                telegramBotInfoCached = new TelegramBotInfoClickHandler(0, telegramBotInfoModel, ProfileSettingsViewModel.class, "onTelegramBotInfoClick",
                        "onTelegramBotInfoClick()V", 0);
                $composer.updateRememberedValue(telegramBotInfoCached);
            }
            Function0 onTelegramBotInfoClick = (Function0) telegramBotInfoCached;

            // showTelegramBotInfoPopup is the flag that TelegramBotInfoClickHandler negates and
            // DismissTelegramBotInfoPopupHandler writes as false.
            boolean showTelegramBotInfoPopup = ((ProfileSettingsViewState) uiState.getValue()).showTelegramBotInfoPopup;

            ProfileSettingsViewModel infoPopupDismissModel = getViewModel();
            boolean infoPopupDismissModelChanged = $composer.changedInstance(infoPopupDismissModel);
            Object infoPopupDismissCached = $composer.rememberedValue();
            if (infoPopupDismissModelChanged || infoPopupDismissCached == empty) {
                infoPopupDismissCached = new DismissTelegramBotInfoPopupHandler(0, infoPopupDismissModel, ProfileSettingsViewModel.class, "onDismissTelegramBotInfoPopup",
                        "onDismissTelegramBotInfoPopup()V", 0);
                $composer.updateRememberedValue(infoPopupDismissCached);
            }
            Function0 onDismissTelegramBotInfoPopup = (Function0) infoPopupDismissCached;

            boolean showDisconnectTelegramBotDialog = ((ProfileSettingsViewState) uiState.getValue()).showDisconnectTelegramBotDialog;

            ProfileSettingsViewModel disconnectDismissModel = getViewModel();
            boolean disconnectDismissModelChanged = $composer.changedInstance(disconnectDismissModel);
            Object disconnectDismissCached = $composer.rememberedValue();
            if (disconnectDismissModelChanged || disconnectDismissCached == empty) {
                disconnectDismissCached = new DismissDisconnectTelegramBotDialogHandler(0, disconnectDismissModel, ProfileSettingsViewModel.class, "onDismissDisconnectTelegramBotDialog",
                        "onDismissDisconnectTelegramBotDialog()V", 0);
                $composer.updateRememberedValue(disconnectDismissCached);
            }
            Function0 onDismissDisconnectTelegramBotDialog = (Function0) disconnectDismissCached;

            ProfileSettingsViewModel disconnectConfirmModel = getViewModel();
            boolean disconnectConfirmModelChanged = $composer.changedInstance(disconnectConfirmModel);
            Object disconnectConfirmCached = $composer.rememberedValue();
            if (disconnectConfirmModelChanged || disconnectConfirmCached == empty) {
                // This handler also takes the bot id from the store at click time, so a stale
                // composition cannot hand it an old id.
                disconnectConfirmCached = new ConfirmDisconnectTelegramBotHandler(0, disconnectConfirmModel, ProfileSettingsViewModel.class, "onConfirmDisconnectTelegramBot",
                        "onConfirmDisconnectTelegramBot()V", 0);
                $composer.updateRememberedValue(disconnectConfirmCached);
            }
            Function0 onConfirmDisconnectTelegramBot = (Function0) disconnectConfirmCached;

            boolean show2faSuccessDialog = ((ProfileSettingsViewState) uiState.getValue()).show2faSuccessDialog;

            ProfileSettingsViewModel successDismissModel = getViewModel();
            boolean successDismissModelChanged = $composer.changedInstance(successDismissModel);
            Object successDismissCached = $composer.rememberedValue();
            if (successDismissModelChanged || successDismissCached == empty) {
                successDismissCached = new Dismiss2faSuccessDialogHandler(0, successDismissModel, ProfileSettingsViewModel.class, "onDismiss2faSuccessDialog",
                        "onDismiss2faSuccessDialog()V", 0);
                $composer.updateRememberedValue(successDismissCached);
            }
            Function0 onDismiss2faSuccessDialog = (Function0) successDismissCached;

            ProfileSettingsViewModel connectFromDialogModel = getViewModel();
            boolean connectFromDialogModelChanged = $composer.changedInstance(connectFromDialogModel);
            Object connectFromDialogCached = $composer.rememberedValue();
            if (connectFromDialogModelChanged || connectFromDialogCached == empty) {
                // This handler gets no local variable; its slot value is cast to Function0 inline in the
                // call below.
                connectFromDialogCached = new ConnectTelegramBotFromDialogHandler(0, connectFromDialogModel, ProfileSettingsViewModel.class, "onConnectTelegramBotFromDialog",
                        "onConnectTelegramBotFromDialog()V", 0);
                // connectFromDialogCached is cast inline in the ProfileScreen call, so this
                // position still needs its rememberedValue read on every pass like the others.
                $composer.updateRememberedValue(connectFromDialogCached);
            }

            // Arguments are positional. Many Function0 handlers and booleans sit side by side, so
            // swapping two of them still compiles, and the order must follow ProfileScreen's
            // parameter list.
            ProfileSettingsKt.ProfileScreen(
                    state,
                    onBackClick,
                    onSet2faClick,
                    onUniquenameClick,
                    onPhoneClick,
                    onConfirmEmailClick,
                    onEditEmailClick,
                    onLogoutClick,
                    showLogoutDialog,
                    onLogoutDismiss,
                    onLogoutConfirm,
                    showDisable2faDialog,
                    onDisable2faDismiss,
                    disable2faSelectedOption,
                    onDisable2faOptionSelected,
                    onDisable2faContinue,
                    disable2faLoading,
                    showEnable2faDialog,
                    onEnable2faDismiss,
                    enable2faSelectedOption,
                    onEnable2faOptionSelected,
                    onEnable2faContinue,
                    enable2faLoading,
                    onTelegramBotClick,
                    onTelegramBotInfoClick,
                    showTelegramBotInfoPopup,
                    onDismissTelegramBotInfoPopup,
                    showDisconnectTelegramBotDialog,
                    onDismissDisconnectTelegramBotDialog,
                    onConfirmDisconnectTelegramBot,
                    show2faSuccessDialog,
                    onDismiss2faSuccessDialog,
                    // onConnectTelegramBotFromDialog
                    (Function0) connectFromDialogCached,
                    // connectTelegramBotLoading
                    ((ProfileSettingsViewState) uiState.getValue()).connectTelegramBotLoading,
                    // modifier
                    null,
                    // composer
                    $composer,
                    // changed
                    0, 0, 0, 0
            );
        } else {
            // skipToGroupEnd keeps the previous output of this group, and no remembered positions
            // are read or written on a skipped pass.
            $composer.skipToGroupEnd();
        }

        // The update is attached only when endRestartGroup returns a scope. It receives the original $changed,
        // not the merged changed value.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        // RecomposeLambda holds this fragment and $changed so that Content can be run again when
        // the scope is invalidated. 17 is passed through as given.
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(ProfileSettingsFragment.this, $changed, 17));
        }
    }

    public static final int $stable = 0;
}
