/*
 * Carries SectionsStorageSync.refresh across suspension points in two long slots, three object
 * slots, the resume label and the last result, and hands itself back to refresh once the awaited
 * call finishes.
 */
package io.ralravio.core.data.sections.storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


// Continuation state of SectionsStorageSync.refresh.
@DebugMetadata(c = "io.ralravio.core.data.sections.storage.SectionsStorageSync", f = "SectionsStorageSync.kt", l = {120, 56}, m = "refresh", v = 2)
public final class RefreshContinuation extends ContinuationImpl {
    long j0;
    long j1;
    Object l0;
    Object l1;
    Object l2;
    int label;
    Object result;
    final SectionsStorageSync owner;

    public RefreshContinuation(SectionsStorageSync sectionsStorageSync, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = sectionsStorageSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit while leaving the low bits intact gives refresh a negative label,
        // which marks this object as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
