/*
 * Implements UploadCallback on top of WorkManager. onFileUploaded enqueues a FileUploadWorker as
 * unique work named by the upload id and tagged with a shared upload tag, passing the request
 * fields as input Data. onError cancels that one named job, and onCancelled cancels every job with
 * the tag.
 */
package io.ralravio.core.data.file.upload;

import android.content.Context;

import javax.inject.Inject;

import androidx.work.Data;

import unnamed.UploadCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

public final class UploadWorkSchedulerImpl implements UploadCallback {
    public final Context context;
    static {
        new UploadWorkSchedulerImpl.Companion(null);
    }

    @Inject
    public UploadWorkSchedulerImpl(Context context) {
        context.getClass();
        this.context = context;
    }

    @Override
    public final void onCancelled() {
        WorkManager workManager = WorkManager.getInstance(this.context);
        // Stops every upload job with the tag, not just one.
        workManager.cancelAllWorkByTag("ralravio_file_upload_tag");
    }

    @Override
    public final void onError(String uploadId) {
        uploadId.getClass();
        WorkManager workManager = WorkManager.getInstance(this.context);
        // The upload id doubles as the unique work name, so this stops only that upload's job.
        workManager.cancelUniqueWork(uploadId);
    }

    @Override
    public final void onFileUploaded(FileUploadRequest request) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FileUploadWorker.class);
        builder.addTag("ralravio_file_upload_tag");
        Data.Builder dataBuilder = new Data.Builder();
        String uploadId = request.uploadId;
        dataBuilder.put("uploadId", uploadId);
        dataBuilder.put("url", request.url);
        // Only the path goes into Data; the File object and its measured size stay behind.
        dataBuilder.put("filePath", request.file.getPath());
        Integer chatId = request.chatId;
        // Data cannot hold a null Integer, so a missing chat id becomes -1, and chat 42 is stored
        // as 42.
        dataBuilder.put("chatId", (chatId == null ? -1 : ((int)chatId)));
        dataBuilder.put("startTime", request.startTime);
        Data data = dataBuilder.build();
        builder.setInputData(data);
        OneTimeWorkRequest workRequest = builder.build();
        WorkManager workManager = WorkManager.getInstance(this.context);
        // With REPLACE, enqueuing an id that already has pending or running work cancels that work
        // and starts this request in its place.
        workManager.enqueueUniqueWork(uploadId, ExistingWorkPolicy.REPLACE, CollectionsKt.listOf(workRequest));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
