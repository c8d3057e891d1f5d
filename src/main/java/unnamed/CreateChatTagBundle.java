/*
 * Serializable value holding a chat id and a title, with equality, hash and text form all derived
 * from both fields, so two bundles with the same id and title compare equal.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CreateChatTagBundle implements Serializable {

    private final int chatId;

    private final String chatTitle;

    public CreateChatTagBundle(int chatId, String chatTitle) {
      this.chatId = chatId;
      this.chatTitle = chatTitle;
    }

    public final int getChatId() {
      return this.chatId;
    }

    public final String getChatTitle() {
      return this.chatTitle;
    }

    /**
     * Returns true for the same instance; otherwise the other object must be a CreateChatTagBundle
     * with the same id and a title equal under Intrinsics.areEqual, which also treats two null
     * titles as equal.
     */
    @Override
    public final boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof CreateChatTagBundle) {
          CreateChatTagBundle other = (CreateChatTagBundle)obj;
          if (this.chatId != other.chatId) {
            return false;
          }

          if (!Intrinsics.areEqual(this.chatTitle, other.chatTitle)) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    @Override
    public final int hashCode() {
      // Title hash plus 31 times the id hash; for id 2 and title "a" this gives 97 + 2 * 31 = 159.
      return this.chatTitle.hashCode() + Integer.hashCode(this.chatId) * 31;
    }

    @Override
    public final String toString() {
      return "CreateChatTagBundle(chatId=" + this.chatId + ", chatTitle=" + this.chatTitle + ")";
    }
}
