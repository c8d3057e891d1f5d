package io.ralravio.core.data.group;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Carries loadGroupsByIds' resume state; four spilled fields keep values across the suspension.
 */
@DebugMetadata(c = "io.ralravio.core.data.group.GroupsRepository", f = "GroupsRepository.kt", l = {86}, m = "getGroups", v = 2)
public final class GetGroupsContinuation extends ContinuationImpl {
    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;
    int label;
    Object result;
    final GroupsRepository repository;

    public GetGroupsContinuation(GroupsRepository groupsRepository, Continuation continuation) {
        super(continuation);
        this.repository = groupsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadGroupsByIds with this object so it continues from the stored label.
        return this.repository.loadGroupsByIds(null, this);
    }
}
