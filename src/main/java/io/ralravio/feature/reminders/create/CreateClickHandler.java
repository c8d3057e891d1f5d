package io.ralravio.feature.reminders.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateClickHandler extends FunctionReferenceImpl implements Function0 {
    public CreateClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        CreateReminderViewModel createReminderViewModel = (CreateReminderViewModel) this.receiver;
        createReminderViewModel.createReminder(createReminderViewModel.store.getState().getValue().selectedTime);
        return Unit.INSTANCE;
    }
}
