/*
 * Compose-based fragment for the devices screen. Content reads the DevicesViewModel's current
 * DevicesState and builds ten function references that forward user actions to that view model,
 * then hands state and callbacks to DevicesScreenKt.DevicesScreen. Each reference is kept in the
 * composition and rebuilt only when the view model instance changes, so recompositions reuse the
 * same callback objects. installModules binds StateHolder to a StoreProvider around a fresh
 * DevicesState. onBackPressed leaves the screen through the view model's router, as the remembered
 * back reference does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.devices.DevicesViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DevicesFragment extends ViewModelComposeFragment<DevicesViewModel> {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void Content(Composer composer, int index) {
        // Starts a restart group that endRestartGroup closes below; both branches of the following
        // if fall through to that call, so start and end stay paired.
        Composer restartGroup = composer.startRestartGroup(-1501589348);
        // Worked values: an unchanged fragment with index 0 gives dirty 2, so (dirty & 3) != 2 is
        // false and dirty & 1 is 0, which lets the body be skipped. A changed fragment gives 4 and
        // index 1 gives 3, and either one makes the first argument true.
        int dirty = (restartGroup.changed(this) ? 4 : 2) | index;
        // Skip the body when nothing changed and the group may be skipped
        if (restartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            DevicesState devicesState = ComposeStates.collectState(getViewModel().state, restartGroup, 0);
            DevicesViewModel model = getViewModel();
            boolean changed = restartGroup.changedInstance(model);
            // Remembered values are read from the composition in call order, so each of the ten
            // blocks owns one slot by position. Inserting, removing or reordering a block makes it
            // read a neighbour's slot on the next recomposition.
            Object obj = restartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new reference is made when the view model instance differs from the last
            // composition's or the slot is still empty; otherwise the stored one is reused, which
            // keeps the callback identity stable.
            if (changed || obj == empty) {
                obj = new OnBackPressedRef(0, model, DevicesViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                restartGroup.updateRememberedValue(obj);
            }
            // If the held object is not a function of this arity, this cast throws ClassCastException.
            Function0 onBack = (Function0) obj;
            DevicesViewModel model2 = getViewModel();
            boolean changed2 = restartGroup.changedInstance(model2);
            Object obj2 = restartGroup.rememberedValue();
            if (changed2 || obj2 == empty) {
                obj2 = new OnQrClickRef(0, model2, DevicesViewModel.class, "onQrClick", "onQrClick()V", 0);
                restartGroup.updateRememberedValue(obj2);
            }
            Function0 onQr = (Function0) obj2;
            DevicesViewModel model3 = getViewModel();
            boolean changed3 = restartGroup.changedInstance(model3);
            Object obj3 = restartGroup.rememberedValue();
            if (changed3 || obj3 == empty) {
                obj3 = new OnInfoClickRef(0, model3, DevicesViewModel.class, "onInfoClick", "onInfoClick()V", 0);
                restartGroup.updateRememberedValue(obj3);
            }
            Function0 onInfo = (Function0) obj3;
            DevicesViewModel model4 = getViewModel();
            boolean changed4 = restartGroup.changedInstance(model4);
            Object obj4 = restartGroup.rememberedValue();
            if (changed4 || obj4 == empty) {
                obj4 = new OnDismissInfoRef(0, model4, DevicesViewModel.class, "onDismissInfoPopup", "onDismissInfoPopup()V", 0);
                restartGroup.updateRememberedValue(obj4);
            }
            Function0 onDismissInfo = (Function0) obj4;
            DevicesViewModel model5 = getViewModel();
            boolean changed5 = restartGroup.changedInstance(model5);
            Object obj5 = restartGroup.rememberedValue();
            if (changed5 || obj5 == empty) {
                // Arity 1, because this action takes the UserSession. That is why it is cast to
                // Function1 below while the others are Function0.
                obj5 = new OnCloseSessionRef(1, model5, DevicesViewModel.class, "onCloseSessionClick",
                        "onCloseSessionClick(Lio/ralravio/core/model/auth/UserSession;)V", 0);
                restartGroup.updateRememberedValue(obj5);
            }
            Function1 onCloseSession = (Function1) obj5;
            DevicesViewModel model6 = getViewModel();
            boolean changed6 = restartGroup.changedInstance(model6);
            Object obj6 = restartGroup.rememberedValue();
            if (changed6 || obj6 == empty) {
                obj6 = new OnDismissCloseDialogRef(0, model6, DevicesViewModel.class, "onDismissCloseSessionDialog",
                        "onDismissCloseSessionDialog()V", 0);
                restartGroup.updateRememberedValue(obj6);
            }
            Function0 onDismissCloseSession = (Function0) obj6;
            DevicesViewModel model7 = getViewModel();
            boolean changed7 = restartGroup.changedInstance(model7);
            Object obj7 = restartGroup.rememberedValue();
            if (changed7 || obj7 == empty) {
                obj7 = new ConfirmCloseSessionRef(0, model7, DevicesViewModel.class, "onConfirmCloseSession", "onConfirmCloseSession()V",
                        0);
                restartGroup.updateRememberedValue(obj7);
            }
            Function0 onConfirmCloseSession = (Function0) obj7;
            DevicesViewModel model8 = getViewModel();
            boolean changed8 = restartGroup.changedInstance(model8);
            Object obj8 = restartGroup.rememberedValue();
            if (changed8 || obj8 == empty) {
                obj8 = new CloseAllSessionsRef(0, model8, DevicesViewModel.class, "onCloseAllSessionsClick",
                        "onCloseAllSessionsClick()V", 0);
                restartGroup.updateRememberedValue(obj8);
            }
            Function0 onCloseAll = (Function0) obj8;
            DevicesViewModel model9 = getViewModel();
            boolean changed9 = restartGroup.changedInstance(model9);
            Object obj9 = restartGroup.rememberedValue();
            if (changed9 || obj9 == empty) {
                obj9 = new DismissCloseAllDialogRef(0, model9, DevicesViewModel.class, "onDismissCloseAllSessionsDialog",
                        "onDismissCloseAllSessionsDialog()V", 0);
                restartGroup.updateRememberedValue(obj9);
            }
            Function0 onDismissCloseAll = (Function0) obj9;
            DevicesViewModel model10 = getViewModel();
            boolean changed10 = restartGroup.changedInstance(model10);
            Object obj10 = restartGroup.rememberedValue();
            if (changed10 || obj10 == empty) {
                obj10 = new ConfirmCloseAllRef(0, model10, DevicesViewModel.class, "onConfirmCloseAllSessions",
                        "onConfirmCloseAllSessions()V", 0);
                restartGroup.updateRememberedValue(obj10);
            }
            // The callbacks are positional and most are Function0, so swapping two of them still
            // compiles but wires an action to the wrong view model method. The last reference is
            // cast inline, and null is passed for the parameter after it.
            DevicesScreenKt.DevicesScreen(devicesState, onBack, onQr, onInfo, onDismissInfo, onCloseSession, onDismissCloseSession,
                    onConfirmCloseSession, onCloseAll, onDismissCloseAll, (Function0) obj10, null, restartGroup, 8, 0);
        } else {
            // On the skip path nothing is read or remembered, so the previous output and slots
            // stay as they were.
            restartGroup.skipToGroupEnd();
        }
        // With a null scope nothing is attached. Otherwise a RecomposeLambda of kind 5 captures
        // this fragment and index.
        ScopeUpdateScope recomposeScope = restartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeLambda(this, index, 5));
        }
    }

    @Override
    public final void installModules(Scope scope) {
        // getClass() throws NullPointerException on a null scope before anything is installed.
        scope.getClass();
        // super.installModules runs before this fragment's single module is installed on the
        // scope.
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = modules[0] = new toothpick.config.Module();
        // toInstance binds one StoreProvider object, built around a new default DevicesState, for
        // StateHolder in this scope.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new DevicesState()));
        scope.installModules(modules);
    }

    @Override
    public final void onBackPressed() {
        // Same action as the remembered OnBackPressedRef, so this override and the screen's back
        // callback both end in router.exit.
        getViewModel().router.exit();
    }
}
