/*
 * Turns a time-button click into a ShowTimePicker effect preselected at the current choice.
 */
package io.ralravio.feature.reminders.create;

import java.time.OffsetDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimeClickHandler extends FunctionReferenceImpl implements Function0 {
    public TimeClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        CreateReminderViewModel createReminderViewModel = (CreateReminderViewModel) this.receiver;
        OffsetDateTime offsetDateTime = createReminderViewModel.store.getState().getValue().selectedTime;
        // Only the hour and minute are sent; for example, 14:05 opens the picker at 14 and 5.
        // SideEffectHandler later writes the confirmed values back onto this same selectedTime, so
        // its date and offset are kept.
        createReminderViewModel.effects.offerEffect(new CreateReminderSideEffect.ShowTimePicker(offsetDateTime.getHour(), offsetDateTime.getMinute()));
        return Unit.INSTANCE;
    }
}
