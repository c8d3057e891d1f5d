/*
 * Holds the saved state of a suspended OrgsRepository call so it can resume later; invokeSuspend
 * stores the resume value and calls back into syncOrgs$app with this same continuation object.
 */
package io.ralravio.core.data.organization;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.organization.OrgsRepository", f = "OrgsRepository.kt", l = 196, m = "applyOrgSync", v = 2)
public final class ApplyOrgSyncContinuation extends ContinuationImpl {
    /**
     * Slots for values kept across a suspension; nothing in this class writes them.
     */
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final OrgsRepository this$0;

    public ApplyOrgSyncContinuation(OrgsRepository orgsRepository, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = orgsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncOrgs$app(null, this);
    }
}
