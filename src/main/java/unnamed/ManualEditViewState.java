/*
 * An immutable form state with four strings (api, fileService, socket, frontend) plus
 * save-enabled, loading and four error flags, compared by value over all ten fields. New states
 * come from copy$default, whose bit mask picks which fields to take from an existing instance.
 * They can also come from the masked constructor, which fills masked fields with an empty string
 * or false. Every path into the main constructor checks the four strings for null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ManualEditViewState {

    /**
     * The four string fields are never null, because each constructor path checks them.
     */
    public final String api;

    public final String fileService;

    public final String frontend;

    public final boolean isApiError;

    public final boolean isFileServiceError;

    public final boolean isFrontendError;

    public final boolean isLoading;

    public final boolean isSaveEnabled;

    public final boolean isSocketError;

    public final String socket;

    /**
     * Mask 1023 sets bits 0 to 9, so the masked constructor replaces all ten arguments with
     * defaults: four empty strings and every flag false.
     */
    public ManualEditViewState() {
        this(null, null, null, null, false, false, false, false, false, false, 1023, null);
    }

    /**
     * One bit per field in parameter order: api 1, fileService 2, socket 4, frontend 8,
     * isSaveEnabled 16, isLoading 32, up to isFrontendError 512. A set bit keeps this instance's
     * value, so mask 1022 keeps everything except api.
     */
    public static ManualEditViewState copy$default(ManualEditViewState manualEditViewState, String api, String fileService, String socket, String frontend, boolean isSaveEnabled, boolean isLoading, boolean isApiError, boolean isFileServiceError, boolean isSocketError, boolean isFrontendError, int mask) {
        if ((mask & 1) != 0) {
            api = manualEditViewState.api;
        }
        if ((mask & 2) != 0) {
            fileService = manualEditViewState.fileService;
        }
        if ((mask & 4) != 0) {
            socket = manualEditViewState.socket;
        }
        if ((mask & 8) != 0) {
            frontend = manualEditViewState.frontend;
        }
        if ((mask & 16) != 0) {
            isSaveEnabled = manualEditViewState.isSaveEnabled;
        }
        if ((mask & 32) != 0) {
            isLoading = manualEditViewState.isLoading;
        }
        if ((mask & 64) != 0) {
            isApiError = manualEditViewState.isApiError;
        }
        if ((mask & 128) != 0) {
            isFileServiceError = manualEditViewState.isFileServiceError;
        }
        if ((mask & 256) != 0) {
            isSocketError = manualEditViewState.isSocketError;
        }
        if ((mask & 512) != 0) {
            isFrontendError = manualEditViewState.isFrontendError;
        }
        // The null checks run after merging, so a null passed for a kept field is harmless, but a
        // null string in a cleared bit's slot throws NullPointerException.
        manualEditViewState.getClass();
        api.getClass();
        fileService.getClass();
        socket.getClass();
        frontend.getClass();
        return new ManualEditViewState(api, fileService, socket, frontend, isSaveEnabled, isLoading, isApiError, isFileServiceError, isSocketError, isFrontendError);
    }

    /**
     * Compares all ten fields, the strings through Intrinsics.areEqual and the booleans directly;
     * an object of any other class is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualEditViewState)) {
            return false;
        }
        ManualEditViewState manualEditViewState = (ManualEditViewState) obj;
        if (!Intrinsics.areEqual(this.api, manualEditViewState.api) || !Intrinsics.areEqual(this.fileService, manualEditViewState.fileService) || !Intrinsics.areEqual(this.socket, manualEditViewState.socket) || !Intrinsics.areEqual(this.frontend, manualEditViewState.frontend) || this.isSaveEnabled != manualEditViewState.isSaveEnabled || this.isLoading != manualEditViewState.isLoading || this.isApiError != manualEditViewState.isApiError || this.isFileServiceError != manualEditViewState.isFileServiceError || this.isSocketError != manualEditViewState.isSocketError || this.isFrontendError != manualEditViewState.isFrontendError) {
            return false;
        }
        return true;
    }

    /**
     * Starts from api's hash times 31, chains each later field in constructor order through
     * HashUtils.hash with multiplier 31, and adds isFrontendError's hash last. It covers the same
     * ten fields as equals, so equal states hash alike; keep the two in step when adding a field.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFrontendError) + HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(this.api.hashCode() * 31, 31, this.fileService), 31, this.socket), 31, this.frontend), 31, this.isSaveEnabled), 31, this.isLoading), 31, this.isApiError), 31, this.isFileServiceError), 31, this.isSocketError);
    }

    /**
     * Prints every field in constructor order, with the four strings written out as they are.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManualEditViewState(api=");
        sb.append(this.api);
        sb.append(", fileService=");
        sb.append(this.fileService);
        sb.append(", socket=");
        sb.append(this.socket);
        sb.append(", frontend=");
        sb.append(this.frontend);
        sb.append(", isSaveEnabled=");
        sb.append(this.isSaveEnabled);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isApiError=");
        sb.append(this.isApiError);
        sb.append(", isFileServiceError=");
        sb.append(this.isFileServiceError);
        sb.append(", isSocketError=");
        sb.append(this.isSocketError);
        sb.append(", isFrontendError=");
        sb.append(this.isFrontendError);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A null in any of the four strings throws NullPointerException before any field is set; the
     * flags are stored as given.
     */
    public ManualEditViewState(String api, String fileService, String socket, String frontend, boolean isSaveEnabled, boolean isLoading, boolean isApiError, boolean isFileServiceError, boolean isSocketError, boolean isFrontendError) {
        api.getClass();
        fileService.getClass();
        socket.getClass();
        frontend.getClass();
        this.api = api;
        this.fileService = fileService;
        this.socket = socket;
        this.frontend = frontend;
        this.isSaveEnabled = isSaveEnabled;
        this.isLoading = isLoading;
        this.isApiError = isApiError;
        this.isFileServiceError = isFileServiceError;
        this.isSocketError = isSocketError;
        this.isFrontendError = isFrontendError;
    }

    /**
     * Here a set bit means use the default, unlike copy$default, where it keeps the old value. For
     * example, mask 3 gives api and fileService "" and keeps the rest, and the marker argument
     * only distinguishes this signature.
     */
    public ManualEditViewState(String api, String fileService, String socket, String frontend, boolean isSaveEnabled, boolean isLoading, boolean isApiError, boolean isFileServiceError, boolean isSocketError, boolean isFrontendError, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : api, (mask & 2) != 0 ? "" : fileService, (mask & 4) != 0 ? "" : socket, (mask & 8) == 0 ? frontend : "", (mask & 16) != 0 ? false : isSaveEnabled, (mask & 32) != 0 ? false : isLoading, (mask & 64) != 0 ? false : isApiError, (mask & 128) != 0 ? false : isFileServiceError, (mask & 256) != 0 ? false : isSocketError, (mask & 512) == 0 ? isFrontendError : false);
    }
}
