/*
 * Toothpick factory for GetChatFilesUseCase. createInstance resolves a FilesRepository from the
 * target scope and passes it to the constructor. All annotation queries return false, so a new use
 * case is built for every request.
 */
package io.ralravio.core.domain.file;

import io.ralravio.core.data.file.repository.FilesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetChatFilesUseCase__Factory implements Factory<GetChatFilesUseCase> {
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
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }
    /**
     * Uses the given scope unchanged, so FilesRepository is looked up in whatever scope
     * createInstance receives.
     */
    @Override
    public Scope getTargetScope(Scope rootScope) {
        return rootScope;
    }
    @Override
    public GetChatFilesUseCase createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        FilesRepository repository = targetScope.getInstance(FilesRepository.class);
        GetChatFilesUseCase getChatFilesUseCase = new GetChatFilesUseCase(repository);
        return getChatFilesUseCase;
    }
}
