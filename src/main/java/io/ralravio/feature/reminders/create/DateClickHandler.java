package io.ralravio.feature.reminders.create;

import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.Unit;
import unnamed.CreateReminderState;

public final class DateClickHandler extends FunctionReference implements Function0 {
    public DateClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        CreateReminderViewModel createReminderViewModel = (CreateReminderViewModel) this.receiver;
        createReminderViewModel.effects.offerEffect(new CreateReminderSideEffect.ShowDatePicker(((CreateReminderState) createReminderViewModel.store.getState().getValue()).selectedTime.toInstant().toEpochMilli()));
        return Unit.INSTANCE;
    }
}
