/*
 * Function1 that routes one value to a static StartPMPresenter handler chosen by caseId, casting
 * obj to the type that handler takes and returning its result.
 */
package unnamed;

import io.ralravio.ui.startpm.StartPMPresenter;

import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

public final class StartPMResultHandler implements Function1 {
    public final StartPMPresenter presenter;
    public final int caseId;

    @Override
    public final Object invoke(Object obj) {
        // An obj of the wrong type throws ClassCastException; any caseId outside 0 to 6 falls
        // through to applyPmUser, which expects a User.
        switch (this.caseId) {
            case 0:
                return StartPMPresenter.openChatForPm(this.presenter, (ChatCreatedDto) obj);
            case 1:
                return StartPMPresenter.handleUserLoadError(this.presenter, (Throwable) obj);
            case 2:
                return StartPMPresenter.showUserLoadMessage(this.presenter, (String) obj);
            case 3:
                return StartPMPresenter.showSystemMessage(this.presenter, (String) obj);
            case 4:
                return StartPMPresenter.onSubmitStarted(this.presenter, (Disposable) obj);
            case 5:
                return StartPMPresenter.navigateToChat(this.presenter, (Chat) obj);
            case 6:
                return StartPMPresenter.handleSubmitError(this.presenter, (Throwable) obj);
            default:
                return StartPMPresenter.applyPmUser(this.presenter, (User) obj);
        }
    }

    /**
     * Example: new StartPMResultHandler(presenter, 5) sends each Chat it receives to
     * navigateToChat.
     */
    public StartPMResultHandler(StartPMPresenter startPMPresenter, int i) {
        this.caseId = i;
        this.presenter = startPMPresenter;
    }
}
