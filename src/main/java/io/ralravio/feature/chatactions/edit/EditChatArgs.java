/*
 * Parcelable holder of a single chat ID. writeToParcel writes the int, and CREATOR reads it back
 * into a new instance; equality and hashing depend on that ID alone.
 */
package io.ralravio.feature.chatactions.edit;

import android.os.Parcel;
import android.os.Parcelable;


public final class EditChatArgs implements Parcelable
{
    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so renaming it
     * breaks reading the arguments.
     */
    public static final Parcelable.Creator<EditChatArgs> CREATOR = new ArgsCreator();
    public final int chatId;

    public EditChatArgs(int chatId) {
        this.chatId = chatId;
    }

    @Override
    public final String toString() {
        return ("EditChatArgs(chatId=" + chatId + ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditChatArgs)) {
            return false;
        }
        EditChatArgs args = (EditChatArgs) other;
        return chatId == args.chatId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(chatId);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel holds just this one int, so createFromParcel must read a single int to match.
        dest.writeInt(chatId);
    }

    /**
     * Implements the raw Creator type, so its methods return Object and arrays typed as
     * EditChatArgs[].
     */
    public static final class ArgsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new EditChatArgs(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new EditChatArgs[size];
        }
    }
}
