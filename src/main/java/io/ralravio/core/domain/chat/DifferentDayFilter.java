/*
 * Matches a transition only when the previous and current messages both have a timeCreated and
 * those fall on different calendar days in the JVM's default time zone. A missing timestamp on
 * either side gives no match.
 */
package io.ralravio.core.domain.chat;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CacheRegistry;
import unnamed.MessageGroupFilter;

public final class DifferentDayFilter implements MessageGroupFilter {
    public static final DifferentDayFilter INSTANCE = new DifferentDayFilter();

    @Override
    public final boolean matches(GroupTransition transition) {
        OffsetDateTime previousOffsetDateTime = transition.previous.timeCreated;
        LocalDate previous = null;
        if (previousOffsetDateTime != null) {
            // the formatter cache itself is not used here
            ConcurrentHashMap<String, DateTimeFormatter> formatters = CacheRegistry.cache;
            // The instant is moved into the default zone before the date is taken, so the day
            // boundary is local midnight. For example, 23:50 and 00:10 the next local day give two
            // dates and a match, though they are twenty minutes apart.
            previous = previousOffsetDateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
        }
        OffsetDateTime currentOffsetDateTime = transition.current.timeCreated;
        LocalDate current = null;
        if (currentOffsetDateTime != null) {
            ConcurrentHashMap<String, DateTimeFormatter> formatters = CacheRegistry.cache;
            current = currentOffsetDateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
        }
        return previous != null && current != null && !previous.equals(current);
    }
}
