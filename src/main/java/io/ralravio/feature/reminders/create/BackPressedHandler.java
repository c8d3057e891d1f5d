/*
 * Wraps the fragment's onBackPressed as a no-argument Kotlin function so the Compose screen can
 * call it. Invoking it exits through the view model's router and returns Unit.
 */
package io.ralravio.feature.reminders.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class BackPressedHandler extends FunctionReferenceImpl implements Function0 {
    public BackPressedHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((CreateReminderFragment) this.receiver).onBackPressed();
        return Unit.INSTANCE;
    }
}
