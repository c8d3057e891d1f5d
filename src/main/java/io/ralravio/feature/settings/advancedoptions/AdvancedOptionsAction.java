/*
 * Commands the advanced options screen can receive, written as value types. RecreateWithTheme
 * carries an AppTheme. RecreateWithUiScale carries nothing and is used through one shared
 * instance. Equality is by payload, so two commands holding the same theme object compare equal.
 */
package io.ralravio.feature.settings.advancedoptions;

import io.ralravio.core.model.theme.AppTheme;

public interface AdvancedOptionsAction {

    public final class RecreateWithTheme implements AdvancedOptionsAction {
        public final AppTheme theme;

        public RecreateWithTheme(AppTheme theme) {
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecreateWithTheme)) {
                return false;
            }
            RecreateWithTheme recreateWithTheme = (RecreateWithTheme) o;
            // Themes are compared by reference, not with equals(), so two distinct theme objects
            // that are equal by value would still make the commands unequal.
            return this.theme == recreateWithTheme.theme;
        }

        public int hashCode() {
            // This dereferences theme, so hashCode throws NullPointerException for a command built
            // with a null theme.
            return this.theme.hashCode();
        }

        public String toString() {
            AppTheme theme = this.theme;
            return "RecreateWithTheme(theme=" + theme + ")";
        }
    }

    public final class RecreateWithUiScale implements AdvancedOptionsAction {
        /**
         * Shared instance; every RecreateWithUiScale equals every other, so callers can compare
         * against this object or just test the type.
         */
        public static final RecreateWithUiScale instance = new RecreateWithUiScale();

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof RecreateWithUiScale;
        }

        public int hashCode() {
            // A fixed hash is consistent with equals, because all instances are equal to each
            // other.
            return 1026033034;
        }

        public String toString() {
            return "RecreateWithUiScale";
        }

    }
}
