/*
 * Carries a chat id, an optional post id and optional decrypted text as a Serializable value, with
 * equality and hashing over all three fields. The mask constructor sets postId to null when bit 2
 * is set and decryptedText to null when bit 4 is set. chatId has no default.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SendEncryptedMessageBundle implements Serializable {
    private final int chatId;
    private final String decryptedText;
    private final Integer postId;

    public SendEncryptedMessageBundle(int chatId, Integer postId, String decryptedText, int mask, DefaultConstructorMarker marker) {
        this(chatId, (mask & 2) != 0 ? null : postId, (mask & 4) != 0 ? null : decryptedText);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendEncryptedMessageBundle)) {
            return false;
        }
        SendEncryptedMessageBundle that = (SendEncryptedMessageBundle) obj;
        // Intrinsics.areEqual treats two nulls as equal, so bundles that both lack postId and text
        // compare by chatId alone.
        if (this.chatId != that.chatId || !Intrinsics.areEqual(this.postId, that.postId) || !Intrinsics.areEqual(this.decryptedText, that.decryptedText)) {
            return false;
        }
        return true;
    }

    public final int getChatId() {
        return this.chatId;
    }

    public final String getDecryptedText() {
        return this.decryptedText;
    }

    public final Integer getPostId() {
        return this.postId;
    }

    public int hashCode() {
        // Computes (31 × chatId + postId hash) × 31 + text hash, counting null as 0. For chatId 1
        // with both optional fields null, that is 961.
        int hashCode = Integer.hashCode(this.chatId) * 31;
        Integer post = this.postId;
        int textHash = 0;
        int combined = (hashCode + (post == null ? 0 : post.hashCode())) * 31;
        String text = this.decryptedText;
        if (text != null) {
            textHash = text.hashCode();
        }
        return combined + textHash;
    }

    public String toString() {
        int chatId = this.chatId;
        Integer postId = this.postId;
        String decryptedText = this.decryptedText;
        return new StringBuilder("SendEncryptedMessageBundle(chatId=").append(chatId).append(", postId=")
                .append(postId).append(", decryptedText=").append(decryptedText).append(")").toString();
    }

    public SendEncryptedMessageBundle(int chatId, Integer postId, String decryptedText) {
        this.chatId = chatId;
        this.postId = postId;
        this.decryptedText = decryptedText;
    }
}
