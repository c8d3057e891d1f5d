package io.ralravio.core.data.file.upload;

import android.content.Context;

import javax.inject.Inject;

import androidx.work.Data;

import unnamed.BackoffPolicy;
import unnamed.DefaultConstructorMarker;
import unnamed.ExistingWorkPolicy;
import unnamed.ListWrapper;
import unnamed.OneTimeWorkRequest;
import unnamed.UploadCallback;
import unnamed.WorkContinuationImpl;
import unnamed.WorkManager;
import unnamed.WorkManagerImpl;

/**
 * Schedules and cancels upload work in WorkManager. Each upload is unique work named by its
 * uploadId, and all of it carries one shared tag.
 */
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
        // Cancels every tagged upload, not just one. The tag must match the one added in
        // onFileUploaded.
        WorkManager.Companion.getClass();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(this.context);
        workManager.getClass();
        workManager.cancelAllWorkByTag("ralravio_file_upload_tag");
    }

    @Override
    public final void onError(String uploadId) {
        uploadId.getClass();
        WorkManager.Companion.getClass();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(this.context);
        workManager.getClass();
        // Cancels only the unique work named by this uploadId.
        workManager.cancelUniqueWork(uploadId);
    }

    @Override
    public final void onFileUploaded(FileUploadRequest request) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FileUploadWorker.class);
        builder.tags.add("ralravio_file_upload_tag");
        Data.Builder dataBuilder = new Data.Builder();
        String uploadId = request.uploadId;
        // The worker reads these keys, so the key names must stay in step with it.
        dataBuilder.values.put("uploadId", uploadId);
        dataBuilder.values.put("url", request.url);
        dataBuilder.values.put("filePath", request.file.getPath());
        Integer chatId = request.chatId;
        // A null chatId is stored as -1, so the reader must treat -1 as "no chat".
        dataBuilder.values.put("chatId", (chatId == null ? -1 : ((int)chatId)));
        dataBuilder.values.put("startTime", request.startTime);
        Data data = dataBuilder.build();
        builder.workSpec.input = data;
        BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
        OneTimeWorkRequest workRequest = ((OneTimeWorkRequest.Builder)builder.getThisObject()).build();
        WorkManager.Companion.getClass();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(this.context);
        workManager.getClass();
        // REPLACE means scheduling the same uploadId again drops the pending request and keeps the
        // new one.
        WorkContinuationImpl continuation = new WorkContinuationImpl(workManager, uploadId, ExistingWorkPolicy.REPLACE, ListWrapper.singletonList(workRequest));
        continuation.enqueue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
