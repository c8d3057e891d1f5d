/*
 * Shows the picker each side effect asks for and writes the user's confirmed choice back into the
 * view model's store. A date pick replaces only the calendar date of selectedTime, and a time pick
 * replaces only its hour and minute; the other state fields are copied unchanged. Only
 * positive-button listeners are registered, so dismissing a dialog leaves the state as it was.
 */
package io.ralravio.feature.reminders.create;

import android.text.format.DateFormat;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;

import unnamed.CreateReminderState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SideEffectHandler extends FunctionReferenceImpl implements Function1 {
    public SideEffectHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        CreateReminderSideEffect effect = (CreateReminderSideEffect) obj;
        CreateReminderFragment createReminderFragment = (CreateReminderFragment) this.receiver;
        CreateReminderFragment.Companion companion = CreateReminderFragment.companion;
        if (effect instanceof CreateReminderSideEffect.ShowDatePicker) {
            long selectionMillis = ((CreateReminderSideEffect.ShowDatePicker) effect).selectionMillis;
            MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
            builder.setSelection(selectionMillis);
            MaterialDatePicker<Long> datePicker = builder.build();
            CreateReminderViewModel createReminderViewModel = createReminderFragment.getViewModel();
            datePicker.addOnPositiveButtonClickListener(millis -> {
                // The picker reports UTC midnight in epoch millis, so converting in UTC recovers
                // the chosen day. Using the device zone could land on the previous day west of
                // UTC.
                LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneId.of("UTC")).toLocalDate();
                createReminderViewModel.store.updateState(state -> {
                    OffsetDateTime time = state.selectedTime;
                    // The existing local time and offset are kept, so picking a date does not
                    // change the reminder's time of day.
                    return state.copy(OffsetDateTime.of(date, time.toLocalTime(), time.getOffset()), state.postPreview, state.isPostLoading, state.isSubmitting);
                });
            });
            datePicker.show(createReminderFragment.getChildFragmentManager(), "reminder_date_picker");
        } else {
            if (!(effect instanceof CreateReminderSideEffect.ShowTimePicker)) {
                // Any effect type other than the two handled here throws instead of being ignored.
                throw new NoWhenBranchMatchedException();
            }
            CreateReminderSideEffect.ShowTimePicker showTimePicker = (CreateReminderSideEffect.ShowTimePicker) effect;
            int hour = showTimePicker.hour;
            int minute = showTimePicker.minute;
            // 1 selects the 24-hour clock, 0 the 12-hour clock
            int timeFormat = DateFormat.is24HourFormat(createReminderFragment.getContext()) ? 1 : 0;
            MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
            builder.setTimeFormat(timeFormat);
            builder.setHour(hour);
            builder.setMinute(minute);
            MaterialTimePicker timePicker = builder.build();
            timePicker.addOnPositiveButtonClickListener(view -> {
                // The view model is fetched when the time is confirmed, whereas the date branch
                // captures it when the picker is built.
                CreateReminderViewModel model = createReminderFragment.getViewModel();
                // Hour and minute are read from the picker on confirmation. withHour and
                // withMinute keep the date, offset, seconds and nanoseconds of selectedTime.
                model.store.updateState(state -> state.copy(state.selectedTime.withHour(timePicker.getHour()).withMinute(timePicker.getMinute()), state.postPreview, state.isPostLoading, state.isSubmitting));
            });
            timePicker.show(createReminderFragment.getChildFragmentManager(), "reminder_time_picker");
        }
        return Unit.INSTANCE;
    }
}
