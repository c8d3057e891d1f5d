/*
 * Holds the FlowRouter that the image viewer's view model uses to leave the screen when no images
 * remain.
 */
package io.ralravio.feature.imageviewer;

import io.ralravio.core.presentation.flow.FlowRouter;

import javax.inject.Inject;

public final class ImageViewerNavigator {
    public final FlowRouter router;

    @Inject
    public ImageViewerNavigator(FlowRouter router) {
        this.router = router;
    }
}
