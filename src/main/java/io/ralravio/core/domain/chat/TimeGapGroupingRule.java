/*
 * Grouping filter that reports true only when both messages have a creation time and the absolute
 * gap between them is strictly greater than threshold.
 */
package io.ralravio.core.domain.chat;

import java.time.Duration;
import java.time.OffsetDateTime;

import unnamed.MessageGroupFilter;

/** Splits a group when the time gap exceeds [threshold]. */
public final class TimeGapGroupingRule implements MessageGroupFilter {
    public final Duration threshold;

    public TimeGapGroupingRule(Duration threshold) {
        this.threshold = threshold;
    }

    @Override
    public boolean matches(GroupTransition groupTransition) {
        OffsetDateTime offsetDateTime = groupTransition.previous.timeCreated;
        if (offsetDateTime != null) {
            OffsetDateTime offsetDateTime2 = groupTransition.current.timeCreated;
            // A gap equal to threshold does not match: with a 5-minute threshold, a 5-minute gap
            // gives false and a 6-minute gap gives true. abs makes the order of the two times
            // irrelevant.
            if (offsetDateTime2 == null
                    || Duration.between(offsetDateTime.toInstant(), offsetDateTime2.toInstant()).abs()
                            .compareTo(this.threshold) <= 0) {
                return false;
            }
            return true;
        }
        return false;
    }
}
