/*
 * Turns a preset choice into an immediate reminder, with no date or time picker shown.
 */
package io.ralravio.feature.reminders.create;

import java.time.OffsetDateTime;

import unnamed.ReminderPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PresetSelectedHandler extends FunctionReferenceImpl implements Function1 {
    public PresetSelectedHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ReminderPreset preset = (ReminderPreset) obj;
        CreateReminderViewModel createReminderViewModel = (CreateReminderViewModel) this.receiver;
        // The time is now in the system default offset plus the preset's seconds. Example: a
        // 3600-second preset chosen at 14:00 creates a reminder at 15:00.
        OffsetDateTime remindAt = OffsetDateTime.now().plusSeconds(preset.getSeconds());
        createReminderViewModel.createReminder(remindAt);
        return Unit.INSTANCE;
    }
}
