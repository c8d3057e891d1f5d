/*
 * Holds one upload's fixed parameters: id, target url, local file, optional chat id and start
 * time. The file size is read from disk once, at construction. toSnapshot combines these with a
 * caller-supplied byte count to make a FileUploadInfo progress record. Equality and hashing cover
 * the five constructor arguments but not the stored size.
 */
package io.ralravio.core.data.file.upload;

import java.io.File;
import java.util.Objects;

import unnamed.FileUploadInfo;
import unnamed.HashUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileUploadRequest {
    public static final Companion Companion = new Companion(null);
    public final File file;
    /**
     * May be null; the WorkManager scheduler writes -1 in its place.
     */
    public final Integer chatId;
    /**
     * Fixed when the request is built, so later changes to the file are not seen; File.length
     * gives 0 for a file that does not exist.
     */
    public final long fileSize;
    public final long startTime;
    public final String uploadId;
    public final String url;

    public FileUploadRequest(String uploadId, String url, File file, Integer chatId, long startTime) {
        // Each getClass call throws NullPointerException at once if a required argument is null.
        uploadId.getClass();
        url.getClass();
        file.getClass();
        this.uploadId = uploadId;
        this.url = url;
        this.file = file;
        this.chatId = chatId;
        this.startTime = startTime;
        this.fileSize = file.length();
    }

    /**
     * Only bytesUploaded varies between calls. The total is the size captured at construction, so
     * a request built as 2048 bytes, called with 512, yields 512 of 2048.
     */
    public final FileUploadInfo toSnapshot(long bytesUploaded) {
        String filePath = this.file.getPath();
        filePath.getClass();
        String fileName = this.file.getName();
        fileName.getClass();
        long startTime = this.startTime;
        long fileSize = this.fileSize;
        return new FileUploadInfo(this.uploadId, filePath, fileName, startTime, bytesUploaded, fileSize);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the five constructor fields; fileSize is left out, so two requests can be equal
        // even if their file lengths were read at different moments. chatId uses a null-aware
        // comparison.
        return this == other || other instanceof FileUploadRequest && this.uploadId.equals(((FileUploadRequest)other).uploadId) && this.url.equals(((FileUploadRequest)other).url) && this.file.equals(((FileUploadRequest)other).file) && Intrinsics.areEqual(this.chatId, ((FileUploadRequest)other).chatId) && this.startTime == ((FileUploadRequest)other).startTime;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31. Objects.hashCode gives 0 for a null chatId, and
        // fileSize is excluded, which keeps the hash consistent with equals.
        return Long.hashCode(this.startTime) + (Objects.hashCode(this.chatId) + (this.file.hashCode() + HashUtils.hash(this.uploadId.hashCode() * 0x1F, 0x1F, this.url)) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FileUploadRequest(uploadId=" + this.uploadId + ", url=" + this.url + ", file=");
        builder.append(this.file);
        builder.append(", chatId=");
        builder.append(this.chatId);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
