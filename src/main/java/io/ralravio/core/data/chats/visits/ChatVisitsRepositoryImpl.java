/*
 * Keeps the last visit time of each chat in a state flow that starts from a JSON object stored in
 * SharedPreferences and is written back to it on every recordVisit call. The constructor parses
 * the stored JSON, skipping entries it cannot read, and registers the instance with the session
 * cleaner registry so that clear() can wipe both memory and storage. recordVisit updates the flow
 * with a compare-and-set loop, trims it to MAX_ENTRIES, and then serialises the latest value under
 * a lock. observeVisits exposes the same flow as read-only.
 */
package io.ralravio.core.data.chats.visits;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.ralravio.core.di.RalravioSharedPreferences;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import unnamed.ChatVisitsRepository;
import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import unnamed.VisitOrderComparator;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

public final class ChatVisitsRepositoryImpl implements ChatVisitsRepository, SessionCleaner {

	/**
	 * Preference key whose value is the whole visit map as one JSON string.
	 */
	private static final String KEY = "chat_last_visits";
	/**
	 * The map is trimmed only when an update makes it larger than this.
	 */
	private static final int MAX_ENTRIES = 1000;

	public final SharedPreferences prefs;
	public final Gson gson;
	/**
	 * Each update swaps in a new map instead of changing the current one, so readers of an earlier
	 * value see a stable snapshot.
	 */
	public final MutableStateFlow<Map<Integer, Instant>> visits;

	@Inject
	public ChatVisitsRepositoryImpl(
		@RalravioSharedPreferences SharedPreferences prefs,
		Gson gson,
		SessionCleanerRegistry cleanerRegistry
	) {
		this.prefs = prefs;
		this.gson = gson;

		// A missing key yields null, and the repository then starts with an empty map.
		String stored = prefs.getString(KEY, null);
		Map initial = MapsKt.emptyMap();
		if (stored != null) {
			JsonObject obj;
			// Text that is not valid JSON, or JSON that is not an object, throws here and also
			// leads to an empty map.
			try {
				obj = JsonParser.parseString(stored).getAsJsonObject();
			} catch (Throwable e) {
				obj = null;
			}
			if (obj != null) {
				// Stored as {"<chatId>": <epoch millis>}; malformed entries are skipped
				Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
				ArrayList<Pair> visitList = new ArrayList<>();
				Iterator<Map.Entry<String, JsonElement>> iterator = entries.iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, JsonElement> entry = iterator.next();
					String key = entry.getKey();
					JsonElement value = entry.getValue();
					// Keys that do not parse as an int, such as "abc", are dropped.
					Integer chatId = StringsKt.toIntOrNull(key);
					Pair pair;
					if (chatId != null) {
						Long millis;
						try {
							// Values that cannot be read as a long are dropped, and the other
							// entries are still loaded.
							millis = value.getAsLong();
						} catch (Throwable e) {
							millis = null;
						}
						if (millis != null) {
							Instant visitedAt = Instant.ofEpochMilli(millis);
							pair = new Pair<>(chatId, visitedAt);
						} else {
							pair = null;
						}
					} else {
						pair = null;
					}
					if (pair != null) {
						visitList.add(pair);
					}
				}
				// If two keys parse to the same id, such as "42" and "042", the later pair wins.
				initial = MapsKt.toMap((Iterable) visitList);
			}
		}

		this.visits = StateFlowKt.MutableStateFlow(initial);
		// Registering here lets session cleanup reach clear() without holding a direct reference
		// to this class.
		cleanerRegistry.register((SessionCleaner)this);
	}

	@Override
	public final void recordVisit(int chatId, Instant instant) {
		MutableStateFlow<Map<Integer, Instant>> flow;
		Map<Integer, Instant> current;
		Map map;
		// If another thread changes the flow between the read and compareAndSet, the loop rebuilds
		// the map from the newer value, so no update is lost.
		do {
			flow = this.visits;
			current = flow.getValue();
			// For an existing chat, plus replaces the instant and keeps the size the same. Only a
			// new chat can push the size from 1000 to 1001 and trigger the trim.
			map = MapsKt.plus(current, new Pair<>(chatId, instant));
			if (map.size() > MAX_ENTRIES) {
				// Keep only the first MAX_ENTRIES entries in VisitOrderComparator order
				Iterable<Map.Entry> kept = (Iterable<Map.Entry>) CollectionsKt.take(
					(Iterable) CollectionsKt.sortedWith((Iterable) map.entrySet(), new VisitOrderComparator<>()),
					MAX_ENTRIES
				);
				// The initial capacity is never below 16.
				int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(kept, 10));
				if (capacity < 16) {
					capacity = 16;
				}
				// A LinkedHashMap keeps the kept entries in the sorted order.
				map = new LinkedHashMap<>(capacity);
				for (Map.Entry entry : kept) {
					Pair pair = new Pair<>(entry.getKey(), entry.getValue());
					map.put(pair.getFirst(), pair.getSecond());
				}
			}
		} while (!flow.compareAndSet(current, map));

		// Serialises the latest value under a lock, so the stored JSON matches the in-memory
		// state. For example, chat 42 visited at epoch millis 1500 becomes {"42":1500}.
		synchronized (this) {
		map = this.visits.getValue();
		// The first pass turns int keys into strings. The second turns each Instant into epoch
		// millis, which drops any sub-millisecond part, so a reloaded instant can differ from the
		// one recorded.
		LinkedHashMap<String, Object> byStringKey = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			byStringKey.put(String.valueOf(((Number) entry.getKey()).intValue()), entry.getValue());
		}
		Map<String, Long> serialized = new LinkedHashMap<>(MapsKt.mapCapacity(byStringKey.size()));
		for (Map.Entry<String, Object> entry : byStringKey.entrySet()) {
			serialized.put(entry.getKey(), ((Instant) entry.getValue()).toEpochMilli());
		}

		String json = this.gson.toJson(serialized);
		SharedPreferences.Editor editor = this.prefs.edit();
		editor.putString(KEY, json);
		// apply() writes to disk in the background and does not report failures.
		editor.apply();
		}
	}

	@Override
	public final StateFlow<Map<Integer, Instant>> observeVisits() {
		// Callers get a read-only view, so only this class can set the value.
		return FlowKt.asStateFlow(this.visits);
	}

	@Override
	public final void clear() {
		// After this, the key is gone, so a newly built repository starts with an empty map.
		this.visits.setValue(MapsKt.emptyMap());
		SharedPreferences.Editor editor = this.prefs.edit();
		editor.remove(KEY);
		editor.apply();
	}

	public static final class Companion {

		private Companion() {}
	}
}
