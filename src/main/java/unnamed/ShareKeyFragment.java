package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyComponents;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

import java.time.Clock;
import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

/**
 * Screen for sharing the encryption key with another device, chosen from a session picker.
 */
public final class ShareKeyFragment extends ViewModelComposeFragment<ShareKeyViewModel> {

	public static final Companion Companion = new Companion(null);

	/**
	 * Builds the screen from the view model's state and passes one callback per user action to
	 * ShareKeyScreen.
	 */
	@Override
	public final void Content(Composer composer, int changed) {
		ComposerImpl restartComposer = composer.h(-327294685);
		// The fragment adds a 4-or-2 flag to the caller's change bits; only the low two bits feed
		// the skip test below.
		int dirty = (restartComposer.I(this) ? 4 : 2) | changed;
		if (restartComposer.p(dirty & 1, (dirty & 3) != 2)) {
			ComposeRuntimeKey runtimeKey = androidx.compose.runtime.b.a_4;
			// State is read from the view model's store on every run; the fragment keeps no copy
			// of its own.
			ShareKeyUiState state = (ShareKeyUiState) StateStores.collectState(getViewModel().store,
					restartComposer);

			// Each callback is remembered and recreated only when the view model instance changes
			ShareKeyViewModel backModel = getViewModel();
			boolean backChanged = restartComposer.v(backModel);
			Object backRemembered = restartComposer.u();
			Object empty = Composer.Companion.a;
			if (backChanged || backRemembered == empty) {
				// The first argument is the callback's parameter count: 0 here, and 1 for
				// callbacks that take a value, such as the TTL or password text.
				backRemembered = new ShareKeyOnBackPressedFunction(0, backModel, ShareKeyViewModel.class, "onBackPressed",
						"onBackPressed()V", 0);
				restartComposer.q(backRemembered);
			}
			Function0 onBackPressed = (Function0) backRemembered;

			ShareKeyViewModel targetModel = getViewModel();
			boolean targetChanged = restartComposer.v(targetModel);
			Object targetRemembered = restartComposer.u();
			if (targetChanged || targetRemembered == empty) {
				targetRemembered = new TargetClickFunction(0, targetModel, ShareKeyViewModel.class, "onTargetClick",
						"onTargetClick()V", 0);
				restartComposer.q(targetRemembered);
			}
			Function0 onTargetClick = (Function0) targetRemembered;

			ShareKeyViewModel ttlModel = getViewModel();
			boolean ttlChanged = restartComposer.v(ttlModel);
			Object ttlRemembered = restartComposer.u();
			if (ttlChanged || ttlRemembered == empty) {
				ttlRemembered = new TtlSelectedFunction(
						1,
						ttlModel,
						ShareKeyViewModel.class,
						"onTtlSelected",
						"onTtlSelected(Lio/ralravio/core/model/encryption/KeyShareTtl;)V",
						0);
				restartComposer.q(ttlRemembered);
			}
			Function1 onTtlSelected = (Function1) ttlRemembered;

			ShareKeyViewModel onceOnlyModel = getViewModel();
			boolean onceOnlyChanged = restartComposer.v(onceOnlyModel);
			Object onceOnlyRemembered = restartComposer.u();
			if (onceOnlyChanged || onceOnlyRemembered == empty) {
				onceOnlyRemembered = new OnceOnlyChangeFunction(1, onceOnlyModel, ShareKeyViewModel.class,
						"onOnceOnlyChange", "onOnceOnlyChange(Z)V", 0);
				restartComposer.q(onceOnlyRemembered);
			}
			Function1 onOnceOnlyChange = (Function1) onceOnlyRemembered;

			ShareKeyViewModel passwordModel = getViewModel();
			boolean passwordChanged = restartComposer.v(passwordModel);
			Object passwordRemembered = restartComposer.u();
			if (passwordChanged || passwordRemembered == empty) {
				passwordRemembered = new ShareKeyPasswordChangeFunction(1, passwordModel, ShareKeyViewModel.class,
						"onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0);
				restartComposer.q(passwordRemembered);
			}
			Function1 onPasswordChange = (Function1) passwordRemembered;

			ShareKeyViewModel confirmModel = getViewModel();
			boolean confirmChanged = restartComposer.v(confirmModel);
			Object confirmRemembered = restartComposer.u();
			if (confirmChanged || confirmRemembered == empty) {
				confirmRemembered = new ConfirmPasswordChangeFunction(1, confirmModel, ShareKeyViewModel.class,
						"onConfirmPasswordChange", "onConfirmPasswordChange(Ljava/lang/String;)V", 0);
				restartComposer.q(confirmRemembered);
			}
			Function1 onConfirmPasswordChange = (Function1) confirmRemembered;

			ShareKeyViewModel shareModel = getViewModel();
			boolean shareChanged = restartComposer.v(shareModel);
			Object shareRemembered = restartComposer.u();
			if (shareChanged || shareRemembered == empty) {
				shareRemembered = new ShareClickFunction(0, shareModel, ShareKeyViewModel.class, "onShareClick",
						"onShareClick()V", 0);
				restartComposer.q(shareRemembered);
			}
			Function0 onShareClick = (Function0) shareRemembered;

			ShareKeyViewModel pickerDismissModel = getViewModel();
			boolean pickerDismissChanged = restartComposer.v(pickerDismissModel);
			Object pickerDismissRemembered = restartComposer.u();
			if (pickerDismissChanged || pickerDismissRemembered == empty) {
				pickerDismissRemembered = new PickerDismissFunction(0, pickerDismissModel, ShareKeyViewModel.class,
						"onPickerDismiss", "onPickerDismiss()V", 0);
				restartComposer.q(pickerDismissRemembered);
			}
			Function0 onPickerDismiss = (Function0) pickerDismissRemembered;

			ShareKeyViewModel pickerRetryModel = getViewModel();
			boolean pickerRetryChanged = restartComposer.v(pickerRetryModel);
			Object pickerRetryRemembered = restartComposer.u();
			if (pickerRetryChanged || pickerRetryRemembered == empty) {
				pickerRetryRemembered = new PickerRetryFunction(0, pickerRetryModel, ShareKeyViewModel.class,
						"onPickerRetry", "onPickerRetry()V", 0);
				restartComposer.q(pickerRetryRemembered);
			}
			Function0 onPickerRetry = (Function0) pickerRetryRemembered;

			ShareKeyViewModel allDevicesModel = getViewModel();
			boolean allDevicesChanged = restartComposer.v(allDevicesModel);
			Object allDevicesRemembered = restartComposer.u();
			if (allDevicesChanged || allDevicesRemembered == empty) {
				allDevicesRemembered = new AllDevicesSelectedFunction(0, allDevicesModel, ShareKeyViewModel.class,
						"onAllDevicesSelected", "onAllDevicesSelected()V", 0);
				restartComposer.q(allDevicesRemembered);
			}
			Function0 onAllDevicesSelected = (Function0) allDevicesRemembered;

			ShareKeyViewModel deviceModel = getViewModel();
			boolean deviceChanged = restartComposer.v(deviceModel);
			Object deviceRemembered = restartComposer.u();
			if (deviceChanged || deviceRemembered == empty) {
				deviceRemembered = new DeviceSelectedFunction(1, deviceModel, ShareKeyViewModel.class,
						"onDeviceSelected", "onDeviceSelected(Ljava/lang/String;)V", 0);
				restartComposer.q(deviceRemembered);
			}
			Function1 onDeviceSelected = (Function1) deviceRemembered;

			ShareKeyViewModel doneModel = getViewModel();
			boolean doneChanged = restartComposer.v(doneModel);
			Object doneRemembered = restartComposer.u();
			if (doneChanged || doneRemembered == empty) {
				doneRemembered = new DoneClickFunction(0, doneModel, ShareKeyViewModel.class, "onDoneClick",
						"onDoneClick()V", 0);
				restartComposer.q(doneRemembered);
			}
			Function0 onDoneClick = (Function0) doneRemembered;

			ShareKeyViewModel cancelSharingModel = getViewModel();
			boolean cancelSharingChanged = restartComposer.v(cancelSharingModel);
			Object cancelSharingRemembered = restartComposer.u();
			if (cancelSharingChanged || cancelSharingRemembered == empty) {
				cancelSharingRemembered = new CancelSharingClickFunction(
						0,
						cancelSharingModel,
						ShareKeyViewModel.class,
						"onCancelSharingClick",
						"onCancelSharingClick()V",
						0);
				restartComposer.q(cancelSharingRemembered);
			}
			Function0 onCancelSharingClick = (Function0) cancelSharingRemembered;

			ShareKeyViewModel cancelDialogModel = getViewModel();
			boolean cancelDialogChanged = restartComposer.v(cancelDialogModel);
			Object cancelDialogRemembered = restartComposer.u();
			if (cancelDialogChanged || cancelDialogRemembered == empty) {
				cancelDialogRemembered = new CancelDialogDismissFunction(
						0,
						cancelDialogModel,
						ShareKeyViewModel.class,
						"onCancelDialogDismiss",
						"onCancelDialogDismiss()V",
						0);
				restartComposer.q(cancelDialogRemembered);
			}
			Function0 onCancelDialogDismiss = (Function0) cancelDialogRemembered;

			ShareKeyViewModel cancelConfirmModel = getViewModel();
			boolean cancelConfirmChanged = restartComposer.v(cancelConfirmModel);
			Object cancelConfirmRemembered = restartComposer.u();
			if (cancelConfirmChanged || cancelConfirmRemembered == empty) {
				cancelConfirmRemembered = new CancelSharingConfirmFunction(
						0,
						cancelConfirmModel,
						ShareKeyViewModel.class,
						"onCancelSharingConfirm",
						"onCancelSharingConfirm()V",
						0);
				restartComposer.q(cancelConfirmRemembered);
			}

			// Arguments must follow the screen's parameter order. Many share the Function0 type,
			// so swapping two still compiles but wires the wrong action.
			ShareKeyComponents.ShareKeyScreen(state, onBackPressed, onTargetClick, onTtlSelected,
					onOnceOnlyChange, onPasswordChange, onConfirmPasswordChange, onShareClick, onPickerDismiss,
					onPickerRetry, onAllDevicesSelected, onDeviceSelected, onDoneClick, onCancelSharingClick,
					onCancelDialogDismiss, (Function0) cancelConfirmRemembered, null, restartComposer, 8);
		} else {
			restartComposer.B();
		}
		// When a restart scope exists, it gets a lambda holding this fragment and the original
		// changed bits, so a later rerun starts from the same inputs.
		RecomposeScopeImpl scope = restartComposer.Z();
		if (scope != null) {
			scope.d = new RecomposeLambda(this, changed, 2);
		}
	}

	@Override
	public final void installModules(Scope scope) {
		// Throws NullPointerException at once on a null scope, before any binding is made.
		scope.getClass();
		// The superclass's modules are installed before this module.
		super.installModules(scope);
		Module module = new Module();
		CanBeNamed canBeNamedBind = new CanBeNamed(Objects.requireNonNull(
				module.bind(StateStore.class)));
		// The mask 2047 is binary 111 1111 1111: eleven bits, one for each of the eleven state
		// arguments before it.
		StoreProvider storeProvider = new StoreProvider(new ShareKeyUiState(null, null, false, null, null, null, null, false, null, null, false, 2047, null));
		canBeNamedBind.toInstance(storeProvider);
		CanBeNamed canBeNamedBind2 = new CanBeNamed(Objects.requireNonNull(
				module.bind(Clock.class)));
		// Time comes from an injected UTC clock rather than a direct system call, so a fixed clock
		// can be bound instead.
		Clock clockSystemUTC = Clock.systemUTC();
		clockSystemUTC.getClass();
		canBeNamedBind2.toInstance(clockSystemUTC);
		scope.installModules(new Module[] { module });
	}

	@Override
	public final void onBackPressed() {
		// Exits the same way as the back and done callbacks, so system back and the on-screen
		// buttons leave the flow identically.
		getViewModel().flowRouter.exit();
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onDestroyView() {
		// 8192 is FLAG_SECURE. The activity window outlives this view, so the flag must be cleared
		// here or it keeps blocking screenshots on later screens.
		requireActivity().getWindow().clearFlags(8192);
		super.onDestroyView();
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onViewCreated(View view, Bundle bundle) {
		// Throws NullPointerException on a null view before any setup.
		view.getClass();
		super.onViewCreated(view, bundle);
		// Marks the window secure while the key and password fields are shown, hiding them from
		// screenshots and the recent-apps preview.
		requireActivity().getWindow().addFlags(8192);
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
