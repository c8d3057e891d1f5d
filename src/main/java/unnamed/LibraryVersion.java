/*
 * Value object that pairs a library name with a version string. It compares by content against any
 * LibraryVersionBase through that type's getters. The constructor rejects a null version but does
 * not check the name.
 */
package unnamed;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version fails at once with a NullPointerException; the throw null after it only
        // satisfies the compiler.
        if (version == null) {
            Intrinsics.throwJavaNpe("Null version");
            throw null;
        }
        this.version = version;
    }

    @Override // unnamed.LibraryVersionBase
    @Nonnull
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override // unnamed.LibraryVersionBase
    @Nonnull
    public final String getVersion() {
        return this.version;
    }

    /**
     * Compares through the getters, so a different LibraryVersionBase implementation with the same
     * name and version counts as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersionBase)) {
            return false;
        }
        LibraryVersionBase libraryVersionBase = (LibraryVersionBase) obj;
        return this.libraryName.equals(libraryVersionBase.getLibraryName()) && this.version.equals(libraryVersionBase.getVersion());
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003, so swapping name and version usually
        // changes the code. Both fields that equals checks feed into the hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return sb.append(this.version).append("}").toString();
    }
}
