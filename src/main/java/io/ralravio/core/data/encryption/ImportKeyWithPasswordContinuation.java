/*
 * Keeps the state of EncryptionRepositoryImpl.importKeyWithPassword across its two suspension
 * points. Between resumptions, five object locals live in L$0 to L$4, one long in J$0 and one
 * boolean in Z$0. invokeSuspend stores the resumed value in result, sets the sign bit of label and
 * calls importKeyWithPassword again with this object.
 */
package io.ralravio.core.data.encryption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {102, 103}, m = "importKeyWithPassword", v = 2)
public final class ImportKeyWithPasswordContinuation extends ContinuationImpl {
    long J$0;

    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;

    Object L$4;

    boolean Z$0;

    final EncryptionRepositoryImpl this$0;

    int label;

    Object result;

    public ImportKeyWithPasswordContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importKeyWithPassword(null, null, false, this);
    }
}
