/*
 * Creates UploadNotifications as a singleton held in the root scope, built from the Context found
 * there. As a result, show, cancel and the PendingIntent request codes all use the same
 * upload-id-to-notification-id map.
 */
package io.ralravio.core.data.file.upload;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class UploadNotifications__Factory implements Factory<UploadNotifications> {
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public Scope getTargetScope(Scope toothpickScope) {
        // Binding to the root scope keeps one shared instance, so ids do not clash.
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
    public UploadNotifications createInstance(Scope scope) {
        // Context is resolved from the root scope returned by getTargetScope.
        return new UploadNotifications(getTargetScope(scope).getInstance(Context.class));
    }
}
