/*
 * Two field-free effect values, Close and OpenKeyFilePicker, form a closed set of one-off effects.
 * Each one has a shared INSTANCE, and its equals accepts any object of the same class. Its
 * hashCode returns a fixed constant, so all instances of a variant compare equal and hash alike.
 */
package io.ralravio.feature.attachmenu.crypto;

public sealed interface CryptoEffect {
    public final class Close implements CryptoEffect {
        public static final Close INSTANCE = new Close();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only the type is checked because there is no state to compare.
            if (!(other instanceof Close)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 549993766;
        }

        @Override
        public final String toString() {
            return "Close";
        }
    }

    public final class OpenKeyFilePicker implements CryptoEffect {
        public static final OpenKeyFilePicker INSTANCE = new OpenKeyFilePicker();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenKeyFilePicker)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1131628781;
        }

        @Override
        public final String toString() {
            return "OpenKeyFilePicker";
        }
    }
}
