/*
 * Carries a single chat id between screens as a Parcelable value. writeToParcel stores the int and
 * CREATOR reads it back in the same order, so the two must change together. Equality, hash and
 * string form depend only on chatId.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChatProfileArgs implements Parcelable {
    public static final Parcelable.Creator<ChatProfileArgs> CREATOR = new Parcelable.Creator<ChatProfileArgs>() {
        @Override
        public ChatProfileArgs createFromParcel(Parcel parcel) {
            // Reads exactly the one int that writeToParcel writes, so any added field must be read
            // here in the same position.
            return new ChatProfileArgs(parcel.readInt());
        }

        @Override
        public ChatProfileArgs[] newArray(int size) {
            return new ChatProfileArgs[size];
        }
    };

    public final int chatId;

    public ChatProfileArgs(int chatId) {
        this.chatId = chatId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ChatProfileArgs) && this.chatId == ((ChatProfileArgs) other).chatId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.chatId);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because only an int is written and no file descriptors.
        return 0;
    }

    /** The fragment reads the args back from its arguments bundle (ChatProfileFragment.args). */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chatId);
    }

    @Override
    public final String toString() {
        return ("ChatProfileArgs(chatId=" + this.chatId + ")");
    }
}
