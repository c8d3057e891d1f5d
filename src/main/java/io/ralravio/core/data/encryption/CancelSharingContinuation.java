package io.ralravio.core.data.encryption;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Saved state of EncryptionRepositoryImpl.cancelSharing, which lets that call resume after it
 * suspends.
 */
@hs2(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {278}, m = "cancelSharing", v = 2)
public final class CancelSharingContinuation extends xg2 {
    final EncryptionRepositoryImpl this$0;

    int label;

    Object result;

    public CancelSharingContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, xg2 continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so cancelSharing treats this object as its own resumed state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelSharing(this);
    }
}
