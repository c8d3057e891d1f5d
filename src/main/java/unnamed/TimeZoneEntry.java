package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of ZoneRegistry: the zone's title, its zone id and the other names it is known by. Every
 * row leaves the fourth and fifth arguments to their defaults (mask 24) and nothing reads them, so
 * they are not kept.
 */
public final class TimeZoneEntry {
    public final String name;
    public final String zoneId;
    public final List<String> aliases;

    public TimeZoneEntry(String name, String zoneId, List<String> aliases, Object fourth, Object fifth, int mask, DefaultConstructorMarker marker) {
        this.name = name;
        this.zoneId = zoneId;
        this.aliases = aliases;
    }
}
