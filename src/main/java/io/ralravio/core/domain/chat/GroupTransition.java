/*
 * Value type that pairs two consecutive grouping messages with the non-message entries between
 * them. Grouping rules such as TimeGapGroupingRule read it, and equals, hashCode and toString
 * cover all three fields.
 */
package io.ralravio.core.domain.chat;

import java.util.List;


/**
 * Transition from one message to another, with the entries between them.
 */
public final class GroupTransition {
    public final GroupingKey.GroupableMessage previous;
    public final GroupingKey.GroupableMessage current;
    public final List<GroupingKey> between;

    public GroupTransition(GroupingKey.GroupableMessage previous, GroupingKey.GroupableMessage current, List<? extends GroupingKey> between) {
        this.previous = previous;
        this.current = current;
        // The list is stored as given, not copied, so later changes by the caller show through;
        // the cast only widens the element type.
        this.between = (List<GroupingKey>)between;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GroupTransition)) {
                return false;
            }
            GroupTransition groupTransition = (GroupTransition)obj;
            if (!this.previous.equals(groupTransition.previous)) {
                return false;
            }
            if (!this.current.equals(groupTransition.current)) {
                return false;
            }
            if (!this.between.equals(groupTransition.between)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder("GroupTransition(previous=")
            .append(this.previous)
            .append(", current=")
            .append(this.current)
            .append(", between=")
            .append(this.between)
            .append(")").toString();
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with a factor of 31: with hashes previous=1, current=2
        // and between=3 this gives 3 + (2 + 1*31)*31 = 1026.
        return this.between.hashCode() + (this.current.hashCode() + this.previous.hashCode() * 31) * 31;
    }
}
