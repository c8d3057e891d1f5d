/*
 * Describes where a shared key goes: every device, through the single AllDevices value, or one
 * Device with a session id and a display title.
 */
package io.ralravio.feature.encryptionkey.sharekey;


public interface ShareKeyTarget {

    /**
     * Stateless target; instance is the shared value, but equals accepts any AllDevices object and
     * hashCode is a constant, so equal values hash alike.
     */
    public final class AllDevices implements ShareKeyTarget {
        public static final AllDevices instance = new AllDevices();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AllDevices)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -325430126;
        }

        @Override
        public final String toString() {
            return "AllDevices";
        }
    }

    public final class Device implements ShareKeyTarget {
        public final String sessionId;
        public final String title;

        /**
         * Both values are required; a null argument throws NullPointerException from getClass.
         */
        public Device(String sessionId1, String title1) {
            sessionId1.getClass();
            title1.getClass();
            this.sessionId = sessionId1;
            this.title = title1;
        }

        /**
         * Two devices are equal only when both session id and title match, so the same session
         * under another title counts as a different target.
         */
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Device) {
                    Device sessions = (Device) obj;
                    if (this.sessionId.equals(sessions.sessionId) && this.title.equals(sessions.title)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * sessionId's hash times 31 plus title's hash, built from the same two fields that equals
         * compares.
         */
        public final int hashCode() {
            int result = this.sessionId.hashCode();
            return this.title.hashCode() + (result * 31);
        }

        public final String toString() {
            return ("Device(sessionId=" + this.sessionId + ", title=" + this.title + ")");
        }
    }
}
