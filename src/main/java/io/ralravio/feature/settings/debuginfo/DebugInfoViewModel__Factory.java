/*
 * Toothpick factory that creates DebugInfoViewModel from the scope it is handed. It resolves ten
 * dependencies: the screen context and state holder, the user, info dump and host URL
 * repositories, the auth API, the share diagnostics and clear logs use cases, the flow router and
 * a dispatcher provider. The scope is used as is, and every annotation flag is false.
 */
package io.ralravio.feature.settings.debuginfo;

import io.ralravio.core.data.infoDump.InfoDumpRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.diagnostics.ClearLogsUseCase;
import io.ralravio.core.domain.diagnostics.ShareDiagnosticsUseCase;
import io.ralravio.core.network.host.DynamicHostUrlRepository;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.AuthApi;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class DebugInfoViewModel__Factory implements Factory<DebugInfoViewModel> {
    @Override
    public DebugInfoViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // ScreenContext and StateHolder come from the bindings DebugInfoFragment installs, so
        // creation must happen in that fragment's scope or a child of it. Arguments are passed by
        // position and must follow the constructor's order.
        return new DebugInfoViewModel(targetScope.getInstance(ScreenContext.class), targetScope.getInstance(StateHolder.class), targetScope.getInstance(UsersRepository.class), targetScope.getInstance(InfoDumpRepository.class), targetScope.getInstance(AuthApi.class), targetScope.getInstance(DynamicHostUrlRepository.class), targetScope.getInstance(ShareDiagnosticsUseCase.class), targetScope.getInstance(ClearLogsUseCase.class), targetScope.getInstance(FlowRouter.class), targetScope.getInstance(DispatcherProvider.class));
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
        return scope;
    }
}
