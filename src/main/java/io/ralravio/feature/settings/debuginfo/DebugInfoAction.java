/*
 * One-shot commands that the debug info view model emits and DebugInfoFragment carries out: ending
 * the process, copying text to the clipboard, sharing a log file and showing an error message.
 * CloseApp has no payload and is used through one shared instance. The other three each wrap a
 * single value and compare, hash and print by that value.
 */
package io.ralravio.feature.settings.debuginfo;

import java.io.File;

import unnamed.ErrorMessage;

public interface DebugInfoAction {

    public final class CloseApp implements DebugInfoAction {
        /**
         * Shared instance; OnCloseAppFunction offers this object, and the fragment recognises it
         * with equals.
         */
        public static final CloseApp instance = new CloseApp();

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof CloseApp;
        }

        public int hashCode() {
            // A constant hash agrees with equals, since every CloseApp equals every other.
            return 75225942;
        }

        public String toString() {
            return "CloseApp";
        }

    }

    public final class CopyToClipboard implements DebugInfoAction {
        public final String text;

        public CopyToClipboard(String text) {
            this.text = text;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CopyToClipboard)) {
                return false;
            }
            CopyToClipboard copyToClipboard = (CopyToClipboard) o;
            // Both equals and hashCode dereference text, so a CopyToClipboard with null text
            // throws NullPointerException in either.
            return this.text.equals(copyToClipboard.text);
        }

        public int hashCode() {
            return this.text.hashCode();
        }

        public String toString() {
            return "CopyToClipboard(text=" + this.text + ")";
        }

    }

    public final class ShareLogs implements DebugInfoAction {
        public final File file;

        public ShareLogs(File file) {
            this.file = file;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShareLogs)) {
                return false;
            }
            ShareLogs shareLogs = (ShareLogs) o;
            // java.io.File.equals compares abstract path names, not file contents, so two
            // ShareLogs naming the same path are equal. The file must be non-null for equals and
            // hashCode.
            return this.file.equals(shareLogs.file);
        }

        public int hashCode() {
            return this.file.hashCode();
        }

        public String toString() {
            File file = this.file;
            return "ShareLogs(file=" + file + ")";
        }

    }

    public final class ShowMessage implements DebugInfoAction {
        public final ErrorMessage text;

        public ShowMessage(ErrorMessage text) {
            this.text = text;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowMessage)) {
                return false;
            }
            ShowMessage showMessage = (ShowMessage) o;
            // Equality and hashing delegate to ErrorMessage, so two messages count as the same
            // exactly when that type says so.
            return this.text.equals(showMessage.text);
        }

        public int hashCode() {
            return this.text.hashCode();
        }

        public String toString() {
            return "ShowMessage(text=" + this.text + ")";
        }
    }
}
