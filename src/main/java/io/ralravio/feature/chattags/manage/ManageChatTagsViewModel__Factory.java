/*
 * Builds a ManageChatTagsViewModel from four lookups by class, passed positionally to its
 * constructor. The raw StateHolder lookup leaves the state type unchecked here.
 */
package io.ralravio.feature.chattags.manage;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ManageChatTagsBundle;
import unnamed.StateHolder;
import unnamed.TagsRepository;

/**
 * Toothpick factory that resolves each constructor argument from the fragment's scope, where the
 * fragment binds the store and the bundle. Each request builds a new view model.
 */
public final class ManageChatTagsViewModel__Factory implements Factory<ManageChatTagsViewModel> {
    @Override
    public ManageChatTagsViewModel createInstance(Scope scope) {
        // The requesting scope itself is the target, so the fragment's bindings are visible.
        Scope targetScope = getTargetScope(scope);
        StateHolder stateStore = targetScope.getInstance(StateHolder.class);
        FlowRouter router = targetScope.getInstance(FlowRouter.class);
        TagsRepository tagsRepository = targetScope.getInstance(TagsRepository.class);
        ManageChatTagsBundle bundle = targetScope.getInstance(ManageChatTagsBundle.class);
        // The arguments follow the constructor's order; each type occurs once.
        return new ManageChatTagsViewModel(stateStore, router, tagsRepository, bundle);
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
     * All flags are false, so Toothpick neither caches nor releases the instance.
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
