/*
 * Builds SendAttachmentsUseCase objects for a Toothpick scope. createInstance resolves five
 * dependencies from the scope returned by getTargetScope, which is the incoming scope: the file
 * repository, the upload-limit check, the message sender, the own-user-id use case and a named
 * CoroutineScope. It then passes them to the constructor in that order. Each of the five
 * has…Annotation methods returns false.
 */
package io.ralravio.core.domain.attach;

import io.ralravio.core.data.file.FileRepositoryV2;
import io.ralravio.core.domain.chat.SendMessageUseCase;
import io.ralravio.core.domain.encryptionkey.GetOwnUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;
import kotlinx.coroutines.CoroutineScope;


/** Factory for {@link SendAttachmentsUseCase}. */
public final class SendAttachmentsUseCase__Factory implements Factory<SendAttachmentsUseCase> {

    @Override
    public SendAttachmentsUseCase createInstance(Scope scope) {
        Scope instancesScope = getTargetScope(scope);
        return new SendAttachmentsUseCase(
                instancesScope.getInstance(FileRepositoryV2.class),
                instancesScope.getInstance(ExceedsUploadLimitUseCase.class),
                instancesScope.getInstance(SendMessageUseCase.class),
                instancesScope.getInstance(GetOwnUserIdUseCase.class),
                instancesScope.getInstance(CoroutineScope.class,"io.ralravio.coroutines.SessionCoroutineScope")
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
