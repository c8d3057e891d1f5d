/*
 * Reports a file upload's outcome: the finished request, a cancellation, or error text.
 */
package unnamed;

import io.ralravio.core.data.file.upload.FileUploadRequest;

public interface UploadCallback {

    void onFileUploaded(FileUploadRequest fileUploadRequest);

    void onCancelled();

    void onError(String str);
}
