package io.ralravio.core.data.encryption;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Saved state of EncryptionRepositoryImpl.getChatKeys. J$0 keeps a long local across the
 * suspension.
 */
@DebugMetadata(c = "io.ralravio.core.data.encryption.EncryptionRepositoryImpl", f = "EncryptionRepositoryImpl.kt", l = {233}, m = "loadChatKeys", v = 2)
public final class LoadChatKeysContinuation extends ContinuationImpl {
    long J$0;

    final EncryptionRepositoryImpl this$0;

    int label;

    Object result;

    public LoadChatKeysContinuation(EncryptionRepositoryImpl encryptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = encryptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so getChatKeys resumes from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getChatKeys(0L, this);
    }
}
