package unnamed;

import java.io.File;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy's view state for the video file viewer: the latest video reaches the attached views and is
 * replayed to views that attach later.
 */
public class FileViewerVideoViewState extends MvpViewState<FileViewerVideoView> implements FileViewerVideoView {

    @Override
    public void showVideo(File file) {
        ShowVideoCommand command = new ShowVideoCommand(file);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (FileViewerVideoView view : views) {
            view.showVideo(file);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowVideoCommand extends ViewCommand<FileViewerVideoView> {
        public final File file;

        public ShowVideoCommand(File file) {
            super("showVideo", AddToEndSingleStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(FileViewerVideoView view) {
            view.showVideo(this.file);
        }
    }
}
