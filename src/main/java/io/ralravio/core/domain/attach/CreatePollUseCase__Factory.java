/*
 * Builds CreatePollUseCase objects for a Toothpick scope. createInstance resolves a
 * PollRepositoryV2, a SendMessageUseCase and a GetOwnUserIdUseCase from the scope given by
 * getTargetScope, which is the incoming scope. It then passes them to the constructor. Each of the
 * five has…Annotation methods returns false.
 */
package io.ralravio.core.domain.attach;

import io.ralravio.core.data.post.repository.PollRepositoryV2;
import io.ralravio.core.domain.chat.SendMessageUseCase;
import io.ralravio.core.domain.encryptionkey.GetOwnUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link CreatePollUseCase}. */
public final class CreatePollUseCase__Factory implements Factory<CreatePollUseCase> {

    @Override
    public CreatePollUseCase createInstance(Scope scope) {
        // All three lookups use this one scope, and the argument order must match the constructor:
        // poll repository, message sender, then own-user-id use case.
        Scope instancesScope = getTargetScope(scope);
        return new CreatePollUseCase(
                instancesScope.getInstance(PollRepositoryV2.class),
                instancesScope.getInstance(SendMessageUseCase.class),
                instancesScope.getInstance(GetOwnUserIdUseCase.class)
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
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

}
