/*
 * Immutable state for a compact call view: a list of items, three visibility flags, the isPm flag
 * and two optional user models. The no-argument constructor goes through the mask constructor with
 * every bit set, so every field takes its default. copy$default builds a new instance and takes
 * each masked field from an existing one. equals and hashCode cover all seven fields, so two
 * states with equal contents compare equal.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MiniCallUiState {

    public final boolean isPm;

    /**
     * Never null: the primary constructor calls getClass on it, which throws NullPointerException
     * for null.
     */
    public final List<Object> items;

    public final boolean localVideoVisible;

    /**
     * myData and otherUserData may be null, and equals and hashCode both accept null for them.
     */
    public final CallUserViewModel myData;

    public final CallUserViewModel otherUserData;

    public final boolean remoteVideoVisible;

    public final boolean userListVisible;

    public MiniCallUiState() {
        // 0x7F sets all seven mask bits, so every field takes its default and the null list and
        // user-model arguments are never used.
        this(null, false, false, false, false, null, null, 0x7F, null);
    }

    public MiniCallUiState(
            List<? extends Object> items,
            boolean remoteVideoVisible,
            boolean localVideoVisible,
            boolean userListVisible,
            boolean isPm,
            CallUserViewModel myData,
            CallUserViewModel otherUserData) {
        super();
        items.getClass();
        this.items = (List<Object>) items;
        this.remoteVideoVisible = remoteVideoVisible;
        this.localVideoVisible = localVideoVisible;
        this.userListVisible = userListVisible;
        this.isPm = isPm;
        this.myData = myData;
        this.otherUserData = otherUserData;
    }

    // Every bit set in mask replaces the matching argument with its default value.
    public MiniCallUiState(
            List list,
            boolean remoteVideoVisible,
            boolean localVideoVisible,
            boolean userListVisible,
            boolean isPm,
            CallUserViewModel myData,
            CallUserViewModel otherUserData,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        // userListVisible is the only field whose default is true. For example, mask 1 alone swaps
        // the list for EmptyList and keeps every other argument.
        this(
                (mask & 1) != 0 ? EmptyList.INSTANCE : list,
                (mask & 2) != 0 ? false : remoteVideoVisible,
                (mask & 4) != 0 ? false : localVideoVisible,
                (mask & 8) != 0 ? true : userListVisible,
                (mask & 16) != 0 ? false : isPm,
                (mask & 32) != 0 ? null : myData,
                (mask & 0x40) != 0 ? null : otherUserData);
    }

    /**
     * Each set mask bit takes that field from miniCallUiState instead of the argument. For
     * example, mask 0x7D takes everything from the original except remoteVideoVisible, which comes
     * from the argument. There is no userListVisible parameter, so that field is always copied
     * from the original and bit 8 has no effect.
     */
    public static MiniCallUiState copy$default(
            MiniCallUiState miniCallUiState,
            List list,
            boolean remoteVideoVisible,
            boolean localVideoVisible,
            boolean isPm,
            CallUserViewModel myData,
            CallUserViewModel otherUserData,
            int mask) {
        List items2 = list;
        boolean remoteVideoVisible2 = remoteVideoVisible;
        boolean localVideoVisible2 = localVideoVisible;
        boolean userListVisible2;
        boolean isPm2 = isPm;
        CallUserViewModel myData2 = myData;
        CallUserViewModel otherUserData2 = otherUserData;
        if ((mask & 1) != 0) {
            items2 = miniCallUiState.items;
        }
        if ((mask & 2) != 0) {
            remoteVideoVisible2 = miniCallUiState.remoteVideoVisible;
        }
        if ((mask & 4) != 0) {
            localVideoVisible2 = miniCallUiState.localVideoVisible;
        }
        userListVisible2 = miniCallUiState.userListVisible;
        if ((mask & 16) != 0) {
            isPm2 = miniCallUiState.isPm;
        }
        if ((mask & 32) != 0) {
            myData2 = miniCallUiState.myData;
        }
        if ((mask & 0x40) != 0) {
            otherUserData2 = miniCallUiState.otherUserData;
        }

        miniCallUiState.getClass();
        // The resulting list must be non-null, whether it came from the argument or from the
        // original.
        items2.getClass();


        return new MiniCallUiState(items2, remoteVideoVisible2, localVideoVisible2, userListVisible2, isPm2, myData2, otherUserData2);
    }

    /**
     * Compares the list and the user models with Intrinsics.areEqual, which accepts nulls, and
     * compares the four booleans directly.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MiniCallUiState)) {
            return false;
        }
        MiniCallUiState miniCallUiState = (MiniCallUiState) object;
        if (!Intrinsics.areEqual(this.items, miniCallUiState.items)) {
            return false;
        }
        if (this.remoteVideoVisible != miniCallUiState.remoteVideoVisible) {
            return false;
        }
        if (this.localVideoVisible != miniCallUiState.localVideoVisible) {
            return false;
        }
        if (this.userListVisible != miniCallUiState.userListVisible) {
            return false;
        }
        if (this.isPm != miniCallUiState.isPm) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myData, miniCallUiState.myData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherUserData, miniCallUiState.otherUserData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the list hash times 31, then folds in the four booleans through
        // HashUtils.hash, passing 31 each time, in the same field order as equals.
        int hash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(this.items.hashCode() * 0x1F, 0x1F, this.remoteVideoVisible), 0x1F, this.localVideoVisible), 0x1F, this.userListVisible), 0x1F, this.isPm);
        CallUserViewModel myData = this.myData;
        // A null user model contributes 0 before the final multiply by 31.
        int result = (hash + (myData == null ? 0 : myData.hashCode())) * 0x1F;
        CallUserViewModel otherUserData = this.otherUserData;
        return result + (otherUserData != null ? otherUserData.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MiniCallUiState(items=");
        sb.append(this.items);
        sb.append(", remoteVideoVisible=");
        sb.append(this.remoteVideoVisible);
        sb.append(", localVideoVisible=");
        sb.append(this.localVideoVisible);
        sb.append(", userListVisible=");
        sb.append(this.userListVisible);
        sb.append(", isPm=");
        sb.append(this.isPm);
        sb.append(", myData=");
        sb.append(this.myData);
        sb.append(", otherUserData=");
        sb.append(this.otherUserData);
        sb.append(")");
        return sb.toString();
    }
}
