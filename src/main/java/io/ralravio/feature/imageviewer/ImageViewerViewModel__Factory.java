/*
 * Toothpick factory that builds a new ImageViewerViewModel on each createInstance call by
 * resolving all nine constructor dependencies from the given scope. getTargetScope returns that
 * same scope, and every annotation query returns false, so the factory declares no scope,
 * singleton or releasable behaviour.
 */
package io.ralravio.feature.imageviewer;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.chat.DeletePostUseCase;
import io.ralravio.core.domain.chat.DownloadFileUseCase;
import io.ralravio.core.domain.chat.PrepareFileForShareUseCase;
import io.ralravio.core.domain.imageviewer.ObserveImagePostsUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class ImageViewerViewModel__Factory implements Factory<ImageViewerViewModel> {
    @Override // toothpick.Factory
    public ImageViewerViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The arguments follow the constructor's parameter order. StateHolder and ScreenContext
        // are looked up by their raw class, so the scope must bind those raw types to the image
        // viewer's state holder and effect context.
        return new ImageViewerViewModel(targetScope.getInstance(StateHolder.class), targetScope.getInstance(ScreenContext.class), targetScope.getInstance(ImageViewerArgs.class), targetScope.getInstance(ImageViewerNavigator.class), targetScope.getInstance(GetImageUrlUseCase.class), targetScope.getInstance(ObserveImagePostsUseCase.class), targetScope.getInstance(DeletePostUseCase.class), targetScope.getInstance(DownloadFileUseCase.class), targetScope.getInstance(PrepareFileForShareUseCase.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // Dependencies are resolved in the caller's scope rather than a parent scope.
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
