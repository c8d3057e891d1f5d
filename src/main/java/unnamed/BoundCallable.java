/*
 * Runs one of four fixed tasks when called, chosen by the caseIndex given at construction, on
 * three untyped captured objects that each branch casts to the types it needs. Index 0 hands a
 * presenter, loader and list to PostsLoader.onPostsAccumulated. Index 1 submits a wrapped task to
 * a delegate executor. Index 2 builds an Rx Single that yields the local file for a download
 * request. Any other index reads tags and a work spec from a WorkManager database. If the captured
 * objects do not match the chosen branch, the casts throw ClassCastException.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import io.ralravio.core.data.file.DownloadsRepository;
import io.ralravio.ui.chat.ChatPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.Observable;
import androidx.work.impl.Processor;

public final class BoundCallable implements Callable {
    /**
     * Selects the branch in call(): 0, 1 and 2 each have their own branch, and every other value
     * falls through to the work-spec lookup at the end.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public BoundCallable(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        int i = this.caseIndex;
        if (i == 0) {
            return ChatPresenter.PostsLoader.onPostsAccumulated((ChatPresenter) this.first, (ChatPresenter.PostsLoader) this.second, (List) this.third);
        }
        if (i == 1) {
            DelegatingExecutor delegatingExecutor = (DelegatingExecutor) this.first;
            Callable callable = (Callable) this.second;
            Object completer = (ScheduledFutureImpl.Completer) this.third;
            // Returns the Future from submit, not a result; the callable and completer go into a
            // TaskRunnable built with variant 7.
            return delegatingExecutor.delegate.submit(new TaskRunnable(7, callable, completer));
        }
        if (i == 2) {
            DownloadsRepository downloadsRepository = (DownloadsRepository) this.first;
            DownloadRequest request = (DownloadRequest) this.second;
            DownloadsRepository.Callback callback = (DownloadsRepository.Callback) this.third;
            int flags = DownloadsRepository.FLAGS;
            // The target file is resolved outside the lock because it only depends on the request.
            File file = downloadsRepository.fileFor(request);
            Long downloadId;
            // The lookup and the enqueue both happen under the repository lock, so two calls
            // holding this lock cannot both find no active download and then both enqueue one.
            synchronized (downloadsRepository.lock) {
                downloadId = downloadsRepository.activeDownloadId(request);
                // No active download: if the file is already on disk the id stays null and nothing
                // is enqueued; otherwise a new download is enqueued and its id is kept.
                if (downloadId == null) {
                    if (file.exists()) {
                        downloadId = null;
                    } else {
                        downloadId = downloadsRepository.enqueueDownload(request, file);
                    }
                }
            }
            Single result;
            // A null id means no download is running, so the result comes straight from
            // completeDownload and is then mapped to the file.
            if (downloadId == null) {
                Single single = downloadsRepository.completeDownload(request, callback);
                FileMapper fileMapper = new FileMapper(1, file);
                RxFunctionAdapter fileAdapter = new RxFunctionAdapter(fileMapper, 22);
                result = new io.reactivex.internal.operators.single.SingleMap<>(single, fileAdapter);
            } else {
                long id = downloadId;
                // Poll the download state once per second until it finishes
                Observable ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS);
                // Each tick is turned into the current state of download id through a
                // ProgressLookup.
                ProgressLookup progressLookup = new ProgressLookup(downloadsRepository, id, 1);
                Observable progress = ticks.map(new RxFunctionAdapter(progressLookup, 17));
                DownloadPredicates finishedPredicate = new DownloadPredicates(15);
                // takeUntil also emits the first state that matches the finished predicate and
                // then completes; doFinally runs DownloadCleanup for this id on completion, on
                // error or on dispose.
                Observable untilFinished = progress.takeUntil(new RxFunctionAdapter(finishedPredicate, 18)).doFinally(new DownloadCleanup(downloadsRepository, id));
                DownloadPredicates successPredicate = new DownloadPredicates(18);
                // Only states that pass the second predicate are kept; lastOrError emits the last
                // one, or fails with NoSuchElementException if none passed.
                Single last = untilFinished.filter(new RxFunctionAdapter(successPredicate, 14)).lastOrError();
                RepositoryCallback repositoryCallback = new RepositoryCallback(downloadsRepository, request, callback, 21);
                RxFunctionAdapter chainAdapter = new RxFunctionAdapter(repositoryCallback, 15);
                // The surviving state is chained into the repository callback, and the resulting
                // Single is then mapped to the file.
                ChainedSingle chained = new ChainedSingle<>(last, chainAdapter);
                FileMapper fileMapper2 = new FileMapper(0, file);
                RxFunctionAdapter fileAdapter2 = new RxFunctionAdapter(fileMapper2, 16);
                result = new io.reactivex.internal.operators.single.SingleMap<>(chained, fileAdapter2);
            }
            return result;
        }
        // Default branch for any caseIndex other than 0, 1 or 2.
        Processor workManagerHandle = (Processor) this.first;
        ArrayList arrayList = (ArrayList) this.second;
        String id = (String) this.third;
        WorkDatabase workDatabase = workManagerHandle.mWorkDatabase;
        // The tags are appended to the caller's list as a side effect, and the work spec is
        // returned as the call result.
        arrayList.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(id));
        return workDatabase.workSpecDao().getWorkSpec(id);
    }
}
