package io.ralravio.feature.reminders.create;

import android.text.format.DateFormat;

import com.google.android.material.datepicker.f;
import com.google.android.material.timepicker.c;

import unnamed.ClickDispatcher;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.ListenerAdapter;
import unnamed.ReceiverCallbackAdapter;
import unnamed.Unit;
import unnamed.Unreachable;

public final class SideEffectHandler extends FunctionReference implements Function1 {
    public SideEffectHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        CreateReminderSideEffect effect = (CreateReminderSideEffect) obj;
        CreateReminderFragment createReminderFragment = (CreateReminderFragment) this.receiver;
        CreateReminderFragment.Companion companion = CreateReminderFragment.companion;
        if (effect instanceof CreateReminderSideEffect.ShowDatePicker) {
            long selectionMillis = ((CreateReminderSideEffect.ShowDatePicker) effect).selectionMillis;
            f.b builder = f.b.b();
            // Opens the picker on the view model's current selection, given in epoch millis.
            builder.d = selectionMillis;
            f datePicker = builder.a();
            // The chosen date goes to the view model's onDateSelected as a long.
            ReceiverCallbackAdapter dateSelected = new ReceiverCallbackAdapter(1, createReminderFragment.getViewModel(), CreateReminderViewModel.class, "onDateSelected", "onDateSelected(J)V", 0, 18);
            ListenerAdapter listener = new ListenerAdapter(2, dateSelected);
            // The listener is attached before show, so it is already in place when the first
            // selection arrives.
            datePicker.a.add(listener);
            // The date and time pickers use separate tags, so both can exist under the child
            // fragment manager without clashing.
            datePicker.show(createReminderFragment.getChildFragmentManager(), "reminder_date_picker");
        } else {
            if (!(effect instanceof CreateReminderSideEffect.ShowTimePicker)) {
                Unreachable.fail();
                return null;
            }
            CreateReminderSideEffect.ShowTimePicker showTimePicker = (CreateReminderSideEffect.ShowTimePicker) effect;
            int hour = showTimePicker.hour;
            int minute = showTimePicker.minute;
            // 1 selects the 24-hour clock, 0 the 12-hour clock
            int timeFormat = DateFormat.is24HourFormat(createReminderFragment.getContext()) ? 1 : 0;
            c.a builder = new c.a();
            builder.d(timeFormat);
            builder.b(hour);
            builder.c(minute);
            c timePicker = builder.a();
            // Holds both the fragment and this picker, so the listener can read the chosen time
            // back from the picker itself.
            ClickDispatcher listener = new ClickDispatcher(14, createReminderFragment, timePicker);
            timePicker.a.add(listener);
            timePicker.show(createReminderFragment.getChildFragmentManager(), "reminder_time_picker");
        }
        return Unit.INSTANCE;
    }
}
