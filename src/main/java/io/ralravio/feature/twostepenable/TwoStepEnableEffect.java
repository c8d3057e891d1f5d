/*
 * Defines the single effect of the two-step enable screen. OpenAppStore carries a package name,
 * and its equals, hashCode and toString rest on that name alone.
 */
package io.ralravio.feature.twostepenable;

public interface TwoStepEnableEffect {
    final class OpenAppStore implements TwoStepEnableEffect {
        public final String packageName;

        public OpenAppStore(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpenAppStore)) return false;
            OpenAppStore that = (OpenAppStore) o;
            // Two effects with the same package name are equal, and so they also share a hash
            // code.
            return packageName.equals(that.packageName);
        }

        @Override
        public int hashCode() {
            return packageName.hashCode();
        }

        @Override
        public String toString() {
            return "OpenAppStore(packageName=" + packageName + ')';
        }
    }
}
