/*
 * Builds a CreateChatTagViewModel from four lookups by class, passed positionally to its
 * constructor. The store is fetched as a raw StateHolder, so its state type is not checked here.
 */
package io.ralravio.feature.chattags.create;

import io.ralravio.core.domain.tags.AddTagToChatUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.CreateChatTagBundle;
import unnamed.StateHolder;

/**
 * Toothpick factory that resolves each constructor argument from the fragment's scope, where the
 * fragment binds the store and the bundle. Each request builds a new view model.
 */
public final class CreateChatTagViewModel__Factory implements Factory<CreateChatTagViewModel> {
    @Override
    public CreateChatTagViewModel createInstance(Scope scope) {
        // The scope that asked is used as is, not a parent.
        Scope targetScope = getTargetScope(scope);
        StateHolder stateStore = targetScope.getInstance(StateHolder.class);
        FlowRouter router = targetScope.getInstance(FlowRouter.class);
        AddTagToChatUseCase addTagToChatUseCase = targetScope.getInstance(AddTagToChatUseCase.class);
        CreateChatTagBundle bundle = targetScope.getInstance(CreateChatTagBundle.class);
        // The argument order must match the constructor's. Each of the four types appears once.
        return new CreateChatTagViewModel(stateStore, router, addTagToChatUseCase, bundle);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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

    /**
     * Every has…Annotation method returns false, so nothing here is scoped, singleton or
     * releasable.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
