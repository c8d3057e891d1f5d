/*
 * Closed set of entry kinds used to group chat messages: a message tied to a user and a creation
 * time, plus two stateless markers for system messages and folding. Each kind has value equality,
 * so lists of keys compare by content, as GroupTransition relies on.
 */
package io.ralravio.core.domain.chat;

import java.time.OffsetDateTime;
import kotlin.jvm.internal.Intrinsics;


/**
 * Kind of entry considered when grouping messages.
 */
public abstract interface GroupingKey {
    /**
     * A message sent by [userId]; [timeCreated] is used by time-gap rules.
     */
    public static final class GroupableMessage implements GroupingKey {
        public final int userId;
        /**
         * May be null; TimeGapGroupingRule then never reports a match for a transition involving
         * this message.
         */
        public final OffsetDateTime timeCreated;

        public GroupableMessage(int userId, OffsetDateTime timeCreated) {
            this.userId = userId;
            this.timeCreated = timeCreated;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GroupableMessage)) {
                return false;
            }
            GroupableMessage obj2 = (GroupableMessage)obj;
            if (this.userId != obj2.userId) {
                return false;
            }
            // Null-safe comparison, so two messages with null times and the same userId are equal.
            if (!Intrinsics.areEqual(this.timeCreated, obj2.timeCreated)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "GroupableMessage(userId=" + this.userId + ", timeCreated=" + this.timeCreated + ")";
        }

        @Override
        public int hashCode() {
            // A null time contributes 0: userId 2 with no time hashes to 62.
            return (this.timeCreated == null ? 0 : this.timeCreated.hashCode()) + Integer.hashCode(this.userId) * 31;
        }
    }

    /**
     * A system message.
     */
    public static final class SystemMessage implements GroupingKey {
        /**
         * Shared instance. equals matches any SystemMessage, so other instances still compare
         * equal and share the fixed hash.
         */
        public static final SystemMessage INSTANCE = new SystemMessage();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SystemMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "SystemMessage";
        }

        @Override
        public int hashCode() {
            // A constant hash is consistent with equality by type alone.
            return -684961130;
        }
    }

    /**
     * Folding entry.
     */
    public static final class Folding implements GroupingKey {
        /**
         * Shared instance; like SystemMessage, equality is by type alone with a constant hash.
         */
        public static final Folding INSTANCE = new Folding();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Folding)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "Folding";
        }

        @Override
        public int hashCode() {
            return 854513279;
        }
    }
}
