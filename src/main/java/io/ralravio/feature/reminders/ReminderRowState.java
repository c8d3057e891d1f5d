/*
 * Models each row of the reminders list as an immutable value that compares and hashes by content.
 * ProgressRow has one shared instance, while ReminderRow and UnavailableRow both implement
 * ReminderBearingRow, so a callback can fetch the Reminder without knowing which of the two it
 * holds. ReminderRowContent in RemindersComposables picks what to draw by testing a row against
 * these three kinds.
 */
package io.ralravio.feature.reminders;

import unnamed.PostCellItem;
import unnamed.Reminder;

// Строки списка напоминаний: индикатор загрузки, напоминание с сообщением
// или напоминание, сообщение которого недоступно.
public interface ReminderRowState {
    /**
     * Carries no data, and every ProgressRow equals every other, so callers can use INSTANCE
     * instead of allocating a new one.
     */
    public static final class ProgressRow implements ReminderRowState {

        public static final ProgressRow INSTANCE = new ProgressRow();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProgressRow)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value, which stays consistent with equals treating all ProgressRow objects
            // as equal.
            return 993917187;
        }

        @Override
        public final String toString() {
            return "Progress";
        }
    }

    /**
     * Shared by the two rows that hold a reminder. The screen's open, delete and toggle-read
     * lambdas call getReminder() through this type, so one lambda shape serves both rows.
     */
    public interface ReminderBearingRow extends ReminderRowState {
        Reminder getReminder();
    }

    public static final class ReminderRow implements ReminderBearingRow {

        public final Reminder reminder;

        public final PostCellItem message;

        public final String chatTitle;

        public ReminderRow(Reminder reminder, PostCellItem message, String chatTitle) {
            // Each getClass() call throws NullPointerException on a null argument, so a row never
            // holds a null field and equals and hashCode need no null checks.
            reminder.getClass();
            message.getClass();
            chatTitle.getClass();
            this.reminder = reminder;
            this.message = message;
            this.chatTitle = chatTitle;
        }

        @Override
        public final Reminder getReminder() {
            return reminder;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ReminderRow) {
                    ReminderRow reminderRow = (ReminderRow)o;
                    if (reminder.equals(reminderRow.reminder) && message.equals(reminderRow.message) && chatTitle.equals(reminderRow.chatTitle)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ReminderRow(reminder=");
            builder.append(reminder);
            builder.append(", message=");
            builder.append(message);
            builder.append(", chatTitle=");
            return builder.append(chatTitle).append(")").toString();
        }

        @Override
        public final int hashCode() {
            // Folds the field hashes with multiplier 31 in the order reminder, message, chatTitle:
            // hash = (r*31 + m)*31 + c, over the same fields equals compares.
            return chatTitle.hashCode() + ((message.hashCode() + (reminder.hashCode() * 31)) * 31);
        }
    }

    public static final class UnavailableRow implements ReminderBearingRow {

        public final Reminder reminder;

        public final String chatTitle;

        /**
         * Works like ReminderRow but without a message. Two rows are equal when both their
         * reminder and their chatTitle are equal.
         */
        public UnavailableRow(Reminder reminder, String chatTitle) {
            reminder.getClass();
            chatTitle.getClass();
            this.reminder = reminder;
            this.chatTitle = chatTitle;
        }

        @Override
        public final Reminder getReminder() {
            return reminder;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UnavailableRow) {
                    UnavailableRow unavailableRow = (UnavailableRow)o;
                    if (reminder.equals(unavailableRow.reminder) && chatTitle.equals(unavailableRow.chatTitle)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: a reminder hash of 2 and a chatTitle hash of 5 give 2*31 + 5 = 67.
            return chatTitle.hashCode() + (reminder.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("UnavailableRow(reminder=");
            builder.append(reminder);
            builder.append(", chatTitle=");
            builder.append(chatTitle);
            builder.append(")");
            return builder.toString();
        }
    }
}
