package io.ralravio.core.data.encryption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Saved state of EncryptionRepositoryImpl.deleteKey. L$0 keeps one local value across
 * the suspension.
 */
@DebugMetadata(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {245}, m = "deleteKeyFromServer", v = 2)
public final class DeleteKeyFromServerContinuation extends ContinuationImpl {
    Object L$0;

    final EncryptionRepositoryImpl this$0;

    int label;

    Object result;

    public DeleteKeyFromServerContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so deleteKey resumes from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteKey(null, this);
    }
}
