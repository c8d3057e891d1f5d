/*
 * Defines the single effect the two-step disable screen emits. OpenEmail is a value holding an
 * address, and TwoStepDisableViewModel offers it when the email button is tapped.
 */
package io.ralravio.feature.twostepdisable;

public interface TwoStepDisableEffect {
    final class OpenEmail implements TwoStepDisableEffect {
        public final String email;

        public OpenEmail(String email) {
            this.email = email;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpenEmail)) return false;
            OpenEmail openEmail = (OpenEmail) o;
            // Only email decides equality, which matches hashCode below.
            return email.equals(openEmail.email);
        }

        @Override
        public int hashCode() {
            return email.hashCode();
        }

        @Override
        public String toString() {
            return "OpenEmail(email=" + email + ')';
        }
    }
}
