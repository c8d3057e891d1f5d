/*
 * One-off events from the send-message screen, modelled as a closed set of subclasses. Error
 * carries a text message and compares by value. OpenFilePicker is a single shared instance that
 * carries no data.
 */
package io.ralravio.feature.encryptionkey.sendmessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SendMessageEvent {

    /**
     * The marker argument is ignored and only delegates to the no-argument constructor; subclasses
     * pass null.
     */
    public SendMessageEvent(DefaultConstructorMarker marker) {
        this();
    }

    public SendMessageEvent() {
    }

    public static final class Error extends SendMessageEvent {
        public final String message;

        public Error(String value) {
            super(null);
            this.message = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            // areEqual treats two null messages as equal, so equals itself accepts a null message.
            return Intrinsics.areEqual(this.message, ((Error) other).message);
        }

        @Override
        public final int hashCode() {
            // Unlike equals, hashing dereferences message, so a null message throws here.
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(message=" + this.message + ")";
        }
    }

    public static final class OpenFilePicker extends SendMessageEvent {
        /**
         * Shared instance that callers emit. equals accepts any OpenFilePicker, so a separately
         * constructed one still compares equal.
         */
        public static final OpenFilePicker INSTANCE = new OpenFilePicker(null);

        public OpenFilePicker(DefaultConstructorMarker marker) {
            super(marker);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other == this || (other instanceof OpenFilePicker);
        }

        @Override
        public final int hashCode() {
            // A fixed hash is consistent with equals, because all instances are equal to one
            // another.
            return -38209570;
        }

        @Override
        public final String toString() {
            return "OpenFilePicker";
        }
    }
}
