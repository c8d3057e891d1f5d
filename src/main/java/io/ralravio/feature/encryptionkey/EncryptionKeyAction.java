/*
 * Models the actions of the encryption key screen as three subclasses of one abstract type.
 * ConfirmReplace carries a KeySource. OpenFilePicker and ShowImportSources have no fields, and
 * each exposes one shared instance. Equality for the two fieldless kinds goes by type, so any two
 * instances of the same subclass are equal.
 */
package io.ralravio.feature.encryptionkey;

import unnamed.KeySource;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EncryptionKeyAction {
    /**
     * Delegates to the no-argument constructor and ignores the marker; the nested singletons pass
     * null for it.
     */
    public EncryptionKeyAction(DefaultConstructorMarker marker) {
        this();
    }

    public EncryptionKeyAction() {}

    public static final class ConfirmReplace extends EncryptionKeyAction {
        public final KeySource source;

        public ConfirmReplace(KeySource importSource) {
            // getClass throws NullPointerException on a null source, so source is never null and
            // hashCode can call it without a check.
            importSource.getClass();
            this.source = importSource;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmReplace)) {
                return false;
            }
            // Sources are compared by reference, not with equals, so two ConfirmReplace values are
            // equal only when they hold the same KeySource object.
            return this.source == ((ConfirmReplace) obj).source;
        }

        @Override
        public final int hashCode() {
            return this.source.hashCode();
        }

        @Override
        public final String toString() {
            return "ConfirmReplace(source=" + this.source + ")";
        }
    }

    public static final class OpenFilePicker extends EncryptionKeyAction {
        public static final OpenFilePicker instance = new OpenFilePicker(null);

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenFilePicker;
        }

        @Override
        public final int hashCode() {
            return -21386912;
        }

        @Override
        public final String toString() {
            return "OpenFilePicker";
        }

        public OpenFilePicker(DefaultConstructorMarker marker) {
            super(marker);
        }
    }

    public static final class ShowImportSources extends EncryptionKeyAction {
        public static final ShowImportSources instance = new ShowImportSources(null);

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowImportSources;
        }

        @Override
        public final int hashCode() {
            return -84716918;
        }

        @Override
        public final String toString() {
            return "ShowImportSources";
        }

        public ShowImportSources(DefaultConstructorMarker marker) {
            super(marker);
        }
    }
}
