package unnamed;

import java.io.File;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The video file viewer: plays the downloaded copy of a post's video.
 */
public interface FileViewerVideoView extends MvpView {
    @AddToEndSingle
    void showVideo(File file);
}
