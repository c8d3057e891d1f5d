/*
 * Compose fragment that draws the share-key screen from the view model's store and routes each
 * user action to a view model method through a bound function reference. Content collects the
 * state, creates or reuses one callback per action, and hands them with the state to
 * ShareKeyComponents.ShareKeyScreen. installModules adds a store seeded with a default
 * ShareKeyUiState and a UTC clock to the injection scope. The window is marked FLAG_SECURE while
 * the view exists, and back press exits the flow.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyComponents;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

import java.time.Clock;
import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Screen for sharing the encryption key with another device, chosen from a session picker.
 */
public final class ShareKeyFragment extends ViewModelComposeFragment<ShareKeyViewModel> {

	public static final Companion Companion = new Companion(null);

	/**
	 * Restartable composable body. The group between startRestartGroup and endRestartGroup is the
	 * unit Compose reruns or skips.
	 */
	@Override
	public final void Content(Composer composer, int changed) {
		Composer restartComposer = composer.startRestartGroup(-327294685);
		// 4 marks this fragment as changed and 2 as unchanged, and the caller's flags are ORed in.
		// An unchanged fragment with changed 0 gives dirty 2. A changed fragment gives 4, and 4 &
		// 3 is 0.
		int dirty = (restartComposer.changed(this) ? 4 : 2) | changed;
		// A value of 2 in the low two bits means nothing changed, so when skipping is allowed the
		// body is bypassed. Any other value rebuilds the callbacks and the screen.
		if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			// The state handed to the screen is collected from the view model's store, the same
			// store most of the callbacks below write to with updateState.
			ShareKeyUiState state = ComposeStates.collectState(getViewModel().store,
					restartComposer, 0);

			// Each callback is remembered and recreated only when the view model instance changes
			ShareKeyViewModel backModel = getViewModel();
			// changedInstance compares by identity, so a new view model object forces a fresh
			// reference. rememberedValue returns the next slot in composition order.
			boolean backChanged = restartComposer.changedInstance(backModel);
			Object backRemembered = restartComposer.rememberedValue();
			// This sentinel marks a slot that no earlier composition has written, so the first
			// pass always creates the reference.
			Object empty = Composer.Companion.getEmpty();
			if (backChanged || backRemembered == empty) {
				backRemembered = new ShareKeyOnBackPressedFunction(0, backModel, ShareKeyViewModel.class, "onBackPressed",
						"onBackPressed()V", 0);
				restartComposer.updateRememberedValue(backRemembered);
			}
			Function0 onBackPressed = (Function0) backRemembered;

			// Each remembered value occupies the next slot in order, so these blocks must run in
			// the same order on every composition. Skipping or reordering one would hand back
			// another callback's object.
			ShareKeyViewModel targetModel = getViewModel();
			boolean targetChanged = restartComposer.changedInstance(targetModel);
			Object targetRemembered = restartComposer.rememberedValue();
			if (targetChanged || targetRemembered == empty) {
				targetRemembered = new TargetClickFunction(0, targetModel, ShareKeyViewModel.class, "onTargetClick",
						"onTargetClick()V", 0);
				restartComposer.updateRememberedValue(targetRemembered);
			}
			Function0 onTargetClick = (Function0) targetRemembered;

			ShareKeyViewModel ttlModel = getViewModel();
			boolean ttlChanged = restartComposer.changedInstance(ttlModel);
			Object ttlRemembered = restartComposer.rememberedValue();
			if (ttlChanged || ttlRemembered == empty) {
				// Arity 1 matches the one-argument Function1 that TtlSelectedFunction implements,
				// while the zero-argument references pass 0. The name and JVM descriptor only
				// describe the referenced method; the call itself goes through invoke.
				ttlRemembered = new TtlSelectedFunction(
						1,
						ttlModel,
						ShareKeyViewModel.class,
						"onTtlSelected",
						"onTtlSelected(Lio/ralravio/core/model/encryption/KeyShareTtl;)V",
						0);
				restartComposer.updateRememberedValue(ttlRemembered);
			}
			Function1 onTtlSelected = (Function1) ttlRemembered;

			ShareKeyViewModel onceOnlyModel = getViewModel();
			boolean onceOnlyChanged = restartComposer.changedInstance(onceOnlyModel);
			Object onceOnlyRemembered = restartComposer.rememberedValue();
			if (onceOnlyChanged || onceOnlyRemembered == empty) {
				onceOnlyRemembered = new OnceOnlyChangeFunction(1, onceOnlyModel, ShareKeyViewModel.class,
						"onOnceOnlyChange", "onOnceOnlyChange(Z)V", 0);
				restartComposer.updateRememberedValue(onceOnlyRemembered);
			}
			Function1 onOnceOnlyChange = (Function1) onceOnlyRemembered;

			ShareKeyViewModel passwordModel = getViewModel();
			boolean passwordChanged = restartComposer.changedInstance(passwordModel);
			Object passwordRemembered = restartComposer.rememberedValue();
			if (passwordChanged || passwordRemembered == empty) {
				passwordRemembered = new ShareKeyPasswordChangeFunction(1, passwordModel, ShareKeyViewModel.class,
						"onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0);
				restartComposer.updateRememberedValue(passwordRemembered);
			}
			Function1 onPasswordChange = (Function1) passwordRemembered;

			ShareKeyViewModel confirmModel = getViewModel();
			boolean confirmChanged = restartComposer.changedInstance(confirmModel);
			Object confirmRemembered = restartComposer.rememberedValue();
			if (confirmChanged || confirmRemembered == empty) {
				confirmRemembered = new ConfirmPasswordChangeFunction(1, confirmModel, ShareKeyViewModel.class,
						"onConfirmPasswordChange", "onConfirmPasswordChange(Ljava/lang/String;)V", 0);
				restartComposer.updateRememberedValue(confirmRemembered);
			}
			Function1 onConfirmPasswordChange = (Function1) confirmRemembered;

			ShareKeyViewModel shareModel = getViewModel();
			boolean shareChanged = restartComposer.changedInstance(shareModel);
			Object shareRemembered = restartComposer.rememberedValue();
			if (shareChanged || shareRemembered == empty) {
				// Repeated taps while sending are ignored inside ShareClickFunction itself.
				shareRemembered = new ShareClickFunction(0, shareModel, ShareKeyViewModel.class, "onShareClick",
						"onShareClick()V", 0);
				restartComposer.updateRememberedValue(shareRemembered);
			}
			Function0 onShareClick = (Function0) shareRemembered;

			ShareKeyViewModel pickerDismissModel = getViewModel();
			boolean pickerDismissChanged = restartComposer.changedInstance(pickerDismissModel);
			Object pickerDismissRemembered = restartComposer.rememberedValue();
			if (pickerDismissChanged || pickerDismissRemembered == empty) {
				// Both this and onAllDevicesSelected cancel the view model's pending job before
				// clearing the ninth state field.
				pickerDismissRemembered = new PickerDismissFunction(0, pickerDismissModel, ShareKeyViewModel.class,
						"onPickerDismiss", "onPickerDismiss()V", 0);
				restartComposer.updateRememberedValue(pickerDismissRemembered);
			}
			Function0 onPickerDismiss = (Function0) pickerDismissRemembered;

			ShareKeyViewModel pickerRetryModel = getViewModel();
			boolean pickerRetryChanged = restartComposer.changedInstance(pickerRetryModel);
			Object pickerRetryRemembered = restartComposer.rememberedValue();
			if (pickerRetryChanged || pickerRetryRemembered == empty) {
				// Retry and the target click are built from different classes, but both call
				// startKeySharing.
				pickerRetryRemembered = new PickerRetryFunction(0, pickerRetryModel, ShareKeyViewModel.class,
						"onPickerRetry", "onPickerRetry()V", 0);
				restartComposer.updateRememberedValue(pickerRetryRemembered);
			}
			Function0 onPickerRetry = (Function0) pickerRetryRemembered;

			ShareKeyViewModel allDevicesModel = getViewModel();
			boolean allDevicesChanged = restartComposer.changedInstance(allDevicesModel);
			Object allDevicesRemembered = restartComposer.rememberedValue();
			if (allDevicesChanged || allDevicesRemembered == empty) {
				allDevicesRemembered = new AllDevicesSelectedFunction(0, allDevicesModel, ShareKeyViewModel.class,
						"onAllDevicesSelected", "onAllDevicesSelected()V", 0);
				restartComposer.updateRememberedValue(allDevicesRemembered);
			}
			Function0 onAllDevicesSelected = (Function0) allDevicesRemembered;

			ShareKeyViewModel deviceModel = getViewModel();
			boolean deviceChanged = restartComposer.changedInstance(deviceModel);
			Object deviceRemembered = restartComposer.rememberedValue();
			if (deviceChanged || deviceRemembered == empty) {
				// Arity 1, for a session id String. Ids not found in the loaded picker list are
				// ignored.
				deviceRemembered = new DeviceSelectedFunction(1, deviceModel, ShareKeyViewModel.class,
						"onDeviceSelected", "onDeviceSelected(Ljava/lang/String;)V", 0);
				restartComposer.updateRememberedValue(deviceRemembered);
			}
			Function1 onDeviceSelected = (Function1) deviceRemembered;

			ShareKeyViewModel doneModel = getViewModel();
			boolean doneChanged = restartComposer.changedInstance(doneModel);
			Object doneRemembered = restartComposer.rememberedValue();
			if (doneChanged || doneRemembered == empty) {
				doneRemembered = new DoneClickFunction(0, doneModel, ShareKeyViewModel.class, "onDoneClick",
						"onDoneClick()V", 0);
				restartComposer.updateRememberedValue(doneRemembered);
			}
			Function0 onDoneClick = (Function0) doneRemembered;

			ShareKeyViewModel cancelSharingModel = getViewModel();
			boolean cancelSharingChanged = restartComposer.changedInstance(cancelSharingModel);
			Object cancelSharingRemembered = restartComposer.rememberedValue();
			if (cancelSharingChanged || cancelSharingRemembered == empty) {
				// The three cancel references work as a sequence. The click sets the eleventh
				// state field to true, then either dismiss or confirm sets it back to false, and
				// only confirm launches CancelSharingCoroutine.
				cancelSharingRemembered = new CancelSharingClickFunction(
						0,
						cancelSharingModel,
						ShareKeyViewModel.class,
						"onCancelSharingClick",
						"onCancelSharingClick()V",
						0);
				restartComposer.updateRememberedValue(cancelSharingRemembered);
			}
			Function0 onCancelSharingClick = (Function0) cancelSharingRemembered;

			ShareKeyViewModel cancelDialogModel = getViewModel();
			boolean cancelDialogChanged = restartComposer.changedInstance(cancelDialogModel);
			Object cancelDialogRemembered = restartComposer.rememberedValue();
			if (cancelDialogChanged || cancelDialogRemembered == empty) {
				cancelDialogRemembered = new CancelDialogDismissFunction(
						0,
						cancelDialogModel,
						ShareKeyViewModel.class,
						"onCancelDialogDismiss",
						"onCancelDialogDismiss()V",
						0);
				restartComposer.updateRememberedValue(cancelDialogRemembered);
			}
			Function0 onCancelDialogDismiss = (Function0) cancelDialogRemembered;

			ShareKeyViewModel cancelConfirmModel = getViewModel();
			boolean cancelConfirmChanged = restartComposer.changedInstance(cancelConfirmModel);
			Object cancelConfirmRemembered = restartComposer.rememberedValue();
			if (cancelConfirmChanged || cancelConfirmRemembered == empty) {
				cancelConfirmRemembered = new CancelSharingConfirmFunction(
						0,
						cancelConfirmModel,
						ShareKeyViewModel.class,
						"onCancelSharingConfirm",
						"onCancelSharingConfirm()V",
						0);
				restartComposer.updateRememberedValue(cancelConfirmRemembered);
			}

			// The callbacks are positional, so their order here must follow ShareKeyScreen's
			// parameter list. Swapping two Function0 or two Function1 values would still compile
			// but wire the wrong action.
			ShareKeyComponents.ShareKeyScreen(state, onBackPressed, onTargetClick, onTtlSelected,
					onOnceOnlyChange, onPasswordChange, onConfirmPasswordChange, onShareClick, onPickerDismiss,
					onPickerRetry, onAllDevicesSelected, onDeviceSelected, onDoneClick, onCancelSharingClick,
					onCancelDialogDismiss, (Function0) cancelConfirmRemembered, null, restartComposer, 8, 0);
		} else {
			// Reached only when skipping is allowed and nothing changed. The previous output and
			// remembered slots are kept as they are.
			restartComposer.skipToGroupEnd();
		}
		// endRestartGroup returns null when nothing in the group can trigger a recompose.
		// Otherwise the object registered with updateScope is what Compose calls to rerun this
		// group, and it is built from this fragment and the incoming changed flags.
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new RecomposeLambda(this, changed, 2));
		}
	}

	/**
	 * Calls super first, then adds a module with two bindings: StateHolder to a StoreProvider
	 * holding the initial state, and Clock to the system UTC clock.
	 */
	@Override
	public final void installModules(Scope scope) {
		// A null scope throws NullPointerException before anything is installed.
		scope.getClass();
		super.installModules(scope);
		Module module = new Module();
		CanBeNamed canBeNamedBind = new CanBeNamed(Objects.requireNonNull(
				module.bind(StateHolder.class)));
		// Mask 2047 sets all eleven bits, so every field of the initial state takes its default
		// instead of the null or false placeholders passed in.
		StoreProvider storeProvider = new StoreProvider(new ShareKeyUiState(null, null, false, null, null, null, null, false, null, null, false, 2047, null));
		canBeNamedBind.toInstance(storeProvider);
		CanBeNamed canBeNamedBind2 = new CanBeNamed(Objects.requireNonNull(
				module.bind(Clock.class)));
		// The bound clock's zone is UTC, so anything that turns its instants into dates gets UTC
		// fields whatever the device's zone.
		Clock clockSystemUTC = Clock.systemUTC();
		clockSystemUTC.getClass();
		canBeNamedBind2.toInstance(clockSystemUTC);
		// The bindings become resolvable only after this call, so anything resolved from this
		// scope that needs the StateHolder or Clock depends on it.
		scope.installModules(new Module[] { module });
	}

	/**
	 * Exits the flow directly through the router, the same call DoneClickFunction makes, instead
	 * of the default back behaviour.
	 */
	@Override
	public final void onBackPressed() {
		getViewModel().flowRouter.exit();
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onDestroyView() {
		// The activity window outlives this view, so FLAG_SECURE must be cleared here or it keeps blocking screenshots on later screens.
		requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		// super runs only after the flag is cleared, while requireActivity can still reach the
		// activity. requireActivity throws IllegalStateException if the fragment is detached.
		super.onDestroyView();
	}

	/**
	 * FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays for as
	 * long as this view exists, and onDestroyView removes it.
	 */
	@Override  // androidx.fragment.app.Fragment
	public final void onViewCreated(View view, Bundle bundle) {
		// A null view throws NullPointerException before the flag is set.
		view.getClass();
		super.onViewCreated(view, bundle);
		requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
