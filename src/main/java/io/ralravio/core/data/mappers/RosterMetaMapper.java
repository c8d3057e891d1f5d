/*
 * Builds a lookup from chat id to roster metadata, taking custom name, info about user and blocked
 * flag from each entry.
 */
package io.ralravio.core.data.mappers;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.RosterEntry;
import unnamed.RosterMeta;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RosterMetaMapper {
    @Inject
    public RosterMetaMapper() {
    }

    public static LinkedHashMap toMetaMap(List items) {
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
        int mapCapacity = capacity < 16 ? 16 : capacity;
        // The capacity comes from the input size, with a floor of 16.
        LinkedHashMap result = new LinkedHashMap(mapCapacity);
        for (RosterEntry entry : (Iterable<RosterEntry>) items) {
            // If a chat id repeats, the later entry's metadata replaces the earlier one. The key
            // keeps its first insertion position in iteration order.
            result.put(entry.getChatId(), new RosterMeta(entry.getCustomName(), entry.getInfoAboutUser(), entry.getOtherBlocked()));
        }
        return result;
    }
}
