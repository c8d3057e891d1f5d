/*
 * Immutable value holding a message, four flags, the names of users without keys and a
 * no-active-key flag. One constructor takes every value; the other takes a bit mask naming which
 * fields get defaults. copy derives a new instance from an existing one, and equals, hashCode and
 * toString cover all seven fields.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CryptoViewState {
    public final String message;
    public final boolean sendToAll;
    public final boolean isPm;
    public final boolean isLoading;
    public final boolean isChatLoading;
    public final String usersWithoutKeysNames;
    public final boolean noActiveKey;

    public CryptoViewState(String message, boolean sendToAll, boolean isPm, boolean isLoading,
                           boolean isChatLoading, String usersWithoutKeysNames, boolean noActiveKey) {
        this.message = message;
        this.sendToAll = sendToAll;
        this.isPm = isPm;
        this.isLoading = isLoading;
        this.isChatLoading = isChatLoading;
        this.usersWithoutKeysNames = usersWithoutKeysNames;
        this.noActiveKey = noActiveKey;
    }

    // Each bit set in flags replaces the matching argument with its default value.
    public CryptoViewState(String message, boolean sendToAll, boolean isPm, boolean isLoading,
                           boolean isChatLoading, String usersWithoutKeysNames, boolean noActiveKey,
                           int flags, DefaultConstructorMarker marker) {
        // Bits follow declaration order, from 1 for message up to 64 for noActiveKey. The defaults
        // are empty strings, true for sendToAll and isChatLoading, and false for the rest.
        this((flags & 1) != 0 ? "" : message,
                (flags & 2) != 0 ? true : sendToAll,
                (flags & 4) != 0 ? false : isPm,
                (flags & 8) != 0 ? false : isLoading,
                (flags & 16) != 0 ? true : isChatLoading,
                (flags & 32) != 0 ? "" : usersWithoutKeysNames,
                (flags & 64) != 0 ? false : noActiveKey);
    }

    /**
     * Unlike the constructor, a set bit here keeps the source value and a clear bit takes the
     * argument. Example: flags 126 clears only bit 1, so the message comes from the argument,
     * every other field comes from the source, and isChatLoading is kept through bit 16.
     */
    public static CryptoViewState copy(CryptoViewState source, String message, boolean sendToAll,
                                       boolean isPm, boolean isLoading, String usersWithoutKeysNames,
                                       boolean noActiveKey, int flags) {
        String msg = (flags & 1) != 0 ? source.message : message;
        boolean toAll = (flags & 2) != 0 ? source.sendToAll : sendToAll;
        boolean pm = (flags & 4) != 0 ? source.isPm : isPm;
        boolean loading = (flags & 8) != 0 ? source.isLoading : isLoading;
        // isChatLoading has no argument here: it is cleared unless flag 16 keeps the source value.
        boolean chatLoading = (flags & 16) != 0 ? source.isChatLoading : false;
        String whoNames = (flags & 32) != 0 ? source.usersWithoutKeysNames : usersWithoutKeysNames;
        boolean noKey = (flags & 64) != 0 ? source.noActiveKey : noActiveKey;
        return new CryptoViewState(msg, toAll, pm, loading, chatLoading, whoNames, noKey);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise the strings are compared with Objects.equals,
        // so null messages or names compare without throwing.
        if (this != obj) {
            return obj instanceof CryptoViewState
                    && Objects.equals(message, ((CryptoViewState) obj).message)
                    && sendToAll == ((CryptoViewState) obj).sendToAll
                    && isPm == ((CryptoViewState) obj).isPm
                    && isLoading == ((CryptoViewState) obj).isLoading
                    && isChatLoading == ((CryptoViewState) obj).isChatLoading
                    && Objects.equals(usersWithoutKeysNames, ((CryptoViewState) obj).usersWithoutKeysNames)
                    && noActiveKey == ((CryptoViewState) obj).noActiveKey;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on both strings directly, so they must be non-null;
        // the defaulting constructors supply empty strings.
        return ((((((message.hashCode() * 31
                + Boolean.hashCode(sendToAll)) * 31
                + Boolean.hashCode(isPm)) * 31
                + Boolean.hashCode(isLoading)) * 31
                + Boolean.hashCode(isChatLoading)) * 31
                + usersWithoutKeysNames.hashCode()) * 31)
                + Boolean.hashCode(noActiveKey);
    }

    @Override
    public final String toString() {
        return "CryptoViewState(message=" + message
                + ", sendToAll=" + sendToAll
                + ", isPm=" + isPm
                + ", isLoading=" + isLoading
                + ", isChatLoading=" + isChatLoading
                + ", usersWithoutKeysNames=" + usersWithoutKeysNames
                + ", noActiveKey=" + noActiveKey + ")";
    }

    public CryptoViewState() {
        // 127 sets all seven default bits, so every argument is replaced: message "", sendToAll
        // true, isPm false, isLoading false, isChatLoading true, usersWithoutKeysNames "",
        // noActiveKey false.
        this(null, false, false, false, false, null, false, 127, null);
    }
}
