/*
 * Hosts the QR sign-in screen in a hand-written Compose restart group. installModules binds the
 * screen's store, and Content collects that store into a QrSignInViewState for QrSignInContent.
 * Content passes a back action and a retry action that calls the view model's onResume. The retry
 * lambda is remembered, so recompositions keep the same object. endRestartGroup registers a re-run
 * of Content, which Compose calls when the state it read changes.
 */
package io.ralravio.feature.qrsignin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ComposeStates;
import unnamed.StateHolder;
import unnamed.StoreProvider;

/**
 * The QR sign-in screen: the code that another, signed-in device scans. The view model loads its
 * address on each resume; a retry loads it again.
 */
public final class QrSignInFragment extends ViewModelComposeFragment<QrSignInViewModel> {

	@Override
	public final void Content(Composer composer, int changed) {
		// The group key must stay the same across compositions so that Compose can match this
		// group's slots.
		Composer restartComposer = composer.startRestartGroup(1427508061);
		// Flag 4 marks this fragment as changed since the last composition and 2 as unchanged; the
		// caller's flags are or-ed in.
		int dirty = (restartComposer.changed(this) ? 4 : 2) | changed;
		// The body runs unless the flags say nothing changed; otherwise skipToGroupEnd reuses the
		// last output.
		if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			// Reading the store here subscribes this group, so each new state re-runs Content.
			QrSignInViewState state = ComposeStates.collectState(getViewModel().stateStore, restartComposer, 0);
			QrSignInViewModel model = getViewModel();
			Object remembered = restartComposer.rememberedValue();
			// The retry lambda is rebuilt only for a new view model or on first composition;
			// otherwise the remembered one is reused.
			if (restartComposer.changedInstance(model) || remembered == Composer.Companion.getEmpty()) {
				remembered = (Function0<Unit>) () -> {
					model.onResume();
					return Unit.INSTANCE;
				};
				restartComposer.updateRememberedValue(remembered);
			}
			Function0<Unit> onBackClick = () -> {
				onBackPressed();
				return Unit.INSTANCE;
			};
			// The third argument is the retry: it calls onResume again, which reloads the address.
			QrSignInScreenKt.QrSignInContent(state, onBackClick, (Function0) remembered, null, restartComposer, 0);
		} else {
			restartComposer.skipToGroupEnd();
		}
		// The scope is null when nothing in the group needs a re-run.
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((c, flags) -> {
				// Setting the lowest flag makes the re-run execute the body instead of skipping
				// it.
				Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			});
		}
	}

	@Override
	public final void installModules(Scope scope) {
		super.installModules(scope);
		// This module is installed only into this fragment's scope, so each screen gets a new
		// store.
		toothpick.config.Module module = new toothpick.config.Module();
		// The screen starts in Loading, which the content shows as its spinner.
		new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class))).toInstance(new StoreProvider(new QrSignInViewState()));
		scope.installModules(module);
	}

	@Override
	public final void onBackPressed() {
		getViewModel().router.exit();
	}
}
