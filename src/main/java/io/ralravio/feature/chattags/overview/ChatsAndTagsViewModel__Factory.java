/*
 * Builds the chats-and-tags view model for Toothpick. createInstance picks a target scope, asks it
 * for the store, router, four use cases and tags repository, and passes them to the constructor.
 * The false flags below tell the injector that the class carries no scope or singleton
 * annotations, so no instance is cached.
 */
package io.ralravio.feature.chattags.overview;

import io.ralravio.core.domain.sections.SetSectionsEnabledUseCase;
import io.ralravio.core.domain.sections.UpdateSectionsUseCase;
import io.ralravio.core.domain.settings.SetBackgroundModeUseCase;
import io.ralravio.core.domain.tags.SetDisplayTagsEnabledUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;
import unnamed.TagsRepository;

/**
 * Toothpick factory that resolves each constructor argument from the fragment's scope, where the
 * fragment binds the store. Each request builds a new view model.
 */
public final class ChatsAndTagsViewModel__Factory implements Factory<ChatsAndTagsViewModel> {
    @Override
    public ChatsAndTagsViewModel createInstance(Scope scope) {
        // The lookups below run in the scope that requested the view model, because getTargetScope
        // hands it back unchanged.
        Scope targetScope = getTargetScope(scope);
        // The lookup uses the raw StateHolder class, so the store's state type is not checked
        // here; whatever the scope binds for StateHolder is used.
        StateHolder stateStore = targetScope.getInstance(StateHolder.class);
        FlowRouter router = targetScope.getInstance(FlowRouter.class);
        SetBackgroundModeUseCase setBackgroundModeUseCase = targetScope.getInstance(SetBackgroundModeUseCase.class);
        SetDisplayTagsEnabledUseCase setDisplayTagsEnabledUseCase = targetScope.getInstance(SetDisplayTagsEnabledUseCase.class);
        SetSectionsEnabledUseCase setSectionsEnabledUseCase = targetScope.getInstance(SetSectionsEnabledUseCase.class);
        UpdateSectionsUseCase updateSectionsUseCase = targetScope.getInstance(UpdateSectionsUseCase.class);
        TagsRepository tagsRepository = targetScope.getInstance(TagsRepository.class);
        return new ChatsAndTagsViewModel(stateStore, router, setBackgroundModeUseCase, setDisplayTagsEnabledUseCase,
                setSectionsEnabledUseCase, updateSectionsUseCase, tagsRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // With no scope annotation there is no other scope to pick.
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
