package io.ralravio.core.data.sections.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of UserStorageFetcher.parseEnvelope.
@DebugMetadata(c = "io.ralravio.core.data.sections.storage.UserStorageFetcher", f = "UserStorageFetcher.kt", l = 34, m = "fetchOnce", v = 2)
public final class FetchOnceContinuation extends ContinuationImpl {
    int label;
    Object result;
    final UserStorageFetcher owner;

    /**
     * Wraps the caller's continuation; owner is the fetcher whose parseEnvelope is re-entered
     * on resumption.
     */
    public FetchOnceContinuation(UserStorageFetcher userStorageFetcher, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = userStorageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the low bits; parseEnvelope then sees a
        // negative label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseEnvelope(this);
    }
}
