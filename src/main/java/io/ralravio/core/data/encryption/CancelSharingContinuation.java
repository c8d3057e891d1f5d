/*
 * Keeps the suspended state of EncryptionRepositoryImpl.cancelSharing, which has one suspension
 * point and no saved locals. When the coroutine resumes, invokeSuspend stores the resumed value in
 * result, marks label with the sign bit and calls cancelSharing again with this same object.
 */
package io.ralravio.core.data.encryption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {278}, m = "cancelSharing", v = 2)
public final class CancelSharingContinuation extends ContinuationImpl {
    // Repository whose cancelSharing is re-entered on every resume.
    final EncryptionRepositoryImpl this$0;

    int label;

    Object result;

    public CancelSharingContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelSharing(this);
    }
}
