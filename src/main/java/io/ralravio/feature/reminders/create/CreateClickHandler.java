/*
 * Adapts the view model's create action into a no-argument function for the screen's create
 * button.
 */
package io.ralravio.feature.reminders.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateClickHandler extends FunctionReferenceImpl implements Function0 {
    public CreateClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        CreateReminderViewModel createReminderViewModel = (CreateReminderViewModel) this.receiver;
        // The store's selectedTime is read when the click happens, so any date or time picked
        // earlier is the value submitted.
        createReminderViewModel.createReminder(createReminderViewModel.store.getState().getValue().selectedTime);
        return Unit.INSTANCE;
    }
}
