/*
 * Applies one boolean to an object, with kind choosing the target type and the effect. Some
 * branches return a new immutable state built by copy with the flag in one slot. Others change
 * views in a binding directly and return Unit. One writes a preference, and one formats an HTTP
 * header. Each call expects obj to have the type its branch casts to; any other type throws
 * ClassCastException.
 */
package unnamed;

import io.ralravio.R;
import android.view.View;

import io.ralravio.core.common.databinding.FragmentMainFlowBinding;
import io.ralravio.databinding.FragmentDeferredPostsSendBinding;
import io.ralravio.databinding.FragmentInvitesBinding;
import io.ralravio.feature.call.databinding.FragmentExpandedCallBinding;
import io.ralravio.feature.call.databinding.FragmentMiniCallBinding;
import io.ralravio.feature.call.databinding.ViewParticipantBinding;
import io.ralravio.feature.calls.legacy.CallParticipantView;
import io.ralravio.feature.chatactions.databinding.FragmentChatCreateBinding;
import io.ralravio.feature.chatactions.databinding.FragmentChatEditBinding;
import io.ralravio.feature.encryptionkey.EncryptionKeyState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import io.ralravio.feature.mentions.MentionsViewModel;
import io.ralravio.ui.main.flow.MainFlowFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;

public final class BindingUpdater2 implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have a case, and any other value uses the
     * ShareViewState branch.
     */
    public final int kind;
    public final boolean flag;


    /**
     * The flag comes first and the kind second.
     */
    public BindingUpdater2(boolean z, int i) {

        this.kind = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {

            case 1:
                ScreenState screenState = (ScreenState) obj;

                // Puts the flag in the second slot of ScreenState and passes null for the other
                // object slots.
                return ScreenState.copy(screenState, null, this.flag, null, null, null, 29);
            case 2:
                FragmentDeferredPostsSendBinding fragmentDeferredPostsSendBinding = (FragmentDeferredPostsSendBinding) obj;
                // Delegates to the fragment's helper and returns whatever it returns.
                return DeferredPostsSendFragment.updateSendingState(this.flag, fragmentDeferredPostsSendBinding);
            case 6:
                EditChatState editChatState = (EditChatState) obj;
                boolean z3 = this.flag;
                // The two leading slots always hold opposite values: flag true gives false then
                // true.
                return EditChatState.copy(editChatState, !z3, z3, null, null, null, 28);
            case 8:
                return EditServerState.copy((EditServerState) obj, null, null, this.flag, 31);
            case 9:
                EncryptionKeyState encryptionKeyState = (EncryptionKeyState) obj;
                // Only a Key state is changed, to On when flag is true and Off when false; every
                // other EncryptionKeyState is returned as it is.
                return encryptionKeyState instanceof EncryptionKeyState.Key ? EncryptionKeyState.Key.withSwitchState((EncryptionKeyState.Key) encryptionKeyState, this.flag ? SwitchState.On.INSTANCE : SwitchState.Off.INSTANCE) : encryptionKeyState;
            case 10:
                FragmentExpandedCallBinding fragmentExpandedCallBinding = (FragmentExpandedCallBinding) obj;

                int i2 = ExpandedCallFragment.NO_FLAGS;
                boolean z4 = this.flag;
                CallParticipantView callParticipantView = fragmentExpandedCallBinding.localParticipantView;
                // 0 is View.VISIBLE and 8 is View.GONE, so the local participant view takes up no
                // space when flag is false.
                if (z4) {
                    callParticipantView.setVisibility(0);
                } else {
                    callParticipantView.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 14:
                FragmentExpandedCallBinding fragmentExpandedCallBinding2 = (FragmentExpandedCallBinding) obj;

                int i3 = ExpandedCallFragment.NO_FLAGS;
                boolean z5 = this.flag;
                View view = fragmentExpandedCallBinding2.usersList;
                // Same pattern for the users list: shown when flag is true, gone otherwise.
                if (z5) {
                    view.setVisibility(0);
                } else {
                    view.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 19:
                MentionsState mentionsState = (MentionsState) obj;
                int i11 = MentionsViewModel.$stable;

                // The flag fills the third slot of MentionsState; the boolean and int slots after
                // it are passed as false and 0.
                return MentionsState.copy(mentionsState, null, null, this.flag, null, false, false, false, 0, 251);
            case 20:
                FragmentMiniCallBinding fragmentMiniCallBinding = (FragmentMiniCallBinding) obj;

                int i4 = MiniCallFragment.ZERO;
                boolean z6 = this.flag;
                CallParticipantView callParticipantView2 = fragmentMiniCallBinding.localParticipantView;
                // Video controls are hidden on both the local and main participant views whatever
                // the flag.
                callParticipantView2.setVideoControlsVisible(false);
                fragmentMiniCallBinding.mainParticipantView.setVideoControlsVisible(false);
                ViewParticipantBinding viewParticipantBinding = callParticipantView2.binding;
                // The username label is shown when flag is false and gone when it is true; it is
                // skipped when the view has no binding.
                if (!z6) {
                    if (viewParticipantBinding != null) {
                        viewParticipantBinding.username.setVisibility(0);
                    }
                } else if (viewParticipantBinding != null) {
                    viewParticipantBinding.username.setVisibility(8);
                }
                // The local view is always renamed to the call_me string resource.
                callParticipantView2.setName(ViewStrings.getString(callParticipantView2, R.string.call_me));
                return Unit.INSTANCE;
            case 22:
                OptionsState optionsState = (OptionsState) obj;

                return OptionsState.copy(optionsState, null, null, null, this.flag, false, false, false, false, null, false, 2039);
            case 24:
                ProfileStatusesViewState profileStatusesViewState = (ProfileStatusesViewState) obj;

                return ProfileStatusesViewState.copy(profileStatusesViewState, null, null, null, null, false, this.flag, false, false, 95);
            case 25:
                DetailsState detailsState = (DetailsState) obj;

                return DetailsState.copy(detailsState, null, null, null, null, null, null, this.flag, 255);
            case 27:
                MutablePreferences sink = (MutablePreferences) obj;

                KProperty<Object>[] properties = PreferenceDelegates.properties;
                Preferences.Key preferenceKey = PreferenceKeys.toggleKey;
                KProperty<Object> property = PreferenceDelegates.properties[23];
                // Stores the flag as a Boolean under PreferenceKeys.toggleKey in the preferences
                // being edited; nothing else is written.
                sink.set(preferenceKey, Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
            case 28:
                ShareKeyUiState shareKeyUiState = (ShareKeyUiState) obj;
                int i5 = ShareKeyViewModel.$stable;
                // The flag fills the third slot of ShareKeyUiState.
                return ShareKeyUiState.copy(shareKeyUiState, null, null, this.flag, null, null, null, null, false, null, null, false, 2043);

            case 0:
                FragmentChatCreateBinding fragmentChatCreateBinding = (FragmentChatCreateBinding) obj;

                int i6 = CreateChatFragment.NONE;
                fragmentChatCreateBinding.getClass();
                boolean z7 = this.flag;
                boolean z8 = !z7;
                // A true flag disables submit and shows the loader; a false one enables submit and
                // hides the loader.
                fragmentChatCreateBinding.submitButton.setEnabled(z8);
                fragmentChatCreateBinding.loader.setVisibility(z7 ? 0 : 8);
                return Unit.INSTANCE;
            case 3:
                FragmentChatEditBinding fragmentChatEditBinding2 = (FragmentChatEditBinding) obj;

                EditChatFragment.Companion companion2 = EditChatFragment.Companion;
                fragmentChatEditBinding2.getClass();
                boolean z9 = this.flag;
                boolean z10 = !z9;
                // Same rule as kind 0, applied to the edit-chat screen.
                fragmentChatEditBinding2.submitButton.setEnabled(z10);
                fragmentChatEditBinding2.loader.setVisibility(z9 ? 0 : 8);
                return Unit.INSTANCE;
            case 4:
                FragmentChatEditBinding fragmentChatEditBinding3 = (FragmentChatEditBinding) obj;

                EditChatFragment.Companion companion3 = EditChatFragment.Companion;
                fragmentChatEditBinding3.getClass();
                // The flag drives the pull-to-refresh spinner.
                fragmentChatEditBinding3.swipeRefresh.setRefreshing(this.flag);
                return Unit.INSTANCE;
            case 5:
                FragmentChatEditBinding fragmentChatEditBinding4 = (FragmentChatEditBinding) obj;

                EditChatFragment.Companion companion4 = EditChatFragment.Companion;
                fragmentChatEditBinding4.getClass();
                // Submit is visible when flag is true and gone when false.
                fragmentChatEditBinding4.submitButton.setVisibility(this.flag ? 0 : 8);
                return Unit.INSTANCE;
            case 7:
                EditServerState editServerState = (EditServerState) obj;

                return EditServerState.copy(editServerState, null, null, this.flag, 95);
            case 12:
                FragmentExpandedCallBinding fragmentExpandedCallBinding3 = (FragmentExpandedCallBinding) obj;

                int i7 = ExpandedCallFragment.NO_FLAGS;
                fragmentExpandedCallBinding3.getClass();
                // The flag is passed straight on as the main participant's video visibility.
                fragmentExpandedCallBinding3.mainParticipantView.setVideoVisibility(this.flag);
                return Unit.INSTANCE;
            case 13:
                FragmentExpandedCallBinding fragmentExpandedCallBinding4 = (FragmentExpandedCallBinding) obj;

                int i8 = ExpandedCallFragment.NO_FLAGS;
                fragmentExpandedCallBinding4.getClass();
                boolean z11 = this.flag;
                boolean z12 = !z11;
                CallParticipantView callParticipantView3 = fragmentExpandedCallBinding4.mainParticipantView;
                // Video controls follow the flag while the buttons take the opposite value, so
                // only one of the two is visible at a time.
                callParticipantView3.setVideoControlsVisible(z11);
                callParticipantView3.setButtonVisibility(z12);
                CallParticipantView callParticipantViewLegacy = fragmentExpandedCallBinding4.localParticipantView;
                // Also resets the local participant's name to the call_me string resource.
                callParticipantViewLegacy.setName(ViewStrings.getString(callParticipantViewLegacy, R.string.call_me));
                return Unit.INSTANCE;
            case 11:
                FragmentExpandedCallBinding fragmentExpandedCallBinding5 = (FragmentExpandedCallBinding) obj;

                int i9 = ExpandedCallFragment.NO_FLAGS;
                View view2 = fragmentExpandedCallBinding5.mainParticipantView;
                if (this.flag) {
                    view2.setVisibility(0);
                } else {
                    view2.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 15:
                HttpHeader httpHeader = (HttpHeader) obj;

                // A true flag passes the name and value to Texts.concat with HTML bold and
                // line-break markup around them.
                if (this.flag) {
                    return Texts.concat("<b> ", httpHeader.getName(), ": </b>", httpHeader.getValue(), " <br />");
                }
                // Plain form: a header Accept with value text/html gives "Accept: text/html"
                // followed by a newline.
                return httpHeader.getName() + ": " + httpHeader.getValue() + "\n";
            case 16:
                // Kinds 16, 17 and 18 hand the flag and binding to fragment helpers and return
                // their results.
                return InvitesFragment.applySettingsVisibility(this.flag, (FragmentInvitesBinding) obj);
            case 17:
                return InvitesFragment2.renderSettingsVisibility(this.flag, (FragmentInvitesBinding) obj);
            case 18:
                return MainFlowFragment.applyDrawerLockMode(this.flag, (FragmentMainFlowBinding) obj);
            case 21:
                FragmentMiniCallBinding fragmentMiniCallBinding2 = (FragmentMiniCallBinding) obj;

                int i10 = MiniCallFragment.ZERO;

                View view3 = fragmentMiniCallBinding2.usersList;
                // Mini-call users list: visible when flag is true, gone otherwise.
                if (this.flag) {
                    view3.setVisibility(0);
                } else {
                    view3.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 23:
                // Unlike kind 22, the flag goes in the fifth slot of OptionsState, and the fourth
                // is passed as false.
                return OptionsState.copy((OptionsState) obj, null, null, null, false, this.flag, false, false, false, null, false, 2031);
            case 26:
                SendMessageState sendMessageState = (SendMessageState) obj;

                return SendMessageState.copy(sendMessageState, null, this.flag, false, false, false, null, false, 253);
            default:
                // Any kind without a case ends here, so obj must then be a ShareViewState.
                return ShareViewState.copy((ShareViewState) obj, null, null, null, this.flag, null, false, false, null, null, 1015);
        }
    }
}
