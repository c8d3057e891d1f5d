/*
 * Hosts the feature toggles Compose screen: it installs the screen's state store and side-effect
 * channel into the DI scope, exits on back, ends the process when the view model asks for a
 * restart, and draws the screen from the view model's state. Content collects that state and hands
 * the screen four remembered callbacks bound to the view model. The bindings made in
 * installModules are what the view model's factory later reads from the scope.
 */
package io.ralravio.feature.featuretoggles;

import android.os.Bundle;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ComposeStates;
import unnamed.FeatureTogglesScreenKt;
import unnamed.FeatureTogglesViewState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.RecomposeLambda;
import unnamed.StoreProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeatureTogglesFragment extends ViewModelComposeFragment<FeatureTogglesViewModel> {
  public static final int requestCode = 0;

  @Override
  public void installModules(Scope scope) {
    super.installModules(scope);
    toothpick.config.Module[] modules = new toothpick.config.Module[1];
    toothpick.config.Module module = new toothpick.config.Module();
    modules[0] = module;
    // StateHolder resolves to one store started from the empty view state, so every lookup in this
    // scope shares it; ScreenContext resolves to SideEffectsImpl.
    new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
        .toInstance(new StoreProvider(new FeatureTogglesViewState(null, false, 3, null)));
    ((CanBeBound) new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class)))).getDelegate()
        .to(SideEffectsImpl.class);
    scope.installModules(modules);
  }

  @Override
  public void onBackPressed() {
    // A system back press goes the same way as the screen's back callback, since both call
    // router.exit.
    getViewModel().router.exit();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // RestartApp and any other effects the view model offers reach this handler only after the
    // view is created. RestartApp ends the process, so the app starts again with the toggles.
    collect(getViewModel().sideEffects.getSideEffects(), effect -> {
      if (effect.equals(FeatureTogglesEffect.RestartApp.INSTANCE)) {
        // System.exit does not return when it succeeds, so the throw runs only if it does return;
        // any other effect type ends in NoWhenBranchMatchedException.
        System.exit(-1);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
      }
      throw new NoWhenBranchMatchedException();
    });
  }

  @Override
  public void Content(Composer composer, int changed) {
    // The restart group lets Compose re-run just this function when the collected state changes.
    Composer composerImpl = composer.startRestartGroup(800618650);
    // Bits 1-2 record whether the fragment changed: 4 if it changed, 2 if it is the same. With
    // changed 0 and the same fragment, dirty is 2, dirty & 3 equals 2, and the body may be
    // skipped.
    int dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
    if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      FeatureTogglesViewState viewState =
          ComposeStates.collectState(getViewModel().state, composerImpl, 0);
      // Each callback is remembered and recreated only when the view model instance changes.
      FeatureTogglesViewModel viewModel = getViewModel();
      boolean changedViewModel = composerImpl.changedInstance(viewModel);
      // rememberedValue reads the next slot in call order, so the four remember blocks below must
      // keep their order; swapping them would hand a callback of the wrong type to a cast.
      Object backPressed = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (changedViewModel || backPressed == empty) {
        BackPressedAction action = new BackPressedAction(0, viewModel, FeatureTogglesViewModel.class,
            "onBackPressed", "onBackPressed()V", 0);
        composerImpl.updateRememberedValue(action);
        backPressed = action;
      }
      Function0 actions = (Function0) backPressed;
      FeatureTogglesViewModel viewModel2 = getViewModel();
      boolean changedViewModel2 = composerImpl.changedInstance(viewModel2);
      Object toggle = composerImpl.rememberedValue();
      if (changedViewModel2 || toggle == empty) {
        // Arity 2 matches the key and enabled arguments that ToggleAction's invoke casts to String
        // and Boolean.
        ToggleAction action = new ToggleAction(2, viewModel2, FeatureTogglesViewModel.class, "onToggle",
            "onToggle(Ljava/lang/String;Z)V", 0);
        composerImpl.updateRememberedValue(action);
        toggle = action;
      }
      Function2 actions2 = (Function2) toggle;
      FeatureTogglesViewModel viewModel3 = getViewModel();
      boolean changedViewModel3 = composerImpl.changedInstance(viewModel3);
      Object reset = composerImpl.rememberedValue();
      if (changedViewModel3 || reset == empty) {
        ResetAction action = new ResetAction(0, viewModel3, FeatureTogglesViewModel.class, "onReset",
            "onReset()V", 0);
        composerImpl.updateRememberedValue(action);
        reset = action;
      }
      Function0 actions3 = (Function0) reset;
      FeatureTogglesViewModel viewModel4 = getViewModel();
      boolean changedViewModel4 = composerImpl.changedInstance(viewModel4);
      Object restart = composerImpl.rememberedValue();
      if (changedViewModel4 || restart == empty) {
        RestartAction action = new RestartAction(0, viewModel4, FeatureTogglesViewModel.class, "onRestart",
            "onRestart()V", 0);
        composerImpl.updateRememberedValue(action);
        restart = action;
      }
      // Callbacks go in the order back, toggle, reset, restart.
      FeatureTogglesScreenKt.FeatureTogglesScreen(
          viewState,
          actions,
          actions2,
          actions3,
          (Function0) restart,
          null,
          composerImpl,
          0
      );
    }
    else composerImpl.skipToGroupEnd();
    ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // Registers how to re-run this group when its state is invalidated.
      endRestartGroup.updateScope(new RecomposeLambda(this, changed, 14));
    }
  }

}
