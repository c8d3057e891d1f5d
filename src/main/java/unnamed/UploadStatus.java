/*
 * Four upload states, Idle, Error, Success and Cancelled, each carrying the FileUploadInfo it
 * describes, which getUploadInfo returns. Error also holds the throwable that caused it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UploadStatus {
    private final FileUploadInfo uploadInfo;

    /**
     * Reached only through the marker constructor below, which every subclass calls with a null
     * marker.
     */
    private UploadStatus(FileUploadInfo fileUploadInfo) {
        this.uploadInfo = fileUploadInfo;
    }

    public final FileUploadInfo getUploadInfo() {
        return this.uploadInfo;
    }

    /**
     * The marker argument is ignored; it only gives this constructor a signature distinct from the
     * private one.
     */
    public UploadStatus(FileUploadInfo fileUploadInfo, DefaultConstructorMarker constructorMarker) {
        this(fileUploadInfo);
    }

    public static final class Idle extends UploadStatus {
        public Idle(FileUploadInfo uploadInfo) {
            super(uploadInfo, null);
            // A null info throws NullPointerException, but only after the superclass constructor
            // has already stored it.
            uploadInfo.getClass();
        }
    }

    public static final class Error extends UploadStatus {
        private final Throwable exception;

        public Error(FileUploadInfo uploadInfo, Throwable exception) {
            super(uploadInfo, null);
            uploadInfo.getClass();
            // Error requires a non-null exception as well; both checks run before the exception
            // field is assigned.
            exception.getClass();
            this.exception = exception;
        }

        public final Throwable getException() {
            return this.exception;
        }
    }

    public static final class Success extends UploadStatus {
        public Success(FileUploadInfo uploadInfo) {
            super(uploadInfo, null);
            uploadInfo.getClass();
        }
    }

    public static final class Cancelled extends UploadStatus {
        public Cancelled(FileUploadInfo uploadInfo) {
            super(uploadInfo, null);
            uploadInfo.getClass();
        }
    }
}
