/*
 * Holds an immutable url, title and loading flag, with value-based equals and hashCode over all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegalDocumentState {
    public final String url;
    public final ErrorMessage title;
    public final boolean loading;

    public LegalDocumentState(String url, ErrorMessage title, boolean loading, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces url with "", bit 2 replaces title with an empty PlainErrorMessage, and
        // bit 4 replaces loading with true. The no-argument constructor passes 7, giving "", an
        // empty title and loading true.
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? new PlainErrorMessage("") : title, (mask & 4) != 0 ? true : loading);
    }

    /**
     * Bits 1 and 2 keep this state's url and title. loading is kept only when bit 4 is set and is
     * false otherwise. For example, mask 4 with "x" and t gives url "x", title t and the old
     * loading, while mask 0 gives loading false.
     */
    public static LegalDocumentState copy$default(LegalDocumentState legalDocumentState, String str, ErrorMessage title, int i) {
        ErrorMessage errorMessage = title;
        if ((i & 1) != 0) {
            str = legalDocumentState.url;
        }
        if ((i & 2) != 0) {
            errorMessage = legalDocumentState.title;
        }
        boolean z = (i & 4) != 0 ? legalDocumentState.loading : false;
        return new LegalDocumentState(str, errorMessage, z);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDocumentState)) {
            return false;
        }
        LegalDocumentState legalDocumentState = (LegalDocumentState) other;
        if (!Intrinsics.areEqual(this.url, legalDocumentState.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, legalDocumentState.title)) {
            return false;
        }
        return this.loading == legalDocumentState.loading;
    }

    @Override
    public int hashCode() {
        // Dereferences url and title directly, so both must be non-null, which the defaulting
        // constructor guarantees.
        return (((this.url.hashCode() * 31) + this.title.hashCode()) * 31) + Boolean.hashCode(this.loading);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("LegalDocumentViewState(url=").append(this.url).append(", title=").append(this.title).append(", loading=").append(this.loading).append(")").toString();
    }

    public LegalDocumentState(String url, ErrorMessage title, boolean loading) {
        this.url = url;
        this.title = title;
        this.loading = loading;
    }

    public LegalDocumentState() {
        this((String) null, (ErrorMessage) null, false, 7, (DefaultConstructorMarker) null);
    }
}
