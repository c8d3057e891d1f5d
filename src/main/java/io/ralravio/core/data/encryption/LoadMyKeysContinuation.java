package io.ralravio.core.data.encryption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Saved state of EncryptionRepositoryImpl.getMyKeys. No locals are kept across its suspension.
 */
@DebugMetadata(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {230}, m = "loadMyKeys", v = 2)
public final class LoadMyKeysContinuation extends ContinuationImpl {
    final EncryptionRepositoryImpl this$0;

    int label;

    Object result;

    public LoadMyKeysContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so getMyKeys resumes from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMyKeys(this);
    }
}
