package io.ralravio.core.domain.chat;

import unnamed.MessageGroupFilter;

public final class DifferentTypeFilter implements MessageGroupFilter {
    public static final DifferentTypeFilter INSTANCE = new DifferentTypeFilter();

    @Override
    public final boolean matches(GroupTransition transition) {
        int previousId = transition.previous.userId;
        int currentId = transition.current.userId;
        // Compares the user ids. Any difference between previous and current is a match.
        return previousId != currentId;
    }
}
