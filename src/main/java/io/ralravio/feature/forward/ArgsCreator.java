/*
 * Rebuilds ForwardMessagesArgs from a parcel in the order writeToParcel writes it: chat id, count,
 * then that many ints.
 */
package io.ralravio.feature.forward;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ArgsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        int chatId = in.readInt();
        int n = in.readInt();
        List list = new ArrayList(n);
        int i = 0;
        // Example: ints 7, 2, 10, 11 give chat 7 with post numbers [10, 11].
        while (i != n) {
            list.add(Integer.valueOf(in.readInt()));
            i++;
        }
        return new ForwardMessagesArgs(chatId, list);
    }

    @Override
    public Object[] newArray(int size) {
        return new ForwardMessagesArgs[size];
    }
}
