/*
 * IOException for an upload the server rejected; it stores the HTTP status and puts it in the
 * message.
 */
package io.ralravio.core.data.file.upload;

import java.io.IOException;


public final class UploadHttpException extends IOException {
    private final int code;

    public UploadHttpException(int code) {
        super(("Upload rejected with HTTP " + code));
        this.code = code;
    }
}
