/*
 * Exception for an upload stopped on request, with the fixed message "Upload cancelled".
 */
package io.ralravio.core.data.file.upload;

public final class UploadCancelledException extends Exception {
    public UploadCancelledException() {
        super("Upload cancelled");
    }
}
