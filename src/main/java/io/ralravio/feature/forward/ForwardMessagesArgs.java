/*
 * Parcelable arguments for the forward screen: a source chat id and a list of post numbers.
 * writeToParcel and ArgsCreator must agree on field order, and equality and hashing compare both
 * fields by value.
 */
package io.ralravio.feature.forward;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ForwardMessagesArgs implements Parcelable {
    public final int sourceChatId;

    public final List<Integer> postNos;

    public static final Parcelable.Creator<ForwardMessagesArgs> CREATOR = new ArgsCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public ForwardMessagesArgs(int sourceChatId, List<Integer> postNos) {
        this.sourceChatId = sourceChatId;
        this.postNos = postNos;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.sourceChatId);
        List<Integer> postNos = this.postNos;
        // The count goes first so ArgsCreator knows how many ints to read; null entries would
        // throw on unboxing.
        out.writeInt(postNos.size());
        for (Integer i : postNos) {
            int value = i.intValue();
            out.writeInt(value);
        }
    }

    @Override
    public String toString() {
        return "ForwardMessagesArgs(sourceChatId=" + this.sourceChatId + ", postNos=" + this.postNos + ')';
    }

    @Override
    public int hashCode() {
        // Example: chat 7 with an empty list gives 7 * 31 + 1 = 218, since an empty list hashes to
        // 1.
        return (Integer.hashCode(this.sourceChatId) * 31) + this.postNos.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardMessagesArgs)) {
            return false;
        }
        ForwardMessagesArgs forwardMessagesArgs = (ForwardMessagesArgs) other;
        if (this.sourceChatId != forwardMessagesArgs.sourceChatId || !this.postNos.equals(forwardMessagesArgs.postNos)) {
            return false;
        }
        return true;
    }
}
