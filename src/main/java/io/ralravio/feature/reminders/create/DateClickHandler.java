/*
 * Turns a date-button click into a ShowDatePicker effect for the current selection.
 */
package io.ralravio.feature.reminders.create;

import java.time.ZoneOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DateClickHandler extends FunctionReferenceImpl implements Function0 {
    public DateClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        CreateReminderViewModel createReminderViewModel = (CreateReminderViewModel) this.receiver;
        // The local date of selectedTime is re-expressed as UTC midnight, the form the Material
        // date picker uses for selections. Example: 00:30 at +02:00 keeps its own calendar day
        // rather than shifting to the previous UTC day.
        createReminderViewModel.effects.offerEffect(new CreateReminderSideEffect.ShowDatePicker(createReminderViewModel.store.getState().getValue().selectedTime.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
        return Unit.INSTANCE;
    }
}
