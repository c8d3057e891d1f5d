/*
 * Wraps one legal document type so it can be passed between Android components as a Parcelable and
 * then injected. Equality and hashing depend only on that type. Parceling stores the constant's
 * name, and the nested creator turns that name back into the same constant.
 */
package io.ralravio.feature.legal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LegalDocumentType;

public final class LegalDocumentArgs implements Parcelable {
    public static final Parcelable.Creator<LegalDocumentArgs> CREATOR = new Creator();
    public final LegalDocumentType document;

    public LegalDocumentArgs(LegalDocumentType document) {
        // Throws NullPointerException here on a null type, so every instance holds a document.
        document.getClass();
        this.document = document;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LegalDocumentArgs) {
                LegalDocumentArgs args = (LegalDocumentArgs) other;
                // Enum constants are singletons, so identity comparison is enough.
                if (this.document == args.document) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        return "LegalDocumentArgs(document=" + this.document + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Only the constant name is written, so the reading side needs a name that still exists in
        // the enum.
        parcel.writeString(this.document.name());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Enum.valueOf throws for an unknown or null name, so only a parcel written by
            // writeToParcel reads back cleanly.
            return new LegalDocumentArgs(LegalDocumentType.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new LegalDocumentArgs[size];
        }
    }

}
