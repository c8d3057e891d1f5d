package io.ralravio.core.data.group;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Carries getOrganizationIds' resume state; spilled0 keeps one value across the suspension.
 */
@DebugMetadata(c = "io.ralravio.core.data.group.GroupsRepository", f = "GroupsRepository.kt", l = {47}, m = "fetchOrganizationIds", v = 2)
public final class FetchOrganizationIdsContinuation extends ContinuationImpl {
    Object spilled0;
    int label;
    Object result;
    final GroupsRepository repository;

    public FetchOrganizationIdsContinuation(GroupsRepository groupsRepository, Continuation continuation) {
        super(continuation);
        this.repository = groupsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the same method with this object so it resumes at the stored label.
        return this.repository.getOrganizationIds(null, this);
    }
}
