/*
 * Produces the list of time-zone options. It walks ZoneRegistry.zones in order, keeps the first
 * entry for each zone id, and pairs each kept entry's name and id with that zone's current offset,
 * formatted with pattern "O". Because the offset is read from the clock on every call, results can
 * differ between calls, for example across a daylight-saving change.
 */
package io.ralravio.core.domain.attach;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.TimeZoneEntry;
import unnamed.TimeZoneOption;
import unnamed.ZoneRegistry;
import kotlin.collections.CollectionsKt;

public final class GetTimeZonesUseCase {
    @Inject
    public GetTimeZonesUseCase() {}

    public static ArrayList<TimeZoneOption> listTimeZones() {
        HashSet<String> seen = new HashSet<String>();
        ArrayList<TimeZoneEntry> zones = new ArrayList<TimeZoneEntry>();
        // keeps only the first entry for each zone id
        for (Object other : (Iterable<?>) ZoneRegistry.zones) {
            TimeZoneEntry zone = (TimeZoneEntry)other;
            // HashSet.add returns false for an id it already holds. When two entries share an id,
            // only the first one's name reaches the result.
            if (!seen.add(zone.zoneId)) continue;
            zones.add(zone);
        }
        // The initial capacity matches the number of kept zones, so the list is not resized while
        // it fills.
        ArrayList<TimeZoneOption> options = new ArrayList<TimeZoneOption>(CollectionsKt.collectionSizeOrDefault(zones, 10));
        for (TimeZoneEntry zone : zones) {
            // current localized offset of the zone
            String current = Objects.requireNonNull(ZonedDateTime.now(ZoneId.of(zone.zoneId)).format(DateTimeFormatter.ofPattern("O")));
            options.add(new TimeZoneOption(zone.name, zone.zoneId, current));
        }
        return options;
    }
}
