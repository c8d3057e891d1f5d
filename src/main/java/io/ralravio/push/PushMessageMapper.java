/*
 * Turns a push payload map into a PushEvent by reading its "type" entry and switching on it.
 * Chat-style types keep the chat id, the type string and the whole map. "post_read" keeps only the
 * map, and "badge" keeps the posts count. "xcall" is resolved by a second switch on "call_type".
 * Both numeric fields go through toIntOrZero, so a missing or malformed number becomes 0 rather
 * than an error.
 */
package io.ralravio.push;

import java.util.Map;

import javax.inject.Inject;

import kotlin.text.StringsKt;

// Maps a push data dictionary to a PushEvent. Call pushes with an unrecognised
// call type map to SyncOnly, unrecognised push types to PushEvent.Unknown.
public final class PushMessageMapper {
    public static final int $stable = 0;
    @Deprecated
    public static final String CALL_CLOSE = "close";
    @Deprecated
    public static final String CALL_OPEN = "open";
    @Deprecated
    public static final String CALL_TAKE = "take";
    @Deprecated
    public static final String KEY_CALL_TYPE = "call_type";
    @Deprecated
    public static final String KEY_CHAT_ID = "chat_id";
    @Deprecated
    public static final String KEY_POSTS_COUNT = "posts_count";
    @Deprecated
    public static final String KEY_ROOM_ID = "room_id";
    @Deprecated
    public static final String KEY_SESS_ID = "sess_id";
    @Deprecated
    public static final String KEY_TYPE = "type";
    private static final Companion Companion = new Companion();

    @Inject
    public PushMessageMapper() {
    }

    /**
     * A payload with no "type" entry returns Unknown before the switch, so the switch never sees
     * null. Listing a type in the first group of cases is all it takes to turn it into a
     * ChatNotification.
     */
    public final PushEvent map(Map<String, String> data) {
        String type = data.get(KEY_TYPE);
        if (type == null) {
            return PushEvent.Unknown.INSTANCE;
        }
        switch (type) {
            case "remind":
            case "reaction":
            case "file":
            case "image":
            case "mention":
            case "message":
                // The original map is passed through so later consumers can read keys this mapper
                // ignores. For example, chat_id "42" yields 42, while "abc" or an absent key
                // yields 0.
                return new PushEvent.ChatNotification(toIntOrZero(data.get(KEY_CHAT_ID)), type, data);
            case "post_read":
                return new PushEvent.PostRead(data);
            case "badge":
                return new PushEvent.Badge(toIntOrZero(data.get(KEY_POSTS_COUNT)));
            case "xcall": {
                String callType = data.get(KEY_CALL_TYPE);
                // An xcall with no "call_type" entry falls through to SyncOnly, just like an
                // unrecognised call type.
                if (callType != null) {
                    switch (callType) {
                        case CALL_OPEN:
                            // Room and session ids are passed as raw strings, so either one is
                            // null when its key is absent.
                            return new IncomingRoomSession(data.get(KEY_ROOM_ID), data.get(KEY_SESS_ID));
                        case CALL_TAKE:
                            return CallTake.INSTANCE;
                        case CALL_CLOSE:
                            return CallClose.INSTANCE;
                        default:
                            break;
                    }
                }
                return SyncOnly.INSTANCE;
            }
            default:
                return PushEvent.Unknown.INSTANCE;
        }
    }

    /**
     * Yields 0 when s is null or StringsKt.toIntOrNull returns null, so a real 0 cannot be told apart from a
     * missing value.
     */
    private final int toIntOrZero(String s) {
        if (s != null) {
            // toIntOrNull returns null on overflow as well as on non-digits. So "2147483648" maps
            // to 0, while "-5" maps to -5.
            Integer value = StringsKt.toIntOrNull(s);
            if (value != null) {
                return value;
            }
        }
        return 0;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
