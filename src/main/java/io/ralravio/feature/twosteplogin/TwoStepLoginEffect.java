/*
 * Defines the single effect of the two-step sign-in screen. OpenEmail carries the support address
 * that TwoStepEnterViewModel offers from onSupportClick.
 */
package io.ralravio.feature.twosteplogin;

public interface TwoStepLoginEffect {
    final class OpenEmail implements TwoStepLoginEffect {
        public final String email;

        public OpenEmail(String email) {
            this.email = email;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpenEmail)) return false;
            OpenEmail openEmail = (OpenEmail) o;
            // Equality and hash code rest on email alone, so effects with the same address are
            // equal.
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
