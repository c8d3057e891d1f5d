/*
 * Both equals and hashCode throw NullPointerException, because throw null raises one, so instances
 * cannot be compared or hashed.
 */
package unnamed;

public final class PlaceholderValue {

        @Override
        public final boolean equals(Object other) {
            throw null;
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }
