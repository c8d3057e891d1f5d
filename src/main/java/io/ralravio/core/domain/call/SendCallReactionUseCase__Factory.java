/*
 * Builds a SendCallReactionUseCase for Toothpick. It looks up a CallsRepository, a
 * DefaultErrorMapper and a DispatcherProvider in one target scope and passes them to the
 * constructor. Every annotation query returns false, so the factory declares no scope, singleton
 * or releasable behaviour for the use case it creates.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class SendCallReactionUseCase__Factory implements Factory<SendCallReactionUseCase> {
    @Override
    public SendCallReactionUseCase createInstance(Scope scope) {
        // Resolves all three dependencies from the same scope, in the constructor's order:
        // repository, error mapper, then DispatcherProvider.
        Scope targetScope = getTargetScope(scope);
        CallsRepository callsRepository = targetScope.getInstance(CallsRepository.class);
        DefaultErrorMapper defaultErrorMapper = targetScope.getInstance(DefaultErrorMapper.class);
        DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
        return new SendCallReactionUseCase(callsRepository, defaultErrorMapper, dispatcherProvider);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the caller's scope unchanged. All three lookups in createInstance therefore run
        // against the scope the request arrived on, and the three dependencies share that scope.
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
