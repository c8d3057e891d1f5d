/*
 * Builds a SendCallMessageUseCase for Toothpick. createInstance resolves a PostsRepository from
 * the target scope and passes it to the constructor. Every annotation query returns false, so no
 * scoping, singleton or releasable handling is declared.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.post.repository.PostsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendCallMessageUseCase__Factory implements Factory<SendCallMessageUseCase> {
    @Override
    public SendCallMessageUseCase createInstance(Scope scope) {
        PostsRepository postsRepository = getTargetScope(scope).getInstance(PostsRepository.class);
        return new SendCallMessageUseCase(postsRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the scope it is given, so PostsRepository is resolved in the requesting scope.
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
