/*
 * Builds a StopCallSoundUseCase for Toothpick by resolving a MediaRepository from the target scope
 * and handing it to the constructor. All five annotation queries return false, so no scoping,
 * singleton or releasable handling is declared.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.media.MediaRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class StopCallSoundUseCase__Factory implements Factory<StopCallSoundUseCase> {
    @Override
    public StopCallSoundUseCase createInstance(Scope scope) {
        MediaRepository mediaRepository = getTargetScope(scope).getInstance(MediaRepository.class);
        return new StopCallSoundUseCase(mediaRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the caller's scope unchanged for the MediaRepository lookup.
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
