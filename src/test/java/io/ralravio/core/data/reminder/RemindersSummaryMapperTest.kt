/*
 * Round-trips a RemindersSummaryModel through RemindersSummaryMapper. Each post pair is flattened
 * into the DTO's posts string as "a:b", with pairs joined by "|". Mapping the DTO back must give a
 * model equal to the original.
 */
package io.ralravio.core.data.reminder

import io.ralravio.core.data.reminder.model.RemindersSummaryMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.RemindersSummaryModel

class RemindersSummaryMapperTest {
    @Test
    fun storedSummaryReadsBackWithItsPosts() {
        val summary = RemindersSummaryModel(actual = 2, all = 5, expired = 1, inQueue = 2, isRead = 0,
            posts = listOf(listOf(12, 5), listOf(3, 40)))

        val stored = RemindersSummaryMapper.mapRemindersToDto(summary)
        assertEquals("12:5|3:40", stored.posts)

        assertEquals(listOf(summary), RemindersSummaryMapper.mapDtosToReminders(listOf(stored)))
    }
}
