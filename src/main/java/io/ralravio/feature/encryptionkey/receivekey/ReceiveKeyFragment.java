/*
 * Hosts the receive-key screen as a Compose fragment backed by ReceiveKeyViewModel. installModules
 * binds StateHolder to a StoreProvider that starts in LoadingState. Content collects that holder's
 * state and passes it to ReceiveKeyScreen together with four function references bound to the view
 * model. The window carries FLAG_SECURE from onViewCreated until onDestroyView, and a back press
 * calls exit on the flow router, as BackPressedReference does.
 */
package io.ralravio.feature.encryptionkey.receivekey;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ComposeStates;
import unnamed.RecomposeLambda;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KFunction;

public final class ReceiveKeyFragment extends ViewModelComposeFragment<ReceiveKeyViewModel> {
	public static final Companion Companion = new Companion(null);

	@Override
	public final void Content(Composer composer, int changed) {
		Composer restartComposer = composer.startRestartGroup(-453074257);
		// Bit 4 marks this fragment instance as changed and 2 as unchanged; the caller's changed
		// flags are ORed in.
		int dirty = (restartComposer.changed(this) ? 4 : 2) | changed;
		// The body runs unless the low two bits equal 2: dirty 2 skips it, while dirty 4 or 3 runs
		// it. The low bit also goes separately as the force argument.
		if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			// The current ReceiveKeyState comes from the view model's StateHolder, the same holder
			// the references below update.
			ReceiveKeyState state = ComposeStates.collectState(getViewModel().getStateHolder(), restartComposer, 0);
			ReceiveKeyViewModel receiveKeyViewModel = getViewModel();
			boolean modelChanged = restartComposer.changedInstance(receiveKeyViewModel);
			Object remembered = restartComposer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// A new reference is built only when changedInstance reports a change for the view model or
			// rememberedValue returns the empty marker; otherwise the object it returned is reused. The three
			// blocks below follow the same rule.
			if (modelChanged || remembered == empty) {
				BackPressedReference backPressed = new BackPressedReference(0, receiveKeyViewModel, ReceiveKeyViewModel.class, "onBackPressed", "onBackPressed()V", 0);
				restartComposer.updateRememberedValue(backPressed);
				remembered = backPressed;
			}
			// Slots are read back in the order they were written, so reordering these four blocks
			// would hand one callback's remembered object to another cast and fail with
			// ClassCastException.
			Function0 onBackClick = (Function0) (KFunction) remembered;
			ReceiveKeyViewModel retryModel = getViewModel();
			boolean retryModelChanged = restartComposer.changedInstance(retryModel);
			Object rememberedRetry = restartComposer.rememberedValue();
			if (retryModelChanged || rememberedRetry == empty) {
				RetryClickReference retryClick = new RetryClickReference(0, retryModel, ReceiveKeyViewModel.class, "onRetryClick", "onRetryClick()V", 0);
				restartComposer.updateRememberedValue(retryClick);
				rememberedRetry = retryClick;
			}
			Function0 onRetryClick = (Function0) (KFunction) rememberedRetry;
			ReceiveKeyViewModel passwordModel = getViewModel();
			boolean passwordModelChanged = restartComposer.changedInstance(passwordModel);
			Object rememberedPassword = restartComposer.rememberedValue();
			if (passwordModelChanged || rememberedPassword == empty) {
				PasswordChangeReference passwordChange = new PasswordChangeReference(1, passwordModel, ReceiveKeyViewModel.class, "onPasswordChange",
						"onPasswordChange(Ljava/lang/String;)V", 0);
				restartComposer.updateRememberedValue(passwordChange);
				rememberedPassword = passwordChange;
			}
			Function1 onPasswordChange = (Function1) (KFunction) rememberedPassword;
			ReceiveKeyViewModel receiveModel = getViewModel();
			boolean receiveModelChanged = restartComposer.changedInstance(receiveModel);
			Object rememberedReceive = restartComposer.rememberedValue();
			if (receiveModelChanged || rememberedReceive == empty) {
				ReceiveClickReference receiveClick = new ReceiveClickReference(0, receiveModel, ReceiveKeyViewModel.class, "onReceiveClick", "onReceiveClick()V", 0);
				restartComposer.updateRememberedValue(receiveClick);
				rememberedReceive = receiveClick;
			}
			// The null modifier makes ReceiveKeyScreen fall back to Modifier.Companion, and 0
			// passes no changed bits, so every argument is checked there.
			ReceiveKeyViewsKt.ReceiveKeyScreen(
				state,
				onBackClick,
				onRetryClick,
				onPasswordChange,
				(Function0) (KFunction) rememberedReceive,
				null,
				restartComposer,
				0
			);
		} else {
			restartComposer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new RecomposeLambda(this, changed, 21));
		}
	}

	@Override
	public final void installModules(Scope scope) {
		// Throws NullPointerException for a null scope before the parent modules are installed.
		scope.getClass();
		super.installModules(scope);
		toothpick.config.Module[] modules = new toothpick.config.Module[1];
		// A single module, filled before scope.installModules is called, supplies the StateHolder
		// binding.
		toothpick.config.Module moduleBinding = modules[0] = new toothpick.config.Module();
		// Each install binds a new StoreProvider whose initial state is LoadingState, so the first
		// screen drawn is LoadingContent.
		new CanBeNamed<>(Objects.requireNonNull(moduleBinding.bind(StateHolder.class))).toInstance(
			new StoreProvider(ReceiveKeyState.LoadingState.INSTANCE)
		);
		scope.installModules(modules);
	}

	@Override
	public final void onBackPressed() {
		getViewModel().getFlowRouter().exit();
	}

	@Override
	public final void onDestroyView() {
		// Cleared before super.onDestroyView, so the activity's window stops blocking capture once
		// this view is gone.
		requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Throws NullPointerException for a null view before the parent runs.
		view.getClass();
		super.onViewCreated(view, savedInstanceState);
		// Blocks screenshots and screen recording while the key screen is shown.
		requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
	}

	/**
	 * Has no members; its constructor ignores the marker argument.
	 */
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
