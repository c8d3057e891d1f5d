package unnamed;

import androidx.compose.runtime.a$a_2$a;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.devices.DevicesViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;

/**
 * Shows DevicesScreen for DevicesViewModel and wires each screen action to a view-model method
 * reference.
 */
public final class DevicesFragment extends ViewModelComposeFragment<DevicesViewModel> {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void Content(androidx.compose.runtime.a composer, int index) {
        androidx.compose.runtime.c restartGroup = composer.h(-1501589348);
        // Either 4 or 2 is ORed onto the caller's index bits. With index 0, a false check gives
        // dirty 2, so (dirty & 3) != 2 is false.
        int dirty = (restartGroup.I(this) ? 4 : 2) | index;
        // Skip the body when nothing changed and the group may be skipped
        if (restartGroup.p(dirty & 1, (dirty & 3) != 2)) {
            mc7 composeKey = androidx.compose.runtime.b.a_4;
            // The state is read before the callbacks, so the screen gets the value collected on
            // this pass.
            DevicesState devicesState = (DevicesState) IntKeyedCallback.collectState(((DevicesViewModel) getViewModel()).state, restartGroup);
            DevicesViewModel model = getViewModel();
            // Each callback below follows one rule. A new reference is built only when changed is
            // true or obj is the empty marker. Otherwise the object already held is cast and
            // reused.
            boolean changed = restartGroup.v(model);
            Object obj = restartGroup.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (changed || obj == empty) {
                obj = new OnBackPressedRef(0, model, DevicesViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                restartGroup.q(obj);
            }
            // If the held object is not a qh5 and an ed4, this cast throws ClassCastException.
            ed4 onBack = (ed4) (qh5) obj;
            DevicesViewModel model2 = getViewModel();
            boolean changed2 = restartGroup.v(model2);
            Object obj2 = restartGroup.u();
            if (changed2 || obj2 == empty) {
                obj2 = new OnQrClickRef(0, model2, DevicesViewModel.class, "onQrClick", "onQrClick()V", 0);
                restartGroup.q(obj2);
            }
            ed4 onQr = (ed4) (qh5) obj2;
            DevicesViewModel model3 = getViewModel();
            boolean changed3 = restartGroup.v(model3);
            Object obj3 = restartGroup.u();
            if (changed3 || obj3 == empty) {
                obj3 = new OnInfoClickRef(0, model3, DevicesViewModel.class, "onInfoClick", "onInfoClick()V", 0);
                restartGroup.q(obj3);
            }
            ed4 onInfo = (ed4) (qh5) obj3;
            DevicesViewModel model4 = getViewModel();
            boolean changed4 = restartGroup.v(model4);
            Object obj4 = restartGroup.u();
            if (changed4 || obj4 == empty) {
                obj4 = new OnDismissInfoRef(0, model4, DevicesViewModel.class, "onDismissInfoPopup", "onDismissInfoPopup()V", 0);
                restartGroup.q(obj4);
            }
            ed4 onDismissInfo = (ed4) (qh5) obj4;
            DevicesViewModel model5 = getViewModel();
            boolean changed5 = restartGroup.v(model5);
            Object obj5 = restartGroup.u();
            if (changed5 || obj5 == empty) {
                // Arity 1, because this action takes the UserSession. That is why it is cast to
                // hd4 below while the others are ed4.
                obj5 = new OnCloseSessionRef(1, model5, DevicesViewModel.class, "onCloseSessionClick",
                        "onCloseSessionClick(Lio/ralravio/core/model/auth/UserSession;)V", 0);
                restartGroup.q(obj5);
            }
            hd4 onCloseSession = (hd4) (qh5) obj5;
            DevicesViewModel model6 = getViewModel();
            boolean changed6 = restartGroup.v(model6);
            Object obj6 = restartGroup.u();
            if (changed6 || obj6 == empty) {
                obj6 = new OnDismissCloseDialogRef(0, model6, DevicesViewModel.class, "onDismissCloseSessionDialog",
                        "onDismissCloseSessionDialog()V", 0);
                restartGroup.q(obj6);
            }
            ed4 onDismissCloseSession = (ed4) (qh5) obj6;
            DevicesViewModel model7 = getViewModel();
            boolean changed7 = restartGroup.v(model7);
            Object obj7 = restartGroup.u();
            if (changed7 || obj7 == empty) {
                obj7 = new ConfirmCloseSessionRef(0, model7, DevicesViewModel.class, "onConfirmCloseSession", "onConfirmCloseSession()V",
                        0);
                restartGroup.q(obj7);
            }
            ed4 onConfirmCloseSession = (ed4) (qh5) obj7;
            DevicesViewModel model8 = getViewModel();
            boolean changed8 = restartGroup.v(model8);
            Object obj8 = restartGroup.u();
            if (changed8 || obj8 == empty) {
                obj8 = new CloseAllSessionsRef(0, model8, DevicesViewModel.class, "onCloseAllSessionsClick",
                        "onCloseAllSessionsClick()V", 0);
                restartGroup.q(obj8);
            }
            ed4 onCloseAll = (ed4) (qh5) obj8;
            DevicesViewModel model9 = getViewModel();
            boolean changed9 = restartGroup.v(model9);
            Object obj9 = restartGroup.u();
            if (changed9 || obj9 == empty) {
                obj9 = new DismissCloseAllDialogRef(0, model9, DevicesViewModel.class, "onDismissCloseAllSessionsDialog",
                        "onDismissCloseAllSessionsDialog()V", 0);
                restartGroup.q(obj9);
            }
            ed4 onDismissCloseAll = (ed4) (qh5) obj9;
            DevicesViewModel model10 = getViewModel();
            boolean changed10 = restartGroup.v(model10);
            Object obj10 = restartGroup.u();
            if (changed10 || obj10 == empty) {
                obj10 = new ConfirmCloseAllRef(0, model10, DevicesViewModel.class, "onConfirmCloseAllSessions",
                        "onConfirmCloseAllSessions()V", 0);
                restartGroup.q(obj10);
            }
            DevicesKt.DevicesScreen(devicesState, onBack, onQr, onInfo, onDismissInfo, onCloseSession, onDismissCloseSession,
                    onConfirmCloseSession, onCloseAll, onDismissCloseAll, (ed4) (qh5) obj10, null, restartGroup, 8, 0);
        } else {
            restartGroup.B();
        }
        // With a null scope nothing is attached. Otherwise a RecomposeBlock of kind 5 captures
        // this fragment and index.
        androidx.compose.runtime.f recomposeScope = restartGroup.Z();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeBlock(this, index, 5);
        }
    }

    @Override
    public final void installModules(Scope scope) {
        // A null scope fails with NullPointerException before super is called.
        scope.getClass();
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = modules[0] = new toothpick.config.Module();
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new DevicesState(false, null, null, false, null, false, false, 127, null)));
        scope.installModules(modules);
    }

    /**
     * This matches OnBackPressedRef.invoke, so system back and the on-screen back action take the
     * same router call.
     */
    @Override
    public final void onBackPressed() {
        ((DevicesViewModel) getViewModel()).router.addDefaultStep();
    }
}
