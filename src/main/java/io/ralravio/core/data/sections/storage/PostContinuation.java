package io.ralravio.core.data.sections.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of SectionsStorageSync.postStorage.
@DebugMetadata(c = "io.ralravio.core.data.sections.storage.SectionsStorageSync", f = "SectionsStorageSync.kt", l = 93, m = "post", v = 2)
public final class PostContinuation extends ContinuationImpl {
    Object l0;
    int label;
    Object result;
    final SectionsStorageSync owner;

    /**
     * Wraps the caller's continuation; owner is the instance whose postStorage is re-entered
     * on resumption.
     */
    public PostContinuation(SectionsStorageSync sectionsStorageSync, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = sectionsStorageSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the low bits; label is therefore negative when
        // postStorage receives this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.postStorage(null, this);
    }
}
