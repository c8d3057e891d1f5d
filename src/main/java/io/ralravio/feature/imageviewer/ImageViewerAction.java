/*
 * Defines the two side effects the image viewer can emit: a request to publish an action tied to a
 * post number, and a request to share a file with its MIME type. Both are immutable value classes
 * whose equality, hash and text form are built from their two fields.
 */
package io.ralravio.feature.imageviewer;

import java.io.File;
import unnamed.ScreenContext;

public interface ImageViewerAction {

    /**
     * The action string must be non-null, because equals and hashCode dereference it.
     */
    public static final class PublishToChat implements ImageViewerAction {
        public final String action;
        public final int postNo;

        public PublishToChat(String action, int postNo) {
            this.action = action;
            this.postNo = postNo;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only another PublishToChat can be equal; instances of the sibling ShareFile never
            // compare equal to this.
            if (!(o instanceof PublishToChat)) {
                return false;
            }
            PublishToChat publishToChat = (PublishToChat) o;
            if (this.action.equals(publishToChat.action)) {
                return this.postNo == publishToChat.postNo;
            }
            return false;
        }

        public int hashCode() {
            // Uses the same two fields that equals compares, so equal instances always produce
            // equal hashes.
            return Integer.hashCode(this.postNo) + (this.action.hashCode() * 31);
        }

        public String toString() {
            return "PublishToChat(action=" + this.action + ", postNo=" + this.postNo + ")";
        }
    }

    /**
     * Both file and mimeType must be non-null, since equals and hashCode call methods on them; a
     * class declared inside an interface is implicitly static.
     */
    public final class ShareFile implements ImageViewerAction {
        public final File file;
        public final String mimeType;

        public ShareFile(File file, String mimeType) {
            this.file = file;
            this.mimeType = mimeType;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShareFile)) {
                return false;
            }
            ShareFile shareFile = (ShareFile) o;
            if (this.file.equals(shareFile.file)) {
                return this.mimeType.equals(shareFile.mimeType);
            }
            return false;
        }

        public int hashCode() {
            // Combines the same two fields that equals checks, so equal instances always hash
            // alike.
            return this.mimeType.hashCode() + (this.file.hashCode() * 31);
        }

        public String toString() {
            return "ShareFile(file=" + this.file + ", mimeType=" + this.mimeType + ")";
        }
    }
}
