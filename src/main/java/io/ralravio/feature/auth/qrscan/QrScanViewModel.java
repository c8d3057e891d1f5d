/*
 * Holds the dependencies for one screen's view model and exposes screen state by forwarding both
 * StateHolder methods to an injected holder instead of keeping state itself. The router and the
 * two use cases are stored as public fields for other code to use, and nothing in this class calls
 * them.
 */
package io.ralravio.feature.auth.qrscan;

import io.ralravio.core.domain.auth.SignInQrUseCase;
import io.ralravio.core.domain.link.ClassifyLinkUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.QrScanState;
import unnamed.StateHolder;

public final class QrScanViewModel extends BaseViewModel implements StateHolder<QrScanState> {

    /**
     * Owns the actual state, so every read through getState and every write through updateState
     * lands here.
     */
    public final StateHolder<QrScanState> stateStore;
    public final FlowRouter router;
    public final SignInQrUseCase signInQrUseCase;
    public final ClassifyLinkUseCase classifyLinkUseCase;

    @Inject
    public QrScanViewModel(
            StateHolder<QrScanState> stateStore,
            FlowRouter router,
            SignInQrUseCase signInQrUseCase,
            ClassifyLinkUseCase classifyLinkUseCase
    ) {
        this.stateStore = stateStore;
        this.router = router;
        this.signInQrUseCase = signInQrUseCase;
        this.classifyLinkUseCase = classifyLinkUseCase;
    }

    @Override
    public final StateFlow<QrScanState> getState() {
        return stateStore.getState();
    }

    @Override
    public final void updateState(Function1 transform) {
        stateStore.updateState(transform);
    }
}
