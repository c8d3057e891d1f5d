/*
 * Defines five nested outcomes a unique-name change can report: changed, already taken, invalid
 * format, change not allowed and two-step required. Each outcome is a stateless singleton reached
 * through its INSTANCE field. Its equals is true for any object of the same class, its hashCode is
 * fixed and its toString gives the bare outcome name, so callers can match with equals or
 * instanceof.
 */
package io.ralravio.core.domain.username;

public interface ChangeUniqueNameResult {

    public static final class ChangeNotAllowed implements ChangeUniqueNameResult {
        /**
         * Shared instance; the class has no fields, so every instance behaves alike.
         */
        public static final ChangeNotAllowed INSTANCE = new ChangeNotAllowed();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any other ChangeNotAllowed object, such as one made by reflection or
            // deserialization, still compares equal, so equality does not depend on INSTANCE
            // identity.
            if (!(o instanceof ChangeNotAllowed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, consistent with equals because all instances are equal.
            return -892826779;
        }

        @Override
        public final String toString() {
            return "ChangeNotAllowed";
        }
    }

    /**
     * Follows the same singleton pattern, with its own hash constant and name.
     */
    public static final class AlreadyTaken implements ChangeUniqueNameResult {
        public static final AlreadyTaken INSTANCE = new AlreadyTaken();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AlreadyTaken)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -49340529;
        }

        @Override
        public final String toString() {
            return "AlreadyTaken";
        }
    }

    /**
     * Follows the same singleton pattern; instanceof on this class alone decides equality.
     */
    public static final class InvalidFormat implements ChangeUniqueNameResult {
        public static final InvalidFormat INSTANCE = new InvalidFormat();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InvalidFormat)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1558848370;
        }

        @Override
        public final String toString() {
            return "InvalidFormat";
        }
    }

    /**
     * Follows the same singleton pattern, with a fixed hash and the name Changed.
     */
    public static final class Changed implements ChangeUniqueNameResult {
        public static final Changed INSTANCE = new Changed();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Changed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 150064756;
        }

        @Override
        public final String toString() {
            return "Changed";
        }
    }

    /**
     * Follows the same singleton pattern, with its own hash constant and name.
     */
    public static final class TwoStepRequired implements ChangeUniqueNameResult {
        public static final TwoStepRequired INSTANCE = new TwoStepRequired();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TwoStepRequired)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1501381961;
        }

        @Override
        public final String toString() {
            return "TwoStepRequired";
        }
    }
}
