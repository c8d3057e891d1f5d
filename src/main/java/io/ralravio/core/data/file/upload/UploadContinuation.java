package io.ralravio.core.data.file.upload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Saved state for suspending runUpload, which has two suspension points.
 */
@DebugMetadata(c = "io.ralravio.core.data.file.upload.FileUploadWorker", f = "FileUploadWorker.kt", l = {82, 83}, m = "upload", v = 2)
public final class UploadContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final FileUploadWorker this$0;

    public UploadContinuation(FileUploadWorker $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label marks re-entry, so runUpload resumes at the recorded step.
        this.label |= 0x80000000;
        return this.this$0.runUpload(null, null, null, this);
    }
}
