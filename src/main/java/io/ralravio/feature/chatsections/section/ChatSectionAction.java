/*
 * Four immutable value classes, each describing one pending chat-section change that needs the
 * user's confirmation: removing a chat, deleting a section, moving chats, or picking a sort order.
 * Each constructor rejects null reference arguments. equals compares every field, and hashCode is
 * built from the same fields, so two actions with the same content are interchangeable.
 * chatSectionDialog in this package checks the concrete class and shows one matching dialog. A
 * null action there shows nothing.
 */
package io.ralravio.feature.chatsections.section;

import kotlinx.collections.immutable.ImmutableList;
import unnamed.ErrorMessage;
import unnamed.MovingChat;
import unnamed.SortType;
import unnamed.HashUtils;

public interface ChatSectionAction {
    /**
     * Holds what the remove-chat dialog shows. chatTitle is stored raw and is only HTML-unescaped
     * when it is displayed. sectionTitle and home are ErrorMessage values that removeChatDialog
     * turns into text through resolveText.
     */
    public final class RemoveChat implements ChatSectionAction {
        public final long chatId;
        public final String chatTitle;
        public final ErrorMessage sectionTitle;
        public final ErrorMessage home;

        public RemoveChat(long chatId, String chatTitle, ErrorMessage sectionTitle, ErrorMessage home) {
            // Each getClass() call throws NullPointerException for a null argument. After the
            // constructor, every reference field is non-null, so equals, hashCode and the dialogs
            // can dereference them without checks.
            chatTitle.getClass();
            sectionTitle.getClass();
            home.getClass();
            this.chatId = chatId;
            this.chatTitle = chatTitle;
            this.sectionTitle = sectionTitle;
            this.home = home;
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RemoveChat) {
                    RemoveChat removeChat = (RemoveChat) obj;
                    // All four fields must match. chatId is compared as a primitive value, the
                    // other fields with equals.
                    return this.chatId == removeChat.chatId && this.chatTitle.equals(removeChat.chatTitle) && this.sectionTitle.equals(removeChat.sectionTitle) && this.home.equals(removeChat.home);
                }
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            // Mixes the same four fields that equals compares, using the multiplier 31, so equal
            // actions get equal hashes. If a field is added, update equals and this method
            // together.
            return this.home.hashCode() + (this.sectionTitle.hashCode() + HashUtils.hash(Long.hashCode(this.chatId) * 31, 31, this.chatTitle)) * 31;
        }

        @Override 
        public final String toString() {
            return "RemoveChat(chatId=" + this.chatId + ", chatTitle=" + this.chatTitle + ", sectionTitle=" + this.sectionTitle + ", home=" + this.home + ")";
        }
    }

    /**
     * chatCount picks the dialog body. 0 selects a separate empty-section message, and any other
     * value goes through a plural resource with that count.
     */
    public final class DeleteSection implements ChatSectionAction {
        public final ErrorMessage sectionTitle;
        public final int chatCount;

        public DeleteSection(ErrorMessage sectionTitle, int chatCount) {
            sectionTitle.getClass();
            this.sectionTitle = sectionTitle;
            this.chatCount = chatCount;
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DeleteSection) {
                    DeleteSection deleteSection = (DeleteSection) obj;
                    return this.sectionTitle.equals(deleteSection.sectionTitle) && this.chatCount == deleteSection.chatCount;
                }
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return Integer.hashCode(this.chatCount) + (this.sectionTitle.hashCode() * 31);
        }

        @Override 
        public final String toString() {
            // The label reads "Delete", not the class name, so search logs for that text.
            return "Delete(sectionTitle=" + this.sectionTitle + ", chatCount=" + this.chatCount + ")";
        }
    }

    /**
     * moving may hold any number of chats. The dialog names only the first three and reports how
     * many remain, while the title's plural form uses the full size.
     */
    public final class MoveChats implements ChatSectionAction {
        public final ErrorMessage sectionTitle;
        public final ImmutableList<MovingChat> moving;

        public MoveChats(ErrorMessage sectionTitle, ImmutableList<MovingChat> moving) {
            sectionTitle.getClass();
            moving.getClass();
            this.sectionTitle = sectionTitle;
            this.moving = moving;
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MoveChats) {
                    MoveChats moveChats = (MoveChats) obj;
                    return this.sectionTitle.equals(moveChats.sectionTitle) && this.moving.equals(moveChats.moving);
                }
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return this.moving.hashCode() + (this.sectionTitle.hashCode() * 31);
        }

        @Override 
        public final String toString() {
            return "MoveChats(sectionTitle=" + this.sectionTitle + ", moving=" + this.moving + ")";
        }
    }

    public final class SortSection implements ChatSectionAction {
        public final ErrorMessage sectionTitle;
        /**
         * Marks the option the sort sheet shows as checked. It is non-null after construction, so
         * exactly one row is checked.
         */
        public final SortType selected;

        public SortSection(ErrorMessage sectionTitle, SortType selected) {
            sectionTitle.getClass();
            selected.getClass();
            this.sectionTitle = sectionTitle;
            this.selected = selected;
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SortSection) {
                    SortSection sortSection = (SortSection) obj;
                    // selected is compared with ==, which matches equals for an enum; SortType
                    // is one, since the dialogs read its ordinal().
                    return this.sectionTitle.equals(sortSection.sectionTitle) && this.selected == sortSection.selected;
                }
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return this.selected.hashCode() + (this.sectionTitle.hashCode() * 31);
        }

        @Override 
        public final String toString() {
            // The label reads "Sort", not the class name.
            return "Sort(sectionTitle=" + this.sectionTitle + ", selected=" + this.selected + ")";
        }
    }
}
