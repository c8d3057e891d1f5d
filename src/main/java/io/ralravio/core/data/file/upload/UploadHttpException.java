package io.ralravio.core.data.file.upload;

import java.io.IOException;

import unnamed.HashUtils;

/**
 * An IOException that keeps the rejected HTTP status code.
 */
public final class UploadHttpException extends IOException {
    private final int code;

    public UploadHttpException(int code) {
        super(HashUtils.concatWithInt(code, "Upload rejected with HTTP "));
        this.code = code;
    }
}
