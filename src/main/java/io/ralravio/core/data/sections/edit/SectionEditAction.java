/*
 * Models the edit commands for chat sections as nine final classes nested under one marker
 * interface, each holding its inputs in public final fields. Seven of them also carry a
 * SectionSnapshot named expected; Create and SetHidden do not. Each class defines equality over
 * all of its fields, a hashCode built from the same fields in declaration order, and a toString
 * that prints every field, so instances can be compared, used as map or set keys and logged.
 * Adding a field to any class means updating all three methods together.
 */
package io.ralravio.core.data.sections.edit;

import java.util.List;

import unnamed.HashUtils;
import unnamed.SectionSnapshot;
import unnamed.SortType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface SectionEditAction {

    /**
     * Carries a key, a string list named newOrder and an expected snapshot that may be null.
     * Unlike most of its siblings, its equals and hashCode accept a null expected.
     */
    final class Move implements SectionEditAction {
        public final String key;
        public final List<String> newOrder;
        public final SectionSnapshot expected;

        public Move(String key, List<String> newOrder, SectionSnapshot expected) {
            this.key = key;
            this.newOrder = newOrder;
            this.expected = expected;
        }

        // Uses null for expected when bit 2 of mask is set.
        public Move(String key, List newOrder, SectionSnapshot expected, int mask, DefaultConstructorMarker marker) {
            this(key, newOrder, (mask & 4) != 0 ? null : expected);
        }

        @Override
        public final int hashCode() {
            // The running hash starts at 31 times the key's hash and is combined with newOrder by
            // HashUtils.hash. The snapshot term then adds 0 when expected is null, which stays
            // consistent with equals treating two null snapshots as equal.
            int result = HashUtils.hash(key.hashCode() * 31, 31, newOrder);
            return result + (expected == null ? 0 : expected.hashCode());
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Move)) {
                return false;
            }
            Move other = (Move) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so any
            // field here may be null without throwing.
            if (!Intrinsics.areEqual(key, other.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(newOrder, other.newOrder)) {
                return false;
            }
            if (!Intrinsics.areEqual(expected, other.expected)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "Move(key=" + key + ", newOrder=" + newOrder + ", expected=" + expected + ")";
        }
    }

    /**
     * Carries only a title and chat ids, with no key or snapshot. Both fields are dereferenced in
     * equals and hashCode, so they must be non-null for those methods to work.
     */
    final class Create implements SectionEditAction {
        public final String title;
        public final List<Long> chatIds;

        public Create(String title, List<Long> chatIds) {
            this.title = title;
            this.chatIds = chatIds;
        }

        @Override
        public final boolean equals(Object o) {
            // Identity short-circuits to true. Otherwise only another Create with an equal title
            // and an equal chatIds list matches, and list equality follows element order, so [1,
            // 2] and [2, 1] differ.
            if (this != o) {
                if (o instanceof Create) {
                    Create other = (Create) o;
                    if (title.equals(other.title) && chatIds.equals(other.chatIds)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For a title hash h and a list hash l the result is 31*h + l, with int overflow
            // wrapping silently.
            int result = title.hashCode() * 31;
            return chatIds.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Create(title=" + title + ", chatIds=" + chatIds + ")";
        }
    }

    /**
     * Both key and expected are dereferenced in equals and hashCode, so a Delete must have a
     * non-null snapshot to be compared or hashed.
     */
    final class Delete implements SectionEditAction {
        public final String key;
        public final SectionSnapshot expected;

        public Delete(String key, SectionSnapshot expected) {
            this.key = key;
            this.expected = expected;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Delete) {
                    Delete other = (Delete) o;
                    if (key.equals(other.key) && expected.equals(other.expected)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = key.hashCode() * 31;
            return expected.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Delete(key=" + key + ", expected=" + expected + ")";
        }
    }

    /**
     * Has the same shape as Move with a chat id list in place of newOrder, but all three fields
     * must be non-null because equals and hashCode call methods on them directly.
     */
    final class AddChats implements SectionEditAction {
        public final String key;
        public final List<Long> chatIds;
        public final SectionSnapshot expected;

        public AddChats(String key, List<Long> chatIds, SectionSnapshot expected) {
            this.key = key;
            this.chatIds = chatIds;
            this.expected = expected;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AddChats) {
                    AddChats other = (AddChats) o;
                    if (key.equals(other.key) && chatIds.equals(other.chatIds) && expected.equals(other.expected)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = HashUtils.hash(key.hashCode() * 31, 31, chatIds);
            return expected.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "AddChats(key=" + key + ", chatIds=" + chatIds + ", expected=" + expected + ")";
        }
    }

    /**
     * sort is compared by reference in equals and dereferenced in hashCode, so it must be
     * non-null. expected may be null, as in Move.
     */
    final class SetSort implements SectionEditAction {
        public final String key;
        public final SortType sort;
        public final SectionSnapshot expected;

        public SetSort(String key, SortType sort, SectionSnapshot expected) {
            this.key = key;
            this.sort = sort;
            this.expected = expected;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SetSort) {
                    SetSort other = (SetSort) o;
                    if (key.equals(other.key) && sort == other.sort && Intrinsics.areEqual(expected, other.expected)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = key.hashCode() * 31;
            // Two multiply steps fold the three fields as ((31*k + s) * 31) + e, where e is 0 for
            // a null snapshot.
            int withSort = (sort.hashCode() + result) * 31;
            return withSort + (expected == null ? 0 : expected.hashCode());
        }

        @Override
        public final String toString() {
            return "SetSort(key=" + key + ", sort=" + sort + ", expected=" + expected + ")";
        }
    }

    /**
     * Pairs a key with a flag. Besides Create, it is the only action without a snapshot.
     */
    final class SetHidden implements SectionEditAction {
        public final String key;
        public final boolean isHidden;

        public SetHidden(String key, boolean isHidden) {
            this.key = key;
            this.isHidden = isHidden;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SetHidden) {
                    SetHidden other = (SetHidden) o;
                    if (key.equals(other.key) && isHidden == other.isHidden) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = key.hashCode() * 31;
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flag values for
            // the same key always hash differently.
            return Boolean.hashCode(isHidden) + result;
        }

        @Override
        public final String toString() {
            return "SetHidden(key=" + key + ", isHidden=" + isHidden + ")";
        }
    }

    /**
     * key, title and expected are all dereferenced in equals and hashCode and must be non-null.
     */
    final class Rename implements SectionEditAction {
        public final String key;
        public final String title;
        public final SectionSnapshot expected;

        public Rename(String key, String title, SectionSnapshot expected) {
            this.key = key;
            this.title = title;
            this.expected = expected;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Rename) {
                    Rename other = (Rename) o;
                    if (key.equals(other.key) && title.equals(other.title) && expected.equals(other.expected)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = HashUtils.hash(key.hashCode() * 31, 31, title);
            return expected.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Produces the same key=value format as the other actions, appending the snapshot
            // through the builder.
            return new StringBuilder("Rename(key=" + key + ", title=" + title + ", expected=").append(expected).append(")").toString();
        }
    }

    /**
     * chatId is a primitive long, so it is compared with == and cannot be null. key and expected
     * must be non-null.
     */
    final class RemoveChat implements SectionEditAction {
        public final String key;
        public final long chatId;
        public final SectionSnapshot expected;

        public RemoveChat(String key, long chatId, SectionSnapshot expected) {
            this.key = key;
            this.chatId = chatId;
            this.expected = expected;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof RemoveChat) {
                    RemoveChat other = (RemoveChat) o;
                    if (key.equals(other.key) && chatId == other.chatId && expected.equals(other.expected)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = HashUtils.hash(key.hashCode() * 31, 31, chatId);
            return expected.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "RemoveChat(key=" + key + ", chatId=" + chatId + ", expected=" + expected + ")";
        }
    }

    /**
     * Pairs a key with an enabled flag and, like Move and SetSort, tolerates a null expected in
     * equals and hashCode.
     */
    final class SetTeamFilter implements SectionEditAction {
        public final String key;
        public final boolean isEnabled;
        public final SectionSnapshot expected;

        public SetTeamFilter(String key, boolean isEnabled, SectionSnapshot expected) {
            this.key = key;
            this.isEnabled = isEnabled;
            this.expected = expected;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SetTeamFilter) {
                    SetTeamFilter other = (SetTeamFilter) o;
                    if (key.equals(other.key) && isEnabled == other.isEnabled && Intrinsics.areEqual(expected, other.expected)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = HashUtils.hash(key.hashCode() * 31, 31, isEnabled);
            return result + (expected == null ? 0 : expected.hashCode());
        }

        @Override
        public final String toString() {
            return "SetTeamFilter(key=" + key + ", isEnabled=" + isEnabled + ", expected=" + expected + ")";
        }
    }
}
