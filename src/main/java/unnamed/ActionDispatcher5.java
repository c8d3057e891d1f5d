/*
 * Sends a value to one of many callbacks, picked by the integer kind fixed at construction, so one
 * class can act as a consumer, a one-argument mapper or a two-argument combiner. accept and apply
 * each switch on kind and cast target to the type that branch expects, so a kind paired with the
 * wrong target fails with ClassCastException when called. The listed kinds of the two switches do
 * not overlap, and any unlisted number, including a kind listed only in the other method, reaches
 * that switch's default branch. The two-argument apply ignores kind entirely.
 */
package unnamed;

import io.ralravio.ui.organizations.OrganizationsListInteractorImpl;
import io.ralravio.ui.organizations.OrganizationsListPresenter;
import io.ralravio.ui.organizations.invitedialog.OrganizationInviteDialogPresenter;
import io.ralravio.ui.pins.PinsPresenter;
import io.ralravio.ui.profile.phonenumber.PhoneNumberConfirmPresenter;
import io.ralravio.ui.profile.phonenumber.PhoneNumberPresenter;

import java.util.List;
import kotlin.jvm.functions.Function1;
import io.reactivex.CompletableSource;

public final class ActionDispatcher5 implements Function, ThrowingConsumer, ResultHandler {
    /**
     * Selects the branch taken in accept and apply; it never changes after construction.
     */
    public final int kind;
    /**
     * Receiver or function for the chosen branch; its runtime type must match the cast used by the
     * branch for kind.
     */
    public final Object target;

    public ActionDispatcher5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Consumer entry point: kinds 1 to 5, 13, 14, 16 to 20, 22, 24, 25 and 27 have their own
     * branches; any other kind, such as 26, goes to acceptPostClickError.
     */
    @Override
    public void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                OrganizationsListInteractorImpl.invokeCallback((ActionWrapper) target, value);
                return;
            case 2:
                OrganizationsListPresenter.invokeObserveAction((ActionCallback) target, value);
                return;
            case 3:
                OrganizationsListPresenter.invokeObserveResult((Function1) target, value);
                return;
            case 4:
                OrganizationsListPresenter.invokeRenderAction((ActionCallback) target, value);
                return;
            case 5:
                OrganizationsListPresenter.invokeRenderResult((Function1) target, value);
                return;
            // Kinds 13 and 14 call the stored function directly, with no presenter helper in
            // between.
            case 13:
                ((Function1) target).invoke(value);
                return;
            case 14:
                ((Function1) target).invoke(value);
                return;
            case 16:
                ((OrgsSyncAction) target).invoke(value);
                return;
            case 17:
                PhoneNumberConfirmPresenter.navigateOnSuccess((PhoneNumberConfirmPresenter) target, value);
                return;
            case 18:
                PhoneNumberConfirmPresenter.invokeAction((ActionWrapper) target, value);
                return;
            case 19:
                PhoneNumberPresenter.onSubmitSuccess((PhoneNumberPresenter) target, value);
                return;
            case 20:
                PhoneNumberPresenter.invokeAction((ActionWrapper) target, value);
                return;
            case 22:
                PinsPresenter.acceptUnpinResult((PinsAction) target, value);
                return;
            case 24:
                PinsPresenter.forwardPinsNext((PinsAction) target, value);
                return;
            case 25:
                PinsPresenter.forwardPinsSubscriber((StateMapper2) target, value);
                return;
            case 27:
                PinsPresenter.acceptPostClick((PinsChatSource) target, value);
                return;
            default:
                PinsPresenter.acceptPostClickError((PinsAction) target, value);
                return;
        }
    }

    /**
     * Mapper entry point: kinds 0, 6 to 12, 15, 21 and 23 have their own branches; any other kind,
     * for example 26, returns chatSourceFor's result.
     */
    @Override
    public Object apply(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return OrganizationInviteDialogPresenter.mapInviterPair((InviterSource) target, value);
            case 6:
                // Dereferences value so a null input fails with NullPointerException before invoke
                // runs; the result is then cast to the type this branch returns.
                value.getClass();
                return (EditServerInfo) ((ProfileFunctionReference) target).invoke(value);
            case 7:
                value.getClass();
                return (EditServerInfo) ((OrgsSyncAction) target).invoke(value);
            case 8:
                value.getClass();
                return (List) ((OrgsSyncAction) target).invoke(value);
            case 9:
                value.getClass();
                return (CompletableSource) ((OrgsSyncAction) target).invoke(value);
            case 10:
                value.getClass();
                return (List) ((OrgsSyncAction) target).invoke(value);
            case 11:
                value.getClass();
                return (List) ((OrgsSyncAction) target).invoke(value);
            case 12:
                value.getClass();
                return (CompletableSource) ((OrgsSyncAction) target).invoke(value);
            case 15:
                value.getClass();
                return (List) ((ProfileFunctionReference) target).invoke(value);
            case 21:
                return PinsPresenter.applyPinsMapper((PinsAction) target, value);
            case 23:
                return PinsPresenter.applyPinsFlow((PinsFlow) target, value);
            default:
                return PinsPresenter.chatSourceFor((PinsChatSource) target, value);
        }
    }

    /**
     * Combiner that treats target as a PinsCombiner whatever kind is, so only an instance built
     * with such a target can be used here.
     */
    @Override
    public Object apply(Object o, Object o2) {
        return PinsPresenter.combinePinLists((PinsCombiner) this.target, o, o2);
    }
}
