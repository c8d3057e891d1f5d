/*
 * Adapts a single View.OnClickListener class to 29 different click actions. The constructor stores
 * an integer selector and an untyped target, and onClick switches on the selector, casts the
 * target to the type that branch expects and calls into it. Cases 0 to 27 each have a fixed target
 * type, and every other value falls to the default branch. Many cases forward to a static handler
 * or listener on the target. Others carry their logic inline, such as clearing an EditText,
 * toggling password masking, opening this app's system details page and resetting media track
 * selection.
 */
package unnamed;

import io.ralravio.R;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.chuckerteam.chucker.internal.ui.MainActivity;

import io.ralravio.core.presentation.menu.MenuBottomSheetDialogFragment;
import io.ralravio.core.presentation.widget.AppBar;
import io.ralravio.databinding.FragmentOrganizationInviteDialogBinding;
import io.ralravio.feature.auth.sso.SsoWebViewModel;
import io.ralravio.feature.chatactions.create.CreateChatViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Routes a click to the handler selected by callbackId.
public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick and must agree with the runtime type of target. A
     * mismatch only shows up at click time as a ClassCastException, and any value outside 0 to 27
     * reaches the default branch.
     */
    public final int callbackId;
    /**
     * Receiver of the click, cast without any check in onClick, so the constructor caller owns the
     * pairing of this object with callbackId.
     */
    public final Object target;

    public ClickDispatcher4(Object obj, int i) {
        this.callbackId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.callbackId;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target is a Kotlin no-argument callback, and whatever it returns is ignored.
                Function0 action = (Function0) obj;
                int defaultStyle = AppBar.DEFAULT_STYLE;
                action.invoke();
                return;
            case 1:
                // Both the listener and the chat are read from the holder when the click happens,
                // so the listener gets whichever chat the holder holds at that moment.
                ChatItemAdapter.ViewHolder holder = (ChatItemAdapter.ViewHolder) obj;
                ChatItemAdapter.Listener listener = holder.listener;
                Chat chat = holder.chat;
                listener.onChatClick(chat);
                return;
            case 2:
                ChangeLanguageFragment.onBackClickLambda((ChangeLanguageFragment) obj, view);
                return;
            case 3:
                ChangeUsernameFragment.onSubmitClick((ChangeUsernameFragment) obj, view);
                return;
            case 4:
                FavoritesHeaderItem favoritesItem = (FavoritesHeaderItem) obj;
                int favoritesViewType = FavoritesHeaderItem.Companion.viewType;
                favoritesItem.listener.clickFavoritesHeader();
                return;
            case 5:
                ClearTextController clearController = (ClearTextController) obj;
                EditText editText = clearController.editText;
                // With no EditText attached the click does nothing. Otherwise focus returns to the
                // field only if the clicked view itself had focus, the text is emptied in place,
                // and refresh runs last so it sees the empty field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (view.hasFocus()) {
                        clearController.editText.requestFocus();
                    }
                    // A null Editable skips the clearing, but refresh still runs.
                    if (text != null) {
                        text.clear();
                    }
                    clearController.refresh();
                    return;
                }
                return;
            case 6:
                // Leaving the create-chat screen goes through exit on the view model's router.
                int noneValue = CreateChatFragment.NONE;
                ((CreateChatViewModel) ((CreateChatFragment) obj).getViewModel()).router.exit();
                return;
            case 7:
                DeferredPostsFragment.onBackClick((DeferredPostsFragment) obj, view);
                return;
            case 8:
                ActionClickHandler.handleClick((ActionClickHandler) obj, view);
                return;
            case 9:
                ((ClickAction) obj).perform();
                return;
            case 10:
                InviteQrFragment.onNavigationClick((InviteQrFragment) obj, view);
                return;
            case 11:
                InviteScanFragment.onBackClicked((InviteScanFragment) obj, view);
                return;
            case 12:
                MainActivity mainActivity = (MainActivity) obj;
                int activityValue = MainActivity.i;
                // Targets the system application-details page for this activity's own package,
                // built as a package URI from getPackageName.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                mainActivity.startActivity(intent);
                return;
            case 13:
                com.google.android.material.button.a button = (com.google.android.material.button.a) obj;
                int buttonValue = com.google.android.material.button.a.t;
                button.l();
                androidx.appcompat.view.menu.i popupHelper = button.n.c;
                // When the check on the helper fails and its field f is null, the click ends in an
                // IllegalStateException about a missing anchor instead of returning normally.
                if (!popupHelper.b()) {
                    if (popupHelper.f != null) {
                        popupHelper.d(0, 0, false, false);
                    } else {
                        Intrinsics.throwIllegalState("MenuPopupHelper cannot be used without an anchor");
                    }
                }
                return;
            case 14:
                MenuBottomSheetDialogFragment menuBottomSheetDialogFragment = (MenuBottomSheetDialogFragment) obj;
                MenuBottomSheetDialogFragment.Companion companion = MenuBottomSheetDialogFragment.Companion;
                // Reports the pick to the target fragment through onActivityResult, with
                // request_show_context_menu as the request code, -1 as the result code and the
                // clicked view's id under the "menu item" extra. The sheet is dismissed whether or
                // not a target fragment exists.
                Fragment targetFragment = menuBottomSheetDialogFragment.getTargetFragment();
                if (targetFragment != null) {
                    targetFragment.onActivityResult(ViewIds3.request_show_context_menu, -1, new Intent().putExtra("menu item", view.getId()));
                }
                menuBottomSheetDialogFragment.dismiss();
                return;
            case 15:
                OrgAllHeaderItem orgAllItem = (OrgAllHeaderItem) obj;
                int orgAllViewType = OrgAllHeaderItem.Companion.viewType;
                orgAllItem.listener.clickOrgAll();
                return;
            case 16:
                // The target here is a view binding, not a fragment, and it goes to the static
                // helper together with the clicked view.
                OrganizationInviteDialogFragment.toggleCheckbox((FragmentOrganizationInviteDialogBinding) obj, view);
                return;
            case 17:
                PasswordToggleController passwordController = (PasswordToggleController) obj;
                if (passwordController.textView != null) {
                    // The selection end is saved before swapping the transformation method so the
                    // cursor position survives the toggle. For example, a cursor at 5 is set back
                    // to 5 after unmasking, while -1, meaning no selection, is not restored.
                    int selectionEnd = passwordController.textView.getSelectionEnd();
                    // Masked text becomes plain by removing the transformation method, and any
                    // other state, including no method, gets PasswordTransformationMethod.
                    if (passwordController.textView != null && (passwordController.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordController.textView.setTransformationMethod(null);
                    } else {
                        passwordController.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordController.textView.setSelection(selectionEnd);
                    }
                    passwordController.refresh();
                    return;
                }
                return;
            case 18:
                ButtonClickHandler.handleClick((ButtonClickHandler) obj, view);
                return;
            case 19:
                PhoneNumberFragment.onSubmitClick((PhoneNumberFragment) obj, view);
                return;
            case 20:
                androidx.media3.ui.b controlView = (androidx.media3.ui.b) obj;
                controlView.o(!controlView.L0);
                return;
            case 21:
                androidx.media3.ui.b audioOwner = ((androidx.media3.ui.b.AudioTrackSelectionAdapter) obj).this$0$;
                PlaybackController audioPlayer = audioOwner.J0;
                // Nothing happens without a player or when it does not report command 29 as
                // available. Otherwise a copy of the current settings is built with every override
                // of track type 1 cleared and type 1 enabled, applied, the auto label is written
                // into slot 1 of the adapter's array, and the popup is dismissed.
                if (audioPlayer != null && audioPlayer.isCommandAvailable(29)) {
                    TrackSelectionSettings audioSettings = audioOwner.J0.getTrackSelectionSettings();
                    PlaybackController currentPlayer = audioOwner.J0;
                    String deviceInfo = PlaybackUtil.DEVICE_INFO;
                    currentPlayer.setTrackSelectionSettings(audioSettings.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    androidx.media3.ui.b.h settingsAdapter = audioOwner.m;
                    String autoText = audioOwner.getResources().getString(R.string.exo_track_selection_auto);
                    settingsAdapter.b[1] = autoText;
                    audioOwner.r.dismiss();
                }
                return;
            case 22:
                androidx.media3.ui.b.g settingHolder = (androidx.media3.ui.b.g) obj;
                androidx.media3.ui.b settingsOwner = settingHolder.this$0;
                // The row position decides the branch: 0 passes adapter n to e, 1 passes adapter
                // p, and both use c0 as the anchor. Any other position, including RecyclerView's
                // NO_POSITION of -1, only dismisses r.
                int bindingAdapterPosition = settingHolder.getBindingAdapterPosition();
                View anchor = settingsOwner.c0;
                if (bindingAdapterPosition == 0) {
                    androidx.media3.ui.b.e speedAdapter = settingsOwner.n;
                    settingsOwner.e(speedAdapter, anchor);
                } else if (bindingAdapterPosition == 1) {
                    androidx.media3.ui.b.AudioTrackSelectionAdapter audioAdapter = settingsOwner.p;
                    settingsOwner.e(audioAdapter, anchor);
                } else {
                    settingsOwner.r.dismiss();
                }
                return;
            case 23:
                androidx.media3.ui.b textOwner = ((androidx.media3.ui.b.j) obj).this$0$;
                PlaybackController textPlayer = textOwner.J0;
                // Mirrors the audio reset with track type 3, but also resets preferred text
                // languages, roles and ignored selection flags, and it writes no label.
                if (textPlayer != null && textPlayer.isCommandAvailable(29)) {
                    TrackSelectionSettings textSettings = textOwner.J0.getTrackSelectionSettings();
                    textOwner.J0.setTrackSelectionSettings(textSettings.buildUpon().clearOverridesOfType(3).resetPreferredTextLanguages().resetPreferredTextRoles().resetIgnoredTextSelectionFlags().build());
                    textOwner.r.dismiss();
                }
                return;
            case 24:
                ControlViewLayoutManager layoutManager = (ControlViewLayoutManager) obj;
                // Hide callbacks are reset on every click, including clicks from views that match
                // neither overflow id and so start no animator.
                layoutManager.resetHideCallbacks();
                if (view.getId() == R.id.exo_overflow_show) {
                    layoutManager.overflowShowAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    layoutManager.overflowHideAnimator.start();
                }
                return;
            case 25:
                ControlClickHandler.handleClick((ControlClickHandler) obj, view);
                return;
            case 26:
                // Leaving the SSO web screen goes through exit on the view model's authRouter.
                SsoWebFragment ssoWebFragment = (SsoWebFragment) obj;
                SsoWebFragment.Companion companion2 = SsoWebFragment.Companion;
                ((SsoWebViewModel) ssoWebFragment.getViewModel()).authRouter.exit();
                return;
            case 27:
                NewPmFragment.backClickAction((NewPmFragment) obj, view);
                return;
            // The clicked view must carry an Integer tag under selection_type. A tag of another
            // type throws ClassCastException before f is called.
            default:
                ((com.google.android.material.timepicker.g) obj).f((Integer) view.getTag(R.id.selection_type));
                return;
        }
    }
}
