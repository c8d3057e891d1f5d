package unnamed;

import java.util.List;

public final class MessageTextExtractor {
    /**
     * Never returns null. Non-encrypted posts yield their unescaped text, encrypted posts yield
     * text only once decrypted, and every other case yields "".
     */
    public static final String extractText(Post post) {
        if (post.getPostType() != PostType.ENCRYPTED) {
            List<Character> specialChars = TextUtils.specialChars;
            String text = TextUtils.unescapeHtml(post.getText());
            if (text != null) {
                return text;
            }
        } else if (post.getDecryptedText() instanceof DecryptedText.Decrypted) {
            return ((DecryptedText.Decrypted) post.getDecryptedText()).getText();
        }

        return "";
    }
}
