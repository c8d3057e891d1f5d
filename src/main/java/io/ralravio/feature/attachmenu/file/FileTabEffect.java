/*
 * Two field-free one-off effects for the file tab form a closed set: open a file picker, or close.
 * Each has a shared INSTANCE, and its equals accepts any instance of the same class. Its hashCode
 * returns a fixed constant, so equal values always hash alike.
 */
package io.ralravio.feature.attachmenu.file;

public sealed interface FileTabEffect {
    public final class OpenFilePicker implements FileTabEffect {
        public static final OpenFilePicker INSTANCE = new OpenFilePicker();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only the type is checked because there is no state to compare.
            if (!(other instanceof OpenFilePicker)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 928198169;
        }

        @Override
        public final String toString() {
            return "OpenFilePicker";
        }
    }

    public final class Close implements FileTabEffect {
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
            return 88887635;
        }

        @Override
        public final String toString() {
            return "Close";
        }
    }
}
