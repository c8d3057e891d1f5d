/*
 * Builds a new FilesRepository on every request, with no caching or scope binding, because every
 * annotation flag returns false. createInstance resolves the file API, chat file mapper, error
 * mapper and dispatcher provider from the requesting scope and passes them to the constructor.
 */
package io.ralravio.core.data.file.repository;

import io.ralravio.core.data.file.mapper.ChatFileMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.FileRalravioApi;

public final class FilesRepository__Factory implements Factory<FilesRepository> {
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope toothpickScope) {
        // Returns the scope it was given, so dependencies come from whichever scope asks for the
        // repository.
        return toothpickScope;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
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
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public FilesRepository createInstance(Scope scope) {
        Scope parentScope = getTargetScope(scope);
        // The four dependencies are passed by position in the order the constructor declares them.
        return new FilesRepository(parentScope.getInstance(FileRalravioApi.class), parentScope.getInstance(ChatFileMapper.class), parentScope.getInstance(DefaultErrorMapper.class), parentScope.getInstance(DispatcherProvider.class));
    }
}
