/*
 * Four value types share one marker interface and describe the states of a key screen: a loading
 * singleton, a not-found singleton, an error that carries a message, and a found state holding a
 * password, an optional password error and an importing flag. Equality is by value. ErrorState
 * compares messages, FoundState compares all three fields, and each singleton class treats any
 * instance of itself as equal. FoundState's mask constructor and static copy follow the Kotlin
 * pattern for default arguments and data-class copy.
 */
package io.ralravio.feature.encryptionkey.receivekey;

import unnamed.ErrorMessage;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ReceiveKeyState {
    final class ErrorState implements ReceiveKeyState {
        public final ErrorMessage message;

        public ErrorState(ErrorMessage message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            // Returns true on identity. Otherwise the other object must be an ErrorState whose
            // message is equal. The message is dereferenced directly, so it must not be null.
            if (this != o) {
                if (o instanceof ReceiveKeyState.ErrorState) {
                    ReceiveKeyState.ErrorState other = (ReceiveKeyState.ErrorState) o;
                    if (message.equals(other.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This matches equals, because two ErrorStates with equal messages get the same hash.
            return message.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(message=" + message + ")";
        }
    }

    final class FoundState implements ReceiveKeyState {
        public final String password;
        public final ErrorMessage passwordError;
        public final boolean isImporting;

        // Each set bit in mask replaces the matching argument with its default value.
        public FoundState(String password, ErrorMessage passwordError, boolean isImporting, int mask, DefaultConstructorMarker marker) {
            // Example: mask 7 (bits 1, 2 and 4) gives password "", passwordError null and
            // isImporting false, which is what the no-argument constructor asks for. Mask 2 would
            // keep password and isImporting and drop only the error.
            this((mask & 1) != 0 ? "" : password, (mask & 2) != 0 ? null : passwordError,
                    (mask & 4) != 0 ? false : isImporting);
        }

        // Each set bit in mask keeps the matching value of the given state.
        public static ReceiveKeyState.FoundState copy(ReceiveKeyState.FoundState state, String password,
                ErrorMessage passwordError, boolean isImporting, int mask) {
            // Example: copy(s, "x", e, true, 5) keeps s.password (bit 1) and s.isImporting (bit
            // 4), and takes e as the new passwordError because bit 2 is clear.
            if ((mask & 1) != 0) {
                password = state.password;
            }
            ErrorMessage newPasswordError = (mask & 2) != 0 ? state.passwordError : passwordError;
            boolean newIsImporting = (mask & 4) != 0 ? state.isImporting : isImporting;
            return new ReceiveKeyState.FoundState(password, newPasswordError, newIsImporting);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Found(password=").append(password)
                    .append(", passwordError=").append(passwordError)
                    .append(", isImporting=").append(isImporting).append(")").toString();
        }

        public FoundState(String password, ErrorMessage passwordError, boolean isImporting) {
            this.password = password;
            this.passwordError = passwordError;
            this.isImporting = isImporting;
        }

        public FoundState() {
            // A null password is passed here but replaced by "" because bit 1 of the mask is set.
            this(null, null, false, 7, null);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReceiveKeyState.FoundState)) {
                return false;
            }
            ReceiveKeyState.FoundState other = (ReceiveKeyState.FoundState) o;
            // areEqual tolerates null on either side, so a null passwordError equals only another
            // null.
            if (!Intrinsics.areEqual(password, other.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(passwordError, other.passwordError)) {
                return false;
            }
            return isImporting == other.isImporting;
        }

        @Override
        public final int hashCode() {
            // password is dereferenced here, so hashCode needs a non-null password. Both the
            // default constructor and the mask constructor with bit 1 supply "".
            int result = password.hashCode() * 31;
            ErrorMessage error = passwordError;
            // The fields are combined as ((hash(password) * 31 + hash(error or 0)) * 31) +
            // hash(isImporting). Equal states therefore hash equally, and a null error contributes
            // 0.
            int withError = (result + (error == null ? 0 : error.hashCode())) * 31;
            return Boolean.hashCode(isImporting) + withError;
        }
    }

    final class LoadingState implements ReceiveKeyState {
        /**
         * There is a single shared instance, but equals does not rely on identity, so a separately
         * created LoadingState still compares equal.
         */
        public static final ReceiveKeyState.LoadingState INSTANCE = new ReceiveKeyState.LoadingState();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReceiveKeyState.LoadingState)) {
                return false;
            }
            // Every LoadingState is equal to every other one, because the class has no fields.
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is a fixed constant, which is consistent with equals treating all instances
            // as equal.
            return 1722372890;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }

    final class NotFoundState implements ReceiveKeyState {
        /**
         * There is a single shared instance. As with LoadingState, equality is by class and not by
         * identity.
         */
        public static final ReceiveKeyState.NotFoundState INSTANCE = new ReceiveKeyState.NotFoundState();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReceiveKeyState.NotFoundState)) {
                return false;
            }
            // Every NotFoundState equals every other one.
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is a fixed constant, so all equal instances share it.
            return 1561039441;
        }

        @Override
        public final String toString() {
            return "NotFound";
        }
    }
}
