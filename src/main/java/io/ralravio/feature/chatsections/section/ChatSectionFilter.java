/*
 * Three immutable filter variants over chats: a single shared Favorite, a filter for one section
 * identified by its title, and a filter for one chat kind. Each has value equality on its field,
 * with hashCode consistent with equals, so two filters built from the same value are
 * interchangeable.
 */
package io.ralravio.feature.chatsections.section;

import unnamed.ChatKind;
import unnamed.ErrorMessage;

public interface ChatSectionFilter {
    public final class Favorite implements ChatSectionFilter {
        /**
         * INSTANCE is the shared instance. equals still accepts any Favorite, and the constant
         * hashCode keeps every Favorite on the same hash.
         */
        public static final Favorite INSTANCE = new Favorite();

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Favorite) {
                return true;
            }
            return false;
        }

        @Override 
        public final int hashCode() {
            return 1325070505;
        }

        @Override 
        public final String toString() {
            return "Favorite";
        }
    }

    public final class InSection implements ChatSectionFilter {
        public final ErrorMessage sectionTitle;

        public InSection(ErrorMessage sectionTitle) {
            // A null title throws NullPointerException through getClass, so equals and hashCode
            // can dereference it safely.
            sectionTitle.getClass();
            this.sectionTitle = sectionTitle;
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof InSection) {
                    return this.sectionTitle.equals(((InSection) obj).sectionTitle);
                }
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            // The title's own hash is used, so filters with equal titles hash alike.
            return this.sectionTitle.hashCode();
        }

        @Override 
        public final String toString() {
            return "InSection(sectionTitle=" + this.sectionTitle + ")";
        }
    }

    public final class KindFilter implements ChatSectionFilter {
        public final ChatKind kind;

        public KindFilter(ChatKind kind) {
            kind.getClass();
            this.kind = kind;
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof KindFilter) {
                    // kind is compared by reference (==), so two filters match only when they hold
                    // the same ChatKind object. hashCode delegates to that same object.
                    return this.kind == ((KindFilter) obj).kind;
                }
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return this.kind.hashCode();
        }

        @Override 
        public final String toString() {
            // The label reads "Kind", not the class name.
            return "Kind(kind=" + this.kind + ")";
        }
    }
}
