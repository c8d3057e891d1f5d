/*
 * Presenter for a video viewer screen. onRalravioFileReceived stores the file and downloads it to
 * internal storage. On success it looks up the local File through the interactor and shows it in
 * the view. saveToGallery reuses the stored file for a second download to the gallery, then shows
 * a saving message. Both downloads observe on the UI scheduler, and their observers go to
 * BasePresenter's connect. Failures are only logged with Timber and never reach the view. The
 * static helpers adapt these callbacks to Kotlin's Unit-returning function shape.
 */
package io.ralravio.ui.fileViewerVideo;

import io.ralravio.core.data.file.DownloadsRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.core.system.resources.ResourceManager;

import java.io.File;

import javax.inject.Inject;

import unnamed.FileViewerVideoInteractor;
import unnamed.FileViewerVideoView;
import timber.log.Timber;
import unnamed.RalravioFile;
import unnamed.SchedulersProvider;
import unnamed.StringResourceIds5;
import unnamed.SystemMessageNotifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class FileViewerVideoPresenter extends BasePresenter<FileViewerVideoView> {
    public static final int $stable = 8;

    private final FileViewerVideoInteractor interactor;
    private final FlowRouter flowRouter;
    private final SystemMessageNotifier notifier;
    private final ResourceManager resourceManager;
    private final SchedulersProvider schedulers;
    /**
     * Null until onRalravioFileReceived or the setter runs. While it is null, saveToGallery does
     * nothing.
     */
    private   RalravioFile ralravioFile;

    @Inject
    public FileViewerVideoPresenter(FileViewerVideoInteractor fileViewerVideoInteractor,
            FlowRouter flowRouter,
            SystemMessageNotifier systemMessageNotifier,
            ResourceManager resourceManager,
            SchedulersProvider schedulers) {
        this.interactor = fileViewerVideoInteractor;
        this.flowRouter = flowRouter;
        this.notifier = systemMessageNotifier;
        this.resourceManager = resourceManager;
        this.schedulers = schedulers;
    }

    // Entry points used by the generated callback classes.
    public static Unit handleReceiveError(Throwable th) {
        // Only logs; the view gets no error, so a failed download leaves the screen with no video
        // shown.
        return logError(th);
    }

    /**
     * The invoke* helpers call the given function with obj and drop the value invoke returns.
     */
    public static void invokeReceivedFileCallback(Function1 function, Object obj) {
        acceptReceivedFile(function, obj);
    }

    public static Unit handleFileReceived(FileViewerVideoPresenter fileViewerVideoPresenter, RalravioFile postFile, File file) {
        // The downloaded File is passed along, but showVideoFromFile ignores it.
        return showVideoFromFile(fileViewerVideoPresenter, postFile, file);
    }

    public static void invokeSavedCallback(Function1 function, Object obj) {
        acceptSavedResult(function, obj);
    }

    public static Unit handleSaveError(Throwable th) {
        return logSaveError(th);
    }

    public static Unit handleFileSaved(FileViewerVideoPresenter fileViewerVideoPresenter, File file) {
        // Runs only after a gallery download has succeeded.
        return notifySavingFile(fileViewerVideoPresenter, file);
    }

    public static void invokeReceiveErrorCallback(Function1 function, Object obj) {
        acceptReceiveError(function, obj);
    }

    public static void invokeSaveErrorCallback(Function1 function, Object obj) {
        acceptSaveError(function, obj);
    }

    public final void onBackPressed() {
        // Back navigation exits the current flow.
        this.flowRouter.exit();
    }

    public final void onRalravioFileReceived(RalravioFile postFile) {
        // The file is stored before the download starts, so saveToGallery can use it even while
        // this download runs or after it fails.
        this.ralravioFile = postFile;
        // observeOn moves both callbacks onto the UI scheduler, where the view state and notifier
        // are touched.
        Single<File> downloadToNewAsAsync = this.interactor.downloadToNew(postFile, DownloadsRepository.Destination.INTERNAL_STORAGE).observeOn(this.schedulers.ui());
        // The lambda captures the postFile parameter, not the field, so a later setRalravioFile
        // does not change which file is shown.
        Consumer<File> onSuccess = file -> handleFileReceived(this, postFile, file);
        Consumer<Throwable> onError = FileViewerVideoPresenter::handleReceiveError;
        // ConsumerSingleObserver is also a Disposable, which lets the same object be subscribed
        // and then passed to connect.
        ConsumerSingleObserver<File> observer = new ConsumerSingleObserver<>(onSuccess, onError);
        // Each call starts a new download; nothing here cancels an earlier one.
        downloadToNewAsAsync.subscribe(observer);
        connect(observer);
    }
    
    public final void saveToGallery() {
        // Reading the field once into a local makes the null check and the download use the same
        // value.
        final RalravioFile postFile = this.ralravioFile;
        if (postFile != null) {
            // This download is separate from the one in onRalravioFileReceived and targets GALLERY
            // instead of INTERNAL_STORAGE.
            Single<File> downloadToNewAsAsync = this.interactor.downloadToNew(postFile, DownloadsRepository.Destination.GALLERY).observeOn(this.schedulers.ui());
            // The File from the gallery download is not used; success only triggers the message.
            Consumer<File> onSuccess = file -> handleFileSaved(this, file);
            Consumer<Throwable> onError = FileViewerVideoPresenter::handleSaveError;
            ConsumerSingleObserver<File> observer = new ConsumerSingleObserver<>(onSuccess, onError);
            downloadToNewAsAsync.subscribe(observer);
            connect(observer);
        }
    }
    

    private static final void acceptReceivedFile(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void acceptReceiveError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void acceptSavedResult(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void acceptSaveError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final Unit notifySavingFile(FileViewerVideoPresenter fileViewerVideoPresenter, File file) {
        // Shows the chat_saving_file string through the system notifier; the file argument is not
        // read.
        fileViewerVideoPresenter.notifier.show(fileViewerVideoPresenter.resourceManager.getString(StringResourceIds5.chat_saving_file));
        return Unit.INSTANCE;
    }

    private static final Unit showVideoFromFile(FileViewerVideoPresenter fileViewerVideoPresenter, RalravioFile postFile, File __) {
        // The file to show is looked up again from postFile instead of taken from the download
        // result.
        File androidFile = fileViewerVideoPresenter.interactor.getAndroidFile(postFile);
        fileViewerVideoPresenter.getViewState().showVideo(androidFile);
        return Unit.INSTANCE;
    }

    /**
     * This body and logSaveError's are the same: log through Timber and return Unit to fit the
     * Function1 shape.
     */
    private static final Unit logError(Throwable th) {
        Timber.Forest.e(th);
        return Unit.INSTANCE;
    }

    private static final Unit logSaveError(Throwable th) {
        Timber.Forest.e(th);
        return Unit.INSTANCE;
    }

    public final RalravioFile getRalravioFile() {
        return ralravioFile;
    }

    /**
     * Setting the file here without a download still lets saveToGallery run.
     */
    public final void setRalravioFile(RalravioFile ralravioFile) {
        this.ralravioFile = ralravioFile;
    }
}
