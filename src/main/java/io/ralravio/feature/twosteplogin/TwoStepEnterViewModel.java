/*
 * Drives the screen where a two-step code is entered at sign-in. Its state has four fields (code,
 * loading, error, info dialog) and lives in an injected StateHolder; the StateHolder and
 * ScreenContext overrides forward to injected delegates. Typing stores the code, and submit passes
 * the guard, marks loading and launches submitCode. The drop action launches dropTwoStepViaSms,
 * and support offers an OpenEmail effect with an address read from resources. The launched
 * coroutines get this view model, so they update the same state.
 */
package io.ralravio.feature.twosteplogin;

import io.ralravio.core.domain.twosteplogin.TwoStepLoginInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import io.ralravio.R;

import unnamed.CheckTwoStepCodeKt;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SubmitCodeContinuationKt;
import unnamed.SystemMessageNotifier;
import unnamed.TwoStepEnterHelper;
import unnamed.TwoStepEnterState;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class TwoStepEnterViewModel extends BaseViewModel implements ScreenContext<TwoStepLoginEffect>, StateHolder<TwoStepEnterState> {
    public final ScreenContext<TwoStepLoginEffect> effects;
    public final StateHolder<TwoStepEnterState> state;
    public final TwoStepEnterHelper helper;
    public final TwoStepLoginInteractor interactor;
    public final FlowRouter router;
    public final SystemMessageNotifier guard;
    public final ResourceManager resources;

    @Inject
    public TwoStepEnterViewModel(
            TwoStepEnterHelper helper,
            ScreenContext<TwoStepLoginEffect> effects,
            StateHolder<TwoStepEnterState> state,
            TwoStepLoginInteractor interactor,
            FlowRouter router,
            SystemMessageNotifier guard,
            ResourceManager resources
    ) {
        this.effects = effects;
        this.state = state;
        this.helper = helper;
        this.interactor = interactor;
        this.router = router;
        this.guard = guard;
        this.resources = resources;
        // This runs last, after every field is assigned: the screen opens on an empty code, not
        // checking.
        state.updateState(s -> s.copy("", false, s.isError, s.showInfoDialog));
    }

    @Override
    public Flow<TwoStepLoginEffect> getSideEffects() {
        return this.effects.getSideEffects();
    }

    @Override
    public void offerEffect(TwoStepLoginEffect effect) {
        this.effects.offerEffect(effect);
    }

    @Override
    public StateFlow<TwoStepEnterState> getState() {
        return this.state.getState();
    }

    @Override
    public void updateState(Function1 block) {
        this.state.updateState(block);
    }

    public final void onBackPressed() {
        router.exit();
    }

    /** A new code clears the last check's error. */
    public final void onCodeChange(String code) {
        // isLoading is kept as it is, so typing during a check does not lower it.
        state.updateState(s -> s.copy(code, s.isLoading, false, s.showInfoDialog));
    }

    /** Checks the code with the server, once at a time. */
    public final void onSubmitClick() {
        // The snapshot is taken before the update below, so submitCode receives the code as it was
        // at the tap.
        TwoStepEnterState current = state.getState().getValue();
        // For example, a code of "" or " " returns at once, as does any tap while isLoading is
        // true; "482913" with no check running goes on.
        if (StringsKt.isBlank(current.code) || current.isLoading) return;
        hideKeyboard();
        // Raising isLoading before the launch is what makes the guard above turn away a second
        // tap. The error flag is cleared at the same time.
        state.updateState(s -> s.copy(s.code, true, false, s.showInfoDialog));
        // Only the code string is passed, not the whole snapshot. The job runs in viewModelScope
        // and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubmitCodeContinuationKt.submitCode(this, current.code, continuation));
    }

    /** Without the code: the two-step sign-in is dropped with a code sent by SMS. */
    public final void onDrop2faClick() {
        // No guard or state change comes before this launch, and the coroutine receives only the
        // view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CheckTwoStepCodeKt.dropTwoStepViaSms(this, continuation));
    }

    public final void onSupportClick() {
        // The address is read from string resources on each tap, whereas the disable screen asks
        // its helper.
        offerEffect(new TwoStepLoginEffect.OpenEmail(resources.getString(R.string.support_email)));
    }

    public final void onInfoClick() {
        state.updateState(s -> s.copy(s.code, s.isLoading, s.isError, true));
    }

    public final void onDismissInfoDialog() {
        state.updateState(s -> s.copy(s.code, s.isLoading, s.isError, false));
    }
}
