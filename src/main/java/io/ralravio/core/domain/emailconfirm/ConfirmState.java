/*
 * Value types that implement ConfirmState. CodeSent and TwoStepRequired have no fields and are
 * exposed as shared INSTANCE objects, with equality by type alone. MergeSuggested carries a
 * message, and its equality and hash follow that text.
 */
package io.ralravio.core.domain.emailconfirm;


public interface ConfirmState {

    public static final class CodeSent implements ConfirmState {
        public static final CodeSent INSTANCE = new CodeSent();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any CodeSent is equal to any other, even one made apart from INSTANCE, because the
            // class has no fields to compare.
            if (!(o instanceof CodeSent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is used because all CodeSent objects are equal, so one constant keeps
            // hashCode consistent with equals.
            return 861556700;
        }

        @Override
        public final String toString() {
            return "CodeSent";
        }
    }

    public static final class TwoStepRequired implements ConfirmState {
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
            // The constant hash matches type-only equality, just as in CodeSent.
            return -439581088;
        }

        @Override
        public final String toString() {
            return "TwoStepRequired";
        }
    }

    public static final class MergeSuggested implements ConfirmState {
        /**
         * message must be non-null, because equals and hashCode both call methods on it directly.
         */
        public final String message;

        public MergeSuggested(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof MergeSuggested) {
                    MergeSuggested other = (MergeSuggested) o;
                    if (message.equals(other.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return ("MergeSuggested(message=" + message + ")");
        }

        @Override
        public final int hashCode() {
            // The hash is the message's own, so two MergeSuggested with equal text hash alike, as
            // equals requires.
            return message.hashCode();
        }
    }
}
