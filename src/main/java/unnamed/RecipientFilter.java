/*
 * Closed set of recipient filters: Direct, Groups and Unread as singletons, and Tag carrying a tag
 * name. Each singleton equals any instance of its own class and returns a fixed hash code, so
 * equality does not depend on using INSTANCE. Tag compares by name.
 */
package unnamed;

public interface RecipientFilter {

    public static final class Direct implements RecipientFilter {
        /**
         * Shared instance; because equals accepts any Direct, a separately created one is still
         * equal to it.
         */
        public static final Direct INSTANCE = new Direct();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Direct;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with equality by class.
            return -1532399675;
        }

        @Override
        public String toString() {
            return "Direct";
        }
    }

    public static final class Groups implements RecipientFilter {
        public static final Groups INSTANCE = new Groups();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Groups;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with equality by class.
            return -1438274128;
        }

        @Override
        public String toString() {
            return "Groups";
        }
    }

    public static final class Tag implements RecipientFilter {
        public final String name;

        /**
         * The name must be non-null, otherwise getClass() throws NullPointerException.
         */
        public Tag(String name) {
            name.getClass();
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two tags are equal only when their names match exactly, including case.
            return (other instanceof Tag) && this.name.equals(((Tag) other).name);
        }

        @Override
        public int hashCode() {
            // The hash follows the name, so equal tags hash alike.
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "Tag(name=" + this.name + ")";
        }
    }

    public static final class Unread implements RecipientFilter {
        public static final Unread INSTANCE = new Unread();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Unread;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with equality by class.
            return -1041086581;
        }

        @Override
        public String toString() {
            return "Unread";
        }
    }
}
