package io.ralravio.feature.attachmenu.datetime

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import unnamed.AppEvent
import unnamed.DateTimeLabelPayload
import unnamed.DateTimeViewState
import unnamed.MenuEvent

/**
 * The attach menu's date-time tab: the label as it will be inserted, the date, time and time zone
 * (each opens its picker), whether the label carries the date, and the insert button.
 */
@Composable
fun DateTimeTabContent(state: DateTimeViewState, viewModel: DateTimeViewModel, modifier: Modifier = Modifier) {
    Column(modifier.padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.attach_datetime_preview_label))
        Text(state.label)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.attach_datetime_add_date))
            Switch(checked = state.withDate, onCheckedChange = { withDate -> viewModel.reduce { it.copy(withDate = withDate) } })
        }
        if (state.withDate) {
            TextButton(onClick = {
                // The date picker gets the picked date at midnight UTC; the time of day is dropped.
                val date = viewModel.state.state.value.dateTime.toLocalDate()
                viewModel.offerEffect(DateTimeEffect.ShowDatePicker(date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()))
            }) { Text(stringResource(R.string.attach_datetime_date) + " " + state.dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE)) }
        }
        TextButton(onClick = {
            val dateTime = viewModel.state.state.value.dateTime
            viewModel.offerEffect(DateTimeEffect.ShowTimePicker(dateTime.hour, dateTime.minute))
        }) { Text(stringResource(R.string.attach_datetime_time) + " " + state.dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))) }
        TextButton(onClick = {
            // The picker opens on the picked zone; -1 when none is picked.
            val current = viewModel.state.state.value
            viewModel.offerEffect(DateTimeEffect.ShowTimeZonePicker(current.timeZones, current.timeZones.indexOfFirst { zone -> zone.zoneId == current.timeZone?.zoneId }))
        }) { Text(stringResource(R.string.attach_datetime_timezone) + " " + (state.timeZone?.let { "${it.title} ${it.gmt}" } ?: "")) }
        Button(onClick = {
            // The label goes to the chat as an app event, which puts it into the chat's input.
            val label = viewModel.state.state.value.label
            viewModel.sendLabelUseCase.labelFormatter.tryEmit(AppEvent(MenuEvent.DATE_TIME_LABEL, DateTimeLabelPayload(viewModel.context.chatId, label)))
            viewModel.offerEffect(DateTimeEffect.Close.INSTANCE)
        }) { Text(stringResource(R.string.attach_datetime_insert)) }
    }
}
