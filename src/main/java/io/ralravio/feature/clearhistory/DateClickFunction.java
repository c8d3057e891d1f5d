/*
 * Function reference for tapping the From or To field. It picks the day to preselect and uses
 * today as the upper bound, converts both to UTC-midnight millis and offers a ShowDatePicker
 * effect, which the fragment turns into a MaterialDatePicker.
 */
package io.ralravio.feature.clearhistory;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneOffset;

import unnamed.ClearChatHistoryState;
import unnamed.DateField;
import unnamed.StateHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DateClickFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        DateField field = (DateField) obj;
        field.getClass();
        ClearChatHistoryViewModel clearChatHistoryViewModel = (ClearChatHistoryViewModel) this.receiver;
        Clock clock = clearChatHistoryViewModel.clock;
        StateHolder<ClearChatHistoryState> stateHolder = clearChatHistoryViewModel.stateHolder;
        LocalDate initial = null;
        switch (field) {
            case From: {
                initial = stateHolder.getState().getValue().from;
                break;
            }
            case To: {
                initial = stateHolder.getState().getValue().to;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // A missing end of the range falls back to today on the injected clock.
        if (initial == null) {
            initial = LocalDate.now(clock);
        }
        initial.getClass();
        // The local date is expressed as midnight UTC because the picker works on UTC-midnight
        // values; for example, the day after the epoch start becomes 86400000 whatever the device
        // zone, and onDatePicked converts back the same way.
        long atStartOfDay = initial.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // Today is read again from the clock, separately from the fallback above, to cap the
        // picker at the current day.
        LocalDate now = LocalDate.now(clock);
        now.getClass();
        long maxMillis = now.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        ClearChatHistorySideEffect.ShowDatePicker showDatePicker = new ClearChatHistorySideEffect.ShowDatePicker(field, atStartOfDay, maxMillis);
        clearChatHistoryViewModel.effectHolder.offerEffect(showDatePicker);
        return Unit.INSTANCE;
    }

    public DateClickFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
