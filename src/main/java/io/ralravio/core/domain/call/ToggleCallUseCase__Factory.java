/*
 * Builds a ToggleCallUseCase for Toothpick. It resolves a CallsRepository, an AnswerCallUseCase
 * and a HangupCallUseCase from one target scope and passes them to the constructor in that order.
 * All annotation queries return false, so no scoping, singleton or releasable handling is
 * declared.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ToggleCallUseCase__Factory implements Factory<ToggleCallUseCase> {
    @Override
    public ToggleCallUseCase createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        CallsRepository callsRepository = targetScope.getInstance(CallsRepository.class);
        AnswerCallUseCase answerCallUseCase = targetScope.getInstance(AnswerCallUseCase.class);
        HangupCallUseCase hangupCallUseCase = targetScope.getInstance(HangupCallUseCase.class);
        return new ToggleCallUseCase(callsRepository, answerCallUseCase, hangupCallUseCase);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the scope unchanged, so all three dependencies come from the requesting scope.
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
