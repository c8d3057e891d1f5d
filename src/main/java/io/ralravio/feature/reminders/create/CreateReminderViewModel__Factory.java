/*
 * Toothpick factory that builds a CreateReminderViewModel by pulling its six dependencies from the
 * scope it is given. It relies on CreateReminderFragment.installModules having bound StateHolder,
 * ScreenContext and CreateReminderParams in that scope first. The router and the two use cases
 * must be resolvable from the same scope.
 */
package io.ralravio.feature.reminders.create;

import io.ralravio.core.domain.reminders.CreateReminderUseCase;
import io.ralravio.core.domain.reminders.GetPostForReminderUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.CreateReminderParams;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class CreateReminderViewModel__Factory implements Factory<CreateReminderViewModel> {

  @Override public CreateReminderViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    StateHolder store = scope.getInstance(StateHolder.class);
    ScreenContext effects = scope.getInstance(ScreenContext.class);
    // Only the FlowRouter bound under this name is taken, not an unnamed binding.
    FlowRouter router = scope.getInstance(FlowRouter.class, "io.ralravio.core.di.MainFlowRouter");
    GetPostForReminderUseCase getPostForReminder = scope.getInstance(GetPostForReminderUseCase.class);
    CreateReminderUseCase createReminder = scope.getInstance(CreateReminderUseCase.class);
    CreateReminderParams presets = scope.getInstance(CreateReminderParams.class);
    return new CreateReminderViewModel(store, effects, router, getPostForReminder, createReminder, presets);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, the instance is neither scoped nor a singleton, so each
   * createInstance call builds a new view model.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
