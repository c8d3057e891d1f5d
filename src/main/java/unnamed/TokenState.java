/*
 * Models a token's state as one of four value types. Expired and Ready carry nothing and equal any
 * instance of their own class, while Failed and Token carry a string and are equal when their
 * strings are equal. Each has a toString that names the state and shows its string.
 */
package unnamed;

public interface TokenState {

    public static final class Expired implements TokenState {
        public static final Expired EXPIRED = new Expired();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Expired)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed hash gives every Expired the same hash code, as equals requires.
         */
        public final int hashCode() {
            return 1201232400;
        }

        public final String toString() {
            return "Expired";
        }
    }

    public static final class Failed implements TokenState {
        public final String reason;

        public Failed(String reason) {
            this.reason = reason;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            // Reasons are compared with equals, so two Failed built from separate strings with the
            // same text are equal.
            return this.reason.equals(((Failed) obj).reason);
        }

        /**
         * Failed and Token give the same hash for the same string, for example Failed("x") and
         * Token("x"), but equals still tells them apart by type.
         */
        public final int hashCode() {
            return this.reason.hashCode();
        }

        public final String toString() {
            return "Failed(reason=" + this.reason + ")";
        }
    }

    public static final class Ready implements TokenState {
        public static final Ready READY = new Ready();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ready)) {
                return false;
            }
            return true;
        }

        /**
         * Same fixed-hash rule as Expired.
         */
        public final int hashCode() {
            return 946752334;
        }

        public final String toString() {
            return "Ready";
        }
    }

    public static final class Token implements TokenState {
        public final String token;

        public Token(String token) {
            this.token = token;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Token)) {
                return false;
            }
            return this.token.equals(((Token) obj).token);
        }

        public final int hashCode() {
            return this.token.hashCode();
        }

        public final String toString() {
            return "Token(token=" + this.token + ")";
        }
    }
}
