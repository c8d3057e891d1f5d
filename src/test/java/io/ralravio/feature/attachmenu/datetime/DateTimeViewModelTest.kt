package io.ralravio.feature.attachmenu.datetime

import io.ralravio.core.domain.attach.BuildDateTimeLabelUseCase
import io.ralravio.core.domain.attach.GetDefaultTimeZoneUseCase
import io.ralravio.core.domain.attach.GetTimeZonesUseCase
import io.ralravio.core.domain.attach.SendDateTimeLabelUseCase
import java.time.LocalDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AttachmentArguments
import unnamed.AttachmentTab
import unnamed.EventBus

/** The date-time tab's label: the device's zone is picked first, the date joins the time on demand, and a label needs a zone. */
class DateTimeViewModelTest {
    private val deviceZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    private fun viewModel() = DateTimeViewModel(
        AttachmentArguments(5, false, false, AttachmentTab.Time), BuildDateTimeLabelUseCase(), SendDateTimeLabelUseCase(EventBus()),
        GetTimeZonesUseCase(), GetDefaultTimeZoneUseCase(GetTimeZonesUseCase()),
    )

    @Test
    fun theLabelFollowsTheDateTheZoneAndWhetherTheDateIsShown() {
        // A device on Etc/UTC keeps UTC's time: the registry's UTC entry is picked.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/UTC"))
        val model = viewModel()
        assertEquals("UTC", model.state.state.value.timeZone?.title)

        model.reduce { it.copy(dateTime = LocalDateTime.of(2026, 3, 9, 9, 5)) }
        assertEquals("09:05@utc", model.state.state.value.label)
        model.reduce { it.copy(withDate = true) }
        assertEquals("2026-03-09T09:05@utc", model.state.state.value.label)
        model.reduce { it.copy(timeZone = null) }
        assertEquals("", model.state.state.value.label)
    }
}
