package unnamed;

import io.ralravio.core.domain.chat.GroupTransition;

/**
 * The grouping rules that need no settings (ChatFilters lists them with the others).
 */
public final class MessageGroupFilters {
    /** An entry between the two messages (a system row or a folding) breaks the group. */
    public static final MessageGroupFilter IS_WRAP_MESSAGE = transition -> !transition.between.isEmpty();

    /**
     * A transition carries only the authors and times of the two messages, not what they hold,
     * so no transition is photo-only and this rule never breaks a group.
     */
    public static final MessageGroupFilter IS_PHOTO_ONLY = transition -> false;

    private MessageGroupFilters() {
    }
}
