/*
 * Toothpick factory that builds an ImageViewerNavigator from the scope it receives, looking up
 * FlowRouter there. Every annotation query returns false, so the factory reports no scope,
 * singleton or releasable binding, and createInstance constructs a new navigator on each call.
 */
package io.ralravio.feature.imageviewer;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageViewerNavigator__Factory implements Factory<ImageViewerNavigator> {
    @Override // toothpick.Factory
    public ImageViewerNavigator createInstance(Scope scope) {
        // The router is resolved from the scope returned by getTargetScope, which here is the
        // scope that was passed in.
        return new ImageViewerNavigator(getTargetScope(scope).getInstance(FlowRouter.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }
}
