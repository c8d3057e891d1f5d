package io.ralravio.core.data.encryption;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Saved state of EncryptionRepositoryImpl.getSharedKey. No locals are kept across its suspension.
 */
@hs2(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {250}, m = "getSharedKey", v = 2)
public final class GetSharedKeyContinuation extends xg2 {
    final EncryptionRepositoryImpl this$0;

    int label;

    Object result;

    public GetSharedKeyContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, xg2 continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so getSharedKey resumes from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSharedKey(this);
    }
}
