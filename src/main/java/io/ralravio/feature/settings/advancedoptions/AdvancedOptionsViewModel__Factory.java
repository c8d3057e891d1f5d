/*
 * Toothpick factory that builds AdvancedOptionsViewModel by pulling each of its eight constructor
 * dependencies from the scope it is handed. getTargetScope returns that scope unchanged, so
 * resolution happens in the requesting scope itself. All five annotation flags report false, so
 * Toothpick sees the type as neither scoped, singleton nor releasable. createInstance constructs a
 * new view model on every call.
 */
package io.ralravio.feature.settings.advancedoptions;

import io.ralravio.core.data.profile.ThemeRepository;
import io.ralravio.core.domain.uiscale.IsUiScaleSettingAvailableUseCase;
import io.ralravio.core.domain.uiscale.ObserveUiScaleUseCase;
import io.ralravio.core.domain.uiscale.SetInterfaceScaleUseCase;
import io.ralravio.core.domain.uiscale.SetMessageTextSizeUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class AdvancedOptionsViewModel__Factory implements Factory<AdvancedOptionsViewModel> {
    @Override
    public AdvancedOptionsViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Arguments are passed by position, so their order must match the view model constructor's
        // parameter list. Each of the eight types must be resolvable from the target scope,
        // including ScreenContext and StateHolder, which are screen-level bindings.
        return new AdvancedOptionsViewModel(targetScope.getInstance(ScreenContext.class), targetScope.getInstance(StateHolder.class), targetScope.getInstance(ThemeRepository.class), targetScope.getInstance(ObserveUiScaleUseCase.class), targetScope.getInstance(IsUiScaleSettingAvailableUseCase.class), targetScope.getInstance(SetInterfaceScaleUseCase.class), targetScope.getInstance(SetMessageTextSizeUseCase.class), targetScope.getInstance(FlowRouter.class));
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the argument unchanged means the view model is built in the scope that asked
        // for it rather than in some other scope.
        return scope;
    }
}
