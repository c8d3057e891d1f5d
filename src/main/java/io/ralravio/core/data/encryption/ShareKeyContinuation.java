/*
 * Keeps the state of EncryptionRepositoryImpl.shareKey across its single suspension point. Seven
 * object locals are held in L$0 to L$6 and one boolean in Z$0. On resume, invokeSuspend stores the
 * value in result, sets the sign bit of label and calls shareKey again with this object.
 */
package io.ralravio.core.data.encryption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {271}, m = "shareKey", v = 2)
public final class ShareKeyContinuation extends ContinuationImpl {
    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;

    Object L$4;

    Object L$5;

    Object L$6;

    boolean Z$0;

    final EncryptionRepositoryImpl this$0;

    int label;

    Object result;

    public ShareKeyContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shareKey(null, null, null, false, this);
    }
}
