/*
 * Builds, once when the class loads, a shared list of five MessageGroupFilter entries in a fixed
 * order: a user-id check, the IS_WRAP_MESSAGE constant, a calendar-day check, the IS_PHOTO_ONLY
 * constant and a five-minute time-gap rule.
 */
package io.ralravio.core.domain.chat;

import java.time.Duration;
import java.util.List;

import unnamed.MessageGroupFilter;
import unnamed.MessageGroupFilters;
import kotlin.collections.CollectionsKt;

public final class ChatFilters {
    public static final List<MessageGroupFilter> filters;

    static {
        Duration duration = Duration.ofMinutes(5L);
        TimeGapGroupingRule timeGapRule = new TimeGapGroupingRule(duration);
        filters = CollectionsKt.listOf(new MessageGroupFilter[]{DifferentTypeFilter.INSTANCE, MessageGroupFilters.IS_WRAP_MESSAGE, DifferentDayFilter.INSTANCE, MessageGroupFilters.IS_PHOTO_ONLY, timeGapRule});
    }
}
