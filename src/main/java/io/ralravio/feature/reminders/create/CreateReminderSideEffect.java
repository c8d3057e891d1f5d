/*
 * One-shot UI requests the view model sends to the fragment: open a date picker preselected at an
 * epoch-millisecond value, or a time picker at an hour and minute. Both are value types, so
 * effects with equal fields are equal.
 */
package io.ralravio.feature.reminders.create;


public interface CreateReminderSideEffect {

    public static final class ShowDatePicker implements CreateReminderSideEffect {
        /**
         * Epoch milliseconds at UTC midnight of the day to preselect, as computed in
         * DateClickHandler.
         */
        public final long selectionMillis;

        public ShowDatePicker(long selectionMillis) {
            this.selectionMillis = selectionMillis;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowDatePicker)) {
                return false;
            }
            return this.selectionMillis == ((ShowDatePicker) other).selectionMillis;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.selectionMillis);
        }

        @Override
        public final String toString() {
            return "ShowDatePicker(selectionMillis=" + this.selectionMillis + ")";
        }
    }

    public static final class ShowTimePicker implements CreateReminderSideEffect {
        /**
         * Hour of day and minute, as read from the selected OffsetDateTime.
         */
        public final int hour;
        public final int minute;

        public ShowTimePicker(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowTimePicker)) {
                return false;
            }
            ShowTimePicker showTimePicker = (ShowTimePicker) other;
            return this.hour == showTimePicker.hour && this.minute == showTimePicker.minute;
        }

        @Override
        public final int hashCode() {
            // Example: hour 9 and minute 30 give 30 + 9 * 31 = 309. Weighting hour by 31 means
            // that swapping hour and minute usually changes the hash.
            return Integer.hashCode(this.minute) + (Integer.hashCode(this.hour) * 31);
        }

        @Override
        public final String toString() {
            return "ShowTimePicker(hour=" + this.hour + ", minute=" + this.minute + ")";
        }
    }
}
