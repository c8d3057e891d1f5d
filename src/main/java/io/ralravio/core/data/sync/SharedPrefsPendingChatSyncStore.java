/*
 * Persists a map from chat id to sequence number in a private SharedPreferences file, encoding
 * each entry as a "chatId:sequence" string inside one string set. load() decodes the set back into
 * a map, and save() replaces the stored set, removing the key when the map is empty. The
 * preferences file is opened lazily on the first load or save, not in the constructor.
 */
package io.ralravio.core.data.sync;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import unnamed.PendingChatSyncStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class SharedPrefsPendingChatSyncStore implements PendingChatSyncStore {

    private static final String KEY_PENDING = "pending";
    public final Context context;
    public final Lazy preferencesLazy;

    static {
        new Companion(null);
    }

    @Inject
    public SharedPrefsPendingChatSyncStore(final Context context) {
        this.context = Objects.requireNonNull(context);
        preferencesLazy = LazyKt.lazy(() -> this.context.getSharedPreferences("push_sync_pending", Context.MODE_PRIVATE));
    }

    @Override
    public Map<Integer, Long> load() {
        SharedPreferences preferences = (SharedPreferences) preferencesLazy.getValue();
        Set<String> encoded = preferences.getStringSet(KEY_PENDING, SetsKt.emptySet());
        // Guards against a null return; an absent key already yields the empty default.
        if (encoded == null) {
            encoded = SetsKt.emptySet();
        }

        Iterable<String> iterable = (Iterable) encoded;
        Collection destination = new ArrayList();

        // Each entry is stored as "chatId:sequence"; malformed entries are skipped.
        for (String raw : iterable) {
            // Example: "12:34" gives separator 2, chat id 12 and sequence 34; "12" has no colon,
            // so both parts parse to null; "12:x" keeps the chat id but has no numeric sequence.
            int separator = StringsKt.indexOf(raw, ':', 0, false);
            Integer chatId = StringsKt.toIntOrNull(separator == -1 ? "" : raw.substring(0, separator));
            Long item = StringsKt.toLongOrNull(StringsKt.substringAfter(raw, ':', ""));
            Pair pair = (chatId != null && item != null) ? new Pair(chatId, item) : null;
            if (pair != null) {
                destination.add(pair);
            }
        }

        // If two entries carry the same chat id, toMap keeps the later one in iteration order,
        // which for a string set is not defined.
        return MapsKt.toMap((Iterable) destination);
    }

    @Override
    public void save(final Map<Integer, Long> pendingMap) {
        SharedPreferences preferences = (SharedPreferences) preferencesLazy.getValue();
        SharedPreferences.Editor editor = preferences.edit();
        // Removing the key rather than storing an empty set means load() then falls back to its
        // empty default.
        if (pendingMap.isEmpty()) {
            editor.remove(KEY_PENDING);
        } else {
            Collection destination = new ArrayList(pendingMap.size());
            for (Map.Entry entry : pendingMap.entrySet()) {
                int chatId = ((Number) entry.getKey()).intValue();
                long sequence = ((Number) entry.getValue()).longValue();
                // For example, {7=3, 9=5} is written as the set {"7:3", "9:5"}.
                destination.add(chatId + ":" + sequence);
            }
            Set encoded = CollectionsKt.toSet((List) destination);
            editor.putStringSet(KEY_PENDING, encoded);
        }
        // apply() updates the in-memory preferences now and writes to disk asynchronously, so a
        // load() right after save() already sees the new set.
        editor.apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
