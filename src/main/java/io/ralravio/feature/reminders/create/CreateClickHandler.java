package io.ralravio.feature.reminders.create;

import unnamed.CreateReminderState;
import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.Unit;

public final class CreateClickHandler extends FunctionReference implements Function0 {
    public CreateClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        CreateReminderViewModel createReminderViewModel = (CreateReminderViewModel) this.receiver;
        createReminderViewModel.createReminder(((CreateReminderState) createReminderViewModel.store.getState().getValue()).selectedTime);
        return Unit.INSTANCE;
    }
}
