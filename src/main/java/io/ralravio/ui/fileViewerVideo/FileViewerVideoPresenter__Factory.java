/*
 * Toothpick factory for FileViewerVideoPresenter: createInstance resolves the interactor, router,
 * notifier, resource manager and schedulers from the given scope and passes them in the
 * constructor's order. Because getTargetScope returns its argument and every annotation flag is
 * false, each call builds a new, unscoped presenter.
 */
package io.ralravio.ui.fileViewerVideo;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.FileViewerVideoInteractor;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class FileViewerVideoPresenter__Factory implements Factory<FileViewerVideoPresenter> {

    @Override
    public FileViewerVideoPresenter createInstance(Scope scope) {
        // Resolution uses the incoming scope, since getTargetScope returns it unchanged.
        Scope targetScope = getTargetScope(scope);
        FileViewerVideoInteractor fileViewerVideoInteractor = targetScope.getInstance(FileViewerVideoInteractor.class);
        FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
        SystemMessageNotifier notifier = targetScope.getInstance(SystemMessageNotifier.class);
        ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
        SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
        // Argument order must match the constructor: interactor, router, notifier, resources, then
        // schedulers.
        return new FileViewerVideoPresenter
                (
                        fileViewerVideoInteractor,
                        flowRouter,
                        notifier,
                        resourceManager,
                        schedulers
                );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * This flag and the others below report no annotations, so Toothpick caches nothing for this
     * presenter.
     */
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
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

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
