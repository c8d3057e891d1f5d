/*
 * Serializable value object that wraps one file URI string; equality, hash and toString all come
 * from that string alone.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ImportKeyBundle implements Serializable {

    private final String fileUriString;

    public ImportKeyBundle(String fileUriString) {
        super();

        // getClass() rejects null with a NullPointerException, so fileUriString is never null and
        // hashCode() can call it directly.
        fileUriString.getClass();
        this.fileUriString = fileUriString;
    }

    public final String getFileUriString() {
        return this.fileUriString;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportKeyBundle)) {
            return false;
        }

        ImportKeyBundle importKeyBundle = (ImportKeyBundle) obj;
        // Intrinsics.areEqual is a null-safe equals that compares the string contents.
        if (!Intrinsics.areEqual(fileUriString, importKeyBundle.fileUriString)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return fileUriString.hashCode();
    }

    @Override
    public String toString() {
        return "ImportKeyBundle(fileUriString=" + fileUriString + ")";
    }
}
