package io.ralravio.ui.fileViewerVideo;

import io.ralravio.core.data.file.DownloadsRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.core.system.resources.ResourceManager;

import java.io.File;

import javax.inject.Inject;

import unnamed.CaseDispatchFunction;
import unnamed.DelegatingCallback;
import unnamed.FileViewerVideoInteractor;
import unnamed.FileViewerVideoView;
import unnamed.Log2;
import unnamed.PostFile;
import unnamed.Schedulers;
import unnamed.StringResourceIds5;
import unnamed.SwitchingFunction;
import unnamed.SwitchingFunction2;
import unnamed.SystemMessageNotifier;
import unnamed.hd4;
import unnamed.k1a;
import unnamed.te2;
import unnamed.zfb;

/**
 * Downloads a post's video to internal storage to play it and can download it again into the
 * gallery. Both subscriptions are passed to connect().
 */
public final class FileViewerVideoPresenter extends BasePresenter<FileViewerVideoView> {
    public static final int $stable = 8;

    private final FileViewerVideoInteractor interactor;
    private final FlowRouter flowRouter;
    private final SystemMessageNotifier notifier;
    private final ResourceManager resourceManager;
    private final Schedulers schedulers;
    /**
     * Null until onRalravioFileReceived or the setter runs. While it is null, saveToGallery does
     * nothing.
     */
    private   PostFile ralravioFile;

    @Inject
    public FileViewerVideoPresenter(FileViewerVideoInteractor fileViewerVideoInteractor,
            FlowRouter flowRouter,
            SystemMessageNotifier systemMessageNotifier,
            ResourceManager resourceManager,
            Schedulers schedulers) {
        this.interactor = fileViewerVideoInteractor;
        this.flowRouter = flowRouter;
        this.notifier = systemMessageNotifier;
        this.resourceManager = resourceManager;
        this.schedulers = schedulers;
    }

    // Entry points used by the generated callback classes.
    public static zfb handleReceiveError(Throwable th) {
        return logError(th);
    }

    public static void invokeReceivedFileCallback(CaseDispatchFunction function, Object obj) {
        acceptReceivedFile(function, obj);
    }

    public static zfb handleFileReceived(FileViewerVideoPresenter fileViewerVideoPresenter, PostFile postFile, File file) {
        return showVideoFromFile(fileViewerVideoPresenter, postFile, file);
    }

    public static void invokeSavedCallback(SwitchingFunction2 function, Object obj) {
        acceptSavedResult(function, obj);
    }

    public static zfb handleSaveError(Throwable th) {
        return logSaveError(th);
    }

    public static zfb handleFileSaved(FileViewerVideoPresenter fileViewerVideoPresenter, File file) {
        return notifySavingFile(fileViewerVideoPresenter, file);
    }

    public static void invokeReceiveErrorCallback(SwitchingFunction function, Object obj) {
        acceptReceiveError(function, obj);
    }

    public static void invokeSaveErrorCallback(SwitchingFunction function, Object obj) {
        acceptSaveError(function, obj);
    }

    public final void onBackPressed() {
        this.flowRouter.exit();
    }

    public final void onRalravioFileReceived(PostFile postFile) {
        this.ralravioFile = postFile;
        // Observed on the UI scheduler because the success callback updates the view state.
        k1a downloadToNewAsAsync = this.interactor.downloadToNew(postFile, DownloadsRepository.Destination.INTERNAL_STORAGE).f(this.schedulers.ui());
        // On success the emitted File is not used. The view is given the file from
        // getAndroidFile(postFile) instead (see showVideoFromFile).
        DelegatingCallback onSuccess = new DelegatingCallback(new CaseDispatchFunction(17, this, postFile), 8);
        // A failed download is only logged, and the user sees no message.
        DelegatingCallback onError = new DelegatingCallback(new SwitchingFunction(19), 9);
        te2 observer = new te2<>(onSuccess, onError);
        downloadToNewAsAsync.b(observer);
        // The observer goes to connect() so the subscription is managed together with the
        // presenter.
        connect(observer);
    }
    
    public final void saveToGallery() {
        // Read into a local once, so the null check and the download use the same value even if
        // the field is replaced in between.
        final PostFile postFile = this.ralravioFile;
        // Saving before any file has been received is a silent no-op.
        if (postFile != null) {
            k1a downloadToNewAsAsync = this.interactor.downloadToNew(postFile, DownloadsRepository.Destination.GALLERY).f(this.schedulers.ui());
            DelegatingCallback onSuccess = new DelegatingCallback(new SwitchingFunction2(this, 26), 6);
            DelegatingCallback onError = new DelegatingCallback(new SwitchingFunction(18), 7);
            te2 observer = new te2<>(onSuccess, onError);
            downloadToNewAsAsync.b(observer);
            connect(observer);
        }
    }
    

    private static final void acceptReceivedFile(hd4 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void acceptReceiveError(hd4 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void acceptSavedResult(hd4 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void acceptSaveError(hd4 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Runs after the gallery download completes. The File argument is ignored and only the "saving
     * file" string is shown.
     */
    private static final zfb notifySavingFile(FileViewerVideoPresenter fileViewerVideoPresenter, File file) {
        fileViewerVideoPresenter.notifier.send(fileViewerVideoPresenter.resourceManager.getString(StringResourceIds5.chat_saving_file));
        return zfb.a;
    }

    /**
     * The third parameter is ignored. The view gets the file resolved for postFile, not the one
     * the download emitted.
     */
    private static final zfb showVideoFromFile(FileViewerVideoPresenter fileViewerVideoPresenter, PostFile postFile, File __) {
        File androidFile = fileViewerVideoPresenter.interactor.getAndroidFile(postFile);
        fileViewerVideoPresenter.getViewState().showVideo(androidFile);
        return zfb.a;
    }

    private static final zfb logError(Throwable th) {
        Log2.instance.error(th);
        return zfb.a;
    }

    /**
     * Save failures are logged the same way as receive failures and are not reported to the user.
     */
    private static final zfb logSaveError(Throwable th) {
        Log2.instance.error(th);
        return zfb.a;
    }

    public final PostFile getRalravioFile() {
        return ralravioFile;
    }

    /**
     * Replacing the file changes what a later saveToGallery downloads, but the video already shown
     * stays the same.
     */
    public final void setRalravioFile(PostFile ralravioFile) {
        this.ralravioFile = ralravioFile;
    }
}
