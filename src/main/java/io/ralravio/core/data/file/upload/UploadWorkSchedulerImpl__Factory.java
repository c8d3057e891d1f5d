/*
 * Builds a new UploadWorkSchedulerImpl on every request, with no caching, taking its Context from
 * the scope that asks. Because all annotation flags return false, each consumer gets its own
 * instance, which is enough here because each call fetches the WorkManager instance itself.
 */
package io.ralravio.core.data.file.upload;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class UploadWorkSchedulerImpl__Factory implements Factory<UploadWorkSchedulerImpl> {
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope toothpickScope) {
        // Dependencies resolve from the requesting scope itself, not from the root scope.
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
    public UploadWorkSchedulerImpl createInstance(Scope scope) {
        return new UploadWorkSchedulerImpl(getTargetScope(scope).getInstance(Context.class));
    }
}
