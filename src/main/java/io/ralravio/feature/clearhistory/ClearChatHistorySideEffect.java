/*
 * Side effects the clear-history view model sends to its fragment. ShowDatePicker, the one
 * declared variant, asks for a date picker for one end of the range and carries the preselected
 * day and the latest allowed day as UTC-midnight epoch millis. It has value semantics over all
 * three fields.
 */
package io.ralravio.feature.clearhistory;

import unnamed.DateField;
import unnamed.HashUtils;

public interface ClearChatHistorySideEffect {

    public static final class ShowDatePicker implements ClearChatHistorySideEffect {
        public final DateField field;
        public final long selectionMillis; // local date -> UTC millis selection
        public final long maxMillis; // latest selectable day, UTC millis

        public ShowDatePicker(DateField field, long selectionMillis, long maxMillis) {
            // A null field is rejected up front with NullPointerException.
            field.getClass();
            this.field = field;
            this.selectionMillis = selectionMillis;
            this.maxMillis = maxMillis;
        }

        @Override
        public final int hashCode() {
            // The hash mixes field, then selectionMillis, then maxMillis, reading the same three
            // fields that equals compares.
            int result = HashUtils.hash(this.field.hashCode() * 31, 31, this.selectionMillis);
            return Long.hashCode(this.maxMillis) + result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ShowDatePicker)) {
                    return false;
                }
                ShowDatePicker showDatePicker = (ShowDatePicker) obj;
                // field is compared by identity, which suffices for enum constants.
                return this.field == showDatePicker.field && this.selectionMillis == showDatePicker.selectionMillis && this.maxMillis == showDatePicker.maxMillis;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "ShowDatePicker(field=" + this.field + ", selectionMillis=" + this.selectionMillis + ", maxMillis=" + this.maxMillis + ")";
        }
    }
}
