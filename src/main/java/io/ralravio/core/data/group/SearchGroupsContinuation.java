/*
 * Keeps the state of a suspended GroupsRepository.searchGroups call so the coroutine machinery can
 * resume it. invokeSuspend stores the resumed value in result, flags label, and calls searchGroups
 * again with this object.
 */
package io.ralravio.core.data.group;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * The annotation lists two source lines, so searchGroups has two suspension points, and label
 * records which one to resume from.
 */
@DebugMetadata(c = "io.ralravio.core.data.group.GroupsRepository", f = "GroupsRepository.kt", l = {39, 42}, m = "searchGroups", v = 2)
public final class SearchGroupsContinuation extends ContinuationImpl {
    // spilled0 to spilled2 hold values that must survive across a suspension point.
    Object spilled0;
    Object spilled1;
    Object spilled2;
    int label;
    Object result;
    final GroupsRepository repository;

    public SearchGroupsContinuation(GroupsRepository groupsRepository, Continuation continuation) {
        super(continuation);
        this.repository = groupsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchGroups(null, this);
    }
}
