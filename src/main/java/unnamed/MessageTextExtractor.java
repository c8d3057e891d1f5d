/*
 * Returns a post's text. Non-encrypted posts pass through TextUtils2.unescapeHtml. Encrypted posts
 * use their DecryptedData text. A null unescape result, or an encrypted post without
 * DecryptedData, yields "".
 */
package unnamed;

public final class MessageTextExtractor {
    public static final String extractText(Post post) {
        if (post.getPostType() != PostType.ENCRYPTED) {
            String text = TextUtils2.unescapeHtml(post.getText());
            if (text != null) {
                return text;
            }
        } else if (post.getDecryptedText() instanceof DecryptionResult.DecryptedData) {
            return ((DecryptionResult.DecryptedData) post.getDecryptedText()).getText();
        }

        return "";
    }
}
