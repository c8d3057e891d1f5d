/*
 * Models one-off events the sign-in screen reacts to: showing an error message, starting Google
 * sign-in, or sharing a diagnostics file. Each case is a final subclass of the abstract
 * AuthEffect, and AuthViewModel sends ShowError through its effects channel. The two cases that
 * carry data compare and hash by that value. The case with no data compares equal to any instance
 * of its class.
 */
package io.ralravio.feature.auth.main.vm;

import androidx.annotation.NonNull;

import java.io.File;

import unnamed.ErrorMessage;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthEffect {
    /**
     * Ignores its marker argument and just runs the no-argument constructor.
     */
    public AuthEffect(DefaultConstructorMarker marker) {
        this();
    }

    public AuthEffect() {
    }

    public static final class ShowError extends AuthEffect {
        public final ErrorMessage message;

        public ShowError(ErrorMessage message) {
            super(null);
            // Rejects a null message with a NullPointerException.
            message.getClass();
            this.message = message;
        }

        @Override public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowError)) return false;
            final ShowError that = (ShowError) other;
            // Intrinsics.areEqual compares with equals and also copes with null on either side.
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            return true;
        }

        @Override public int hashCode() {
            return this.message.hashCode();
        }

        @Override public @NonNull String toString() {
            return "ShowError(message=" + this.message + ")";
        }
    }

    public static final class ShowGoogleSignIn extends AuthEffect {
        /**
         * Shared instance; the constructor stays public, but equals treats every ShowGoogleSignIn
         * as the same effect.
         */
        public static final ShowGoogleSignIn INSTANCE = new ShowGoogleSignIn(null);

        public ShowGoogleSignIn(DefaultConstructorMarker marker) {
            super(marker);
        }

        @Override public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowGoogleSignIn)) return false;
            return true;
        }

        @Override public int hashCode() {
            // A fixed constant, so every instance hashes alike, as the equals above requires.
            return -470928930;
        }

        @Override public @NonNull String toString() {
            return "ShowGoogleSignIn";
        }
    }

    public static final class ShareDiagnostics extends AuthEffect {
        public final File file;

        public ShareDiagnostics(File file) {
            super(null);
            // Rejects a null file with a NullPointerException.
            file.getClass();
            this.file = file;
        }

        @Override public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShareDiagnostics)) return false;
            final ShareDiagnostics that = (ShareDiagnostics) other;
            if (!Intrinsics.areEqual(this.file, that.file)) return false;
            return true;
        }

        @Override public int hashCode() {
            return this.file.hashCode();
        }

        @Override public @NonNull String toString() {
            return "ShareDiagnostics(file=" + this.file + ")";
        }
    }
}
