/*
 * Creates FileUploadManager as a singleton held in the root scope, so all child scopes share one
 * instance. It wires in the upload callback, the notification helper and the coroutine scope bound
 * under the name io.ralravio.coroutines.CoroutineBackgroundScope.
 */
package io.ralravio.core.data.file.upload;

import toothpick.Factory;
import toothpick.Scope;

import kotlinx.coroutines.CoroutineScope;
import unnamed.UploadCallback;

public final class FileUploadManager__Factory implements Factory<FileUploadManager> {
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public Scope getTargetScope(Scope toothpickScope) {
        // Redirecting to the root scope keeps the singleton out of short-lived child scopes.
        return toothpickScope.getRootScope();
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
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
    public FileUploadManager createInstance(Scope scope) {
        Scope parentScope = getTargetScope(scope);
        // The CoroutineScope lookup uses the name, so only a binding made under that exact name
        // matches.
        return new FileUploadManager(parentScope.getInstance(UploadCallback.class), parentScope.getInstance(UploadNotifications.class), parentScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope"));
    }
}
