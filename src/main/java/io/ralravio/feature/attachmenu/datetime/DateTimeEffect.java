/*
 * Defines a closed set of one-off effects: show a date picker at an instant, show a time picker at
 * an hour and minute, show a time zone picker over a list with a selected position, or close. The
 * value variants compare by all their fields and hash consistently with that, so two effects
 * carrying the same data are equal. The field-free Close compares equal to any Close and has a
 * fixed hash.
 */
package io.ralravio.feature.attachmenu.datetime;

import unnamed.TimeZoneOption;
import kotlinx.collections.immutable.ImmutableList;

public sealed interface DateTimeEffect {
    public final class ShowDatePicker implements DateTimeEffect {
        /**
         * Stored as given with no range check; equality and hash use only this value.
         */
        public final long utcMillis;

        public ShowDatePicker(long utcMillis) {
            this.utcMillis = utcMillis;
        }

        @Override
        public final String toString() {
            return ("ShowDatePicker(utcMillis=" + utcMillis + ")");
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowDatePicker)) {
                return false;
            }
            ShowDatePicker showDatePicker = (ShowDatePicker) other;
            return utcMillis == showDatePicker.utcMillis;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones with XOR, so 1000 hashes to
            // 1000, and values differing only above bit 31 can collide.
            return Long.hashCode(utcMillis);
        }
    }

    public final class ShowTimePicker implements DateTimeEffect {
        /**
         * hour and minute are stored as given; nothing here limits them to a clock range.
         */
        public final int hour;
        public final int minute;

        public ShowTimePicker(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
        }

        @Override
        public final String toString() {
            return "ShowTimePicker(hour=" + hour + ", minute=" + minute + ")";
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
            if (hour != showTimePicker.hour) {
                return false;
            }
            return minute == showTimePicker.minute;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so the hash is 31 * hour + minute; for
            // 9:05 that is 9 * 31 + 5 = 284.
            int result = Integer.hashCode(hour) * 31;
            return Integer.hashCode(minute) + result;
        }
    }

    public final class ShowTimeZonePicker implements DateTimeEffect {
        public final ImmutableList<TimeZoneOption> timeZones;
        public final int selectedIndex;

        public ShowTimeZonePicker(ImmutableList<TimeZoneOption> timeZones, int selectedIndex) {
            // getClass() throws NullPointerException for a null list, so a picker never holds null
            // zones; selectedIndex is kept exactly as passed.
            timeZones.getClass();
            this.timeZones = timeZones;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowTimeZonePicker) {
                    ShowTimeZonePicker showTimeZonePicker = (ShowTimeZonePicker) other;
                    // The lists compare by element equality, so two pickers over equal zone lists
                    // at the same index are equal even when the list objects differ.
                    if (timeZones.equals(showTimeZonePicker.timeZones)
                            && selectedIndex == showTimeZonePicker.selectedIndex) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same 31 * first + second scheme as ShowTimePicker and covers the same
            // fields that equals compares.
            int result = timeZones.hashCode() * 31;
            return Integer.hashCode(selectedIndex) + result;
        }

        @Override
        public final String toString() {
            return "ShowTimeZonePicker(timeZones=" + timeZones + ", selectedIndex="
                    + selectedIndex + ")";
        }
    }

    public final class Close implements DateTimeEffect {
        public static final Close INSTANCE = new Close();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Close)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -493316026;
        }

        @Override
        public final String toString() {
            return "Close";
        }
    }
}
