package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of a completion list (PredefinedAndUserListAdapter): a user (UserItem), a group
 * (GroupItem), a predefined name (Predefined) or a command (CommandItem).
 */
public abstract class CompletionItem {
    public CompletionItem(DefaultConstructorMarker marker) {
    }
}
