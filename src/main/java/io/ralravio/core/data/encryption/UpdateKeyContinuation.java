/*
 * Keeps the state of EncryptionRepositoryImpl.updateKey across its single suspension point, with
 * three object locals held in L$0 to L$2. On resume, invokeSuspend stores the value in result,
 * sets the sign bit of label and calls updateKey again with this object.
 */
package io.ralravio.core.data.encryption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {240}, m = "updateKey", v = 2)
public final class UpdateKeyContinuation extends ContinuationImpl {
    Object L$0;

    Object L$1;

    Object L$2;

    final EncryptionRepositoryImpl this$0;

    int label;

    Object result;

    public UpdateKeyContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateKey(null, null, null, this);
    }
}
