package io.ralravio.core.data.sections.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of SectionsStorageSync.fetchAndWrite.
@DebugMetadata(c = "io.ralravio.core.data.sections.storage.SectionsStorageSync", f = "SectionsStorageSync.kt", l = {87, 89}, m = "fetchAndStore", v = 2)
public final class FetchAndStoreContinuation extends ContinuationImpl {
    long j0;
    Object l0;
    Object l1;
    Object l2;
    int label;
    Object result;
    final SectionsStorageSync owner;

    // Wraps the caller's continuation; owner is the instance whose fetchAndWrite is re-entered on
    // resumption.
    public FetchAndStoreContinuation(SectionsStorageSync sectionsStorageSync, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = sectionsStorageSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, so label is negative when
        // fetchAndWrite sees this object again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAndWrite(null, 0L, this);
    }
}
