/*
 * Result of one upload attempt: the attempt either threw (Failed, with the exception) or got a
 * status code back (Responded). Both are value classes with equality based on their single field.
 */
package io.ralravio.core.data.file.upload;


public sealed interface UploadResult permits UploadResult.Failed, UploadResult.Responded {
    public static final class Failed implements UploadResult {
        public final Throwable cause;

        public Failed(Throwable cause) {
            cause.getClass();
            this.cause = cause;
        }

        @Override
        public final boolean equals(Object other) {
            if(this != other) {
                // Throwable does not override equals, so two Failed values are equal only if they
                // wrap the same exception object, unless the cause's class defines equals itself.
                return other instanceof Failed && this.cause.equals(((Failed)other).cause) ? true : false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.cause.hashCode();
        }

        @Override
        public final String toString() {
            return "Failed(cause=" + this.cause + ")";
        }
    }

    public static final class Responded implements UploadResult {
        /**
         * Any status code, success or error; this type does not sort codes into outcomes.
         */
        public final int code;

        public Responded(int code) {
            this.code = code;
        }

        @Override
        public final String toString() {
            return ("Responded(code=" + this.code + ")");
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            return other instanceof Responded ? this.code == ((Responded)other).code : false;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.code);
        }
    }

}
