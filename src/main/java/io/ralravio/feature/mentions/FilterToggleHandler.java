/*
 * Turns a tap on one filter into a new filter set for the mentions state. It reads the current set
 * from the view model's store and computes the next one. Only when that set differs does it write
 * the set back through updateState and call reset.
 */
package io.ralravio.feature.mentions;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableSet;
import unnamed.MentionFilter;
import unnamed.MentionsState;
import unnamed.StateHolder;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference for the view model's onFilterToggle. "All" is exclusive with the
 * other filters, and an empty selection falls back to "All".
 */
public final class FilterToggleHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object object) {
        ImmutableSet next;
        MentionFilter mentionFilter = (MentionFilter)object;
        // getClass throws NullPointerException for a null filter, so a null argument fails here
        // before any state is read.
        mentionFilter.getClass();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();

        StateHolder stateHolder = mentionsViewModel.store;
        Set set = ((MentionsState)stateHolder.getState().getValue()).filters;
        if (mentionFilter.isAll()) {
            next = ExtensionsKt.persistentSetOf(new MentionFilter[]{MentionFilter.All});
        } else if (set.contains(mentionFilter)) {
            // Tapping an already selected filter deselects it. All is also removed from the rest,
            // so that an empty remainder can be detected.
            LinkedHashSet withoutFilter = (LinkedHashSet) SetsKt.minus(set, mentionFilter);
            MentionFilter all = MentionFilter.All;
            Set remaining = SetsKt.minus(withoutFilter, all);
            // Example: filters {A} with A tapped leave an empty remainder, so the set becomes
            // {All}. Filters {A, B} with A tapped give {B}.
            if (remaining.isEmpty()) {
                next = ExtensionsKt.persistentSetOf(new MentionFilter[]{all});
            } else {
                next = ExtensionsKt.toImmutableSet(remaining);
            }
        } else {
            // Selecting a new filter removes All first; for example, {All} plus A becomes {A}.
            next = ExtensionsKt.toImmutableSet(SetsKt.plus(SetsKt.minus(set, MentionFilter.All), mentionFilter));
        }

        // Equal sets skip both the write and the reset; for example, tapping All while only All is
        // selected changes nothing.
        if (!next.equals(set)) {
            stateHolder.updateState((Function1<MentionsState, MentionsState>) s -> s.copy(s.tab, next, s.onlyUnread, s.rows, s.isLoading, s.hasError, s.isFiltered, s.currentUserId));
            mentionsViewModel.reset();
        }
        return Unit.INSTANCE;
    }

    public FilterToggleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
