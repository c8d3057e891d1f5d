package io.ralravio.feature.reminders.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * Exposes the fragment's onBackPressed as a no-argument callback; the receiver must be a
 * CreateReminderFragment.
 */
public final class BackPressedHandler extends FunctionReferenceImpl implements Function0 {
    public BackPressedHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        ((CreateReminderFragment) this.receiver).onBackPressed();
        return Unit.INSTANCE;
    }
}
