package io.ralravio.feature.featuretoggles;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.c;
import androidx.compose.runtime.f;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.BoundFunction;
import unnamed.CompositionMarker;
import unnamed.ContentUpdater;
import unnamed.FeatureTogglesScreenKt;
import unnamed.FeatureTogglesViewState;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.ScreenContext;
import unnamed.SideEffectHandler;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import unnamed.UtilsKt;

public final class FeatureTogglesFragment extends ViewModelComposeFragment<FeatureTogglesViewModel> {
  public static final int requestCode = 0;

  @Override
  public void installModules(Scope scope) {
    // The super call runs first, then this module adds the two bindings the view model factory
    // asks for. SelectionView and FlowRouter must come from an enclosing scope.
    super.installModules(scope);
    toothpick.config.Module[] modules = new toothpick.config.Module[1];
    toothpick.config.Module module = new toothpick.config.Module();
    modules[0] = module;
    // Bound as one instance, so collectState in Content and the view model read and write the same
    // store.
    new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
        .toInstance(new StoreProvider(new FeatureTogglesViewState(null, false, 3, null)));
    // ScreenContext is bound to a class rather than an instance, so the scope creates the
    // SideEffectsImpl.
    UtilsKt.bindToClass(new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class))),
        SideEffectsImpl.class);
    scope.installModules(modules);
  }

  @Override
  public void onBackPressed() {
    getViewModel().router.goBack();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // RestartApp and any other effects the view model offers reach this handler only after the
    // view is created.
    collectFlow(getViewModel().sideEffects.getSideEffects(), new SideEffectHandler(12));
  }

  @Override
  public void Content(androidx.compose.runtime.a composer, int changed) {
    c composerImpl = composer.h(800618650);
    // With changed = 0, dirty is 4 when the check on this is true and 2 when it is false. Then
    // (dirty & 3) != 2 gives true and false respectively.
    int dirty = (composerImpl.I(this) ? 4 : 2) | changed;
    if (composerImpl.p(dirty & 1, (dirty & 3) != 2)) {
      CompositionMarker marker = androidx.compose.runtime.b.a_4;
      FeatureTogglesViewState viewState =
          (FeatureTogglesViewState) UtilsKt.collectState(getViewModel().state, composerImpl);
      // Each callback is remembered and recreated only when the view model instance changes.
      FeatureTogglesViewModel viewModel = getViewModel();
      boolean changedViewModel = composerImpl.v(viewModel);
      Object backPressed = composerImpl.u();
      a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
      // A new action is built only when changedViewModel is true or the value read is the empty
      // marker. Otherwise the earlier action object is passed on unchanged. The three blocks below
      // follow the same pattern.
      if (changedViewModel || backPressed == empty) {
        BackPressedAction action = new BackPressedAction(0, viewModel, FeatureTogglesViewModel.class,
            "onBackPressed", "onBackPressed()V", 0);
        composerImpl.q(action);
        backPressed = action;
      }
      Function0 actions = (Function0) (BoundFunction) backPressed;
      FeatureTogglesViewModel viewModel2 = getViewModel();
      boolean changedViewModel2 = composerImpl.v(viewModel2);
      Object toggle = composerImpl.u();
      if (changedViewModel2 || toggle == empty) {
        ToggleAction action = new ToggleAction(2, viewModel2, FeatureTogglesViewModel.class, "onToggle",
            "onToggle(Ljava/lang/String;Z)V", 0);
        composerImpl.q(action);
        toggle = action;
      }
      Function2 actions2 = (Function2) (BoundFunction) toggle;
      FeatureTogglesViewModel viewModel3 = getViewModel();
      boolean changedViewModel3 = composerImpl.v(viewModel3);
      Object reset = composerImpl.u();
      if (changedViewModel3 || reset == empty) {
        ResetAction action = new ResetAction(0, viewModel3, FeatureTogglesViewModel.class, "onReset",
            "onReset()V", 0);
        composerImpl.q(action);
        reset = action;
      }
      Function0 actions3 = (Function0) (BoundFunction) reset;
      FeatureTogglesViewModel viewModel4 = getViewModel();
      boolean changedViewModel4 = composerImpl.v(viewModel4);
      Object restart = composerImpl.u();
      if (changedViewModel4 || restart == empty) {
        RestartAction action = new RestartAction(0, viewModel4, FeatureTogglesViewModel.class, "onRestart",
            "onRestart()V", 0);
        composerImpl.q(action);
        restart = action;
      }
      // The four callbacks are passed in this order: back, toggle, reset, restart.
      FeatureTogglesScreenKt.FeatureTogglesScreen(
          viewState,
          actions,
          actions2,
          actions3,
          (Function0) (BoundFunction) restart,
          null,
          composerImpl,
          0
      );
    }
    else composerImpl.B();
    f endRestartGroup = composerImpl.Z();
    if (endRestartGroup != null) {
      // Captures this fragment and the caller's original changed flags, not dirty.
      endRestartGroup.d = new ContentUpdater(this, changed, 14);
    }
  }

}
