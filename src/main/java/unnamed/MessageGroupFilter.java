package unnamed;

import io.ralravio.core.domain.chat.GroupTransition;

/**
 * One rule of the chat's message grouping: true when the transition from the previous message to
 * the current one breaks the group, so the current message shows its header again.
 */
public interface MessageGroupFilter {
    boolean matches(GroupTransition transition);
}
