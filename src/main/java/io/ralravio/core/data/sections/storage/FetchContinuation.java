/*
 * Holds the suspended state of UserStorageFetcher.fetch (one saved object, the resume label and
 * the latest result) and, when the awaited step completes, passes itself back into fetch so
 * execution continues from the stored label.
 */
package io.ralravio.core.data.sections.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of UserStorageFetcher.fetch.
@DebugMetadata(c = "io.ralravio.core.data.sections.storage.UserStorageFetcher", f = "UserStorageFetcher.kt", l = {28, 29}, m = "fetch", v = 2)
public final class FetchContinuation extends ContinuationImpl {
    Object l0;
    int label;
    Object result;
    final UserStorageFetcher owner;

    public FetchContinuation(UserStorageFetcher userStorageFetcher, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = userStorageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the low bits kept, so fetch receives a negative label and can
        // tell it is being resumed with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
