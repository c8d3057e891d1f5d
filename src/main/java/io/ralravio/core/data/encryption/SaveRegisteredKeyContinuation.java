/*
 * Holds EncryptionRepositoryImpl.saveKeysSafely$app's locals across its two suspension points. A
 * long, an object and a boolean are kept in J$0, L$0 and Z$0, and result receives each value the
 * coroutine resumes with.
 */
package io.ralravio.core.data.encryption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Saved state of EncryptionRepositoryImpl.saveKeysSafely, which resumes on this$0.
 */
@DebugMetadata(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {151, 158}, m = "saveRegisteredKey", v = 2)
public final class SaveRegisteredKeyContinuation extends ContinuationImpl {
    long J$0;

    Object L$0;

    boolean Z$0;

    final EncryptionRepositoryImpl this$0;

    // Records where saveKeysSafely$app stopped; invokeSuspend sets the sign bit on top of that
    // value.
    int label;

    Object result;

    public SaveRegisteredKeyContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so saveKeysSafely resumes from this object.
        this.label |= Integer.MIN_VALUE;
        // The resumed step runs inside saveKeysSafely$app, and this object is passed as its
        // continuation.
        return this.this$0.saveKeysSafely$app(null, 0L, this);
    }
}
