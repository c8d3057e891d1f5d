/*
 * Holds the logic for a screen that shows a legal document. On construction it writes the
 * document's address and title into a shared state holder, and when the page finishes loading it
 * updates that state again. State reads and updates from outside go straight to the same holder,
 * so the view model and the holder expose one state.
 */
package io.ralravio.feature.legal;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.IdTextResource;
import unnamed.LegalDocumentState;
import unnamed.LegalDocumentType;
import unnamed.StateHolder;
import unnamed.StringResourceIds7;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class LegalDocumentViewModel extends BaseViewModel implements StateHolder<LegalDocumentState> {
    public final StateHolder<LegalDocumentState> stateSource;
    public final FlowRouter router;

    @Inject
    public LegalDocumentViewModel(StateHolder<LegalDocumentState> stateSource, FlowRouter router, LegalDocumentArgs args) {
        super();
        stateSource.getClass();
        router.getClass();
        args.getClass();
        this.stateSource = stateSource;
        this.router = router;
        // Runs once per instance, before any onPageLoad call can happen, so the state carries the
        // address and title from the start.
        stateSource.updateState(state -> documentState(args, state));
    }

    /**
     * The document's address and title. Only the privacy policy changes the title; terms keep the
     * default title.
     */
    private static LegalDocumentState documentState(LegalDocumentArgs args, LegalDocumentState state) {
        state.getClass();
        LegalDocumentType document = args.document;
        String url;
        int title = StringResourceIds7.legal_terms_title;
        // Any other constant throws NoWhenBranchMatchedException, so url is always set by the time
        // the copy runs.
        switch (document) {
            case TERMS_OF_SERVICE:
                url = "https://docs.example/static/html/documents/tos.html";
                break;
            case PRIVACY_POLICY:
                url = "https://docs.example/static/html/documents/privacy-policy.html";
                title = StringResourceIds7.legal_privacy_title;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Under Kotlin's copy$default mask, bit value 4 keeps the third property from the current
        // state, while url and the title resource replace the first two.
        return LegalDocumentState.copy$default(state, url, new IdTextResource(title, null), 4);
    }

    /**
     * The page has loaded: the spinner goes, the address and title stay.
     */
    public final void onPageLoad() {
        // Mask 3 keeps the first two properties from the current state, so the nulls passed here
        // are not applied.
        stateSource.updateState(state -> LegalDocumentState.copy$default(state, null, null, 3));
    }

    @Override
    public final StateFlow<LegalDocumentState> getState() {
        return this.stateSource.getState();
    }

    @Override
    public final void updateState(Function1<? super LegalDocumentState, ? extends LegalDocumentState> reducer) {
        reducer.getClass();
        this.stateSource.updateState(reducer);
    }
}
