package io.ralravio.core.data.encryption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Saved state of EncryptionRepositoryImpl.findKeyName. L$0 and L$1 keep its locals across the
 * suspension.
 */
@DebugMetadata(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {109}, m = "knownKeyName", v = 2)
public final class KnownKeyNameContinuation extends ContinuationImpl {
    Object L$0;

    Object L$1;

    final EncryptionRepositoryImpl this$0;

    int label;

    Object result;

    public KnownKeyNameContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so findKeyName resumes from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findKeyName(null, this);
    }
}
