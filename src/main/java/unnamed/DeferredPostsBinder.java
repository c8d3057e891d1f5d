/*
 * Wraps one of three DeferredPostsSendFragment operations, each given the fragment, a Calendar and
 * the view binding, as a single-argument function over the binding. The kind chosen at
 * construction selects which operation runs when the function is invoked.
 */
package unnamed;

import io.ralravio.databinding.FragmentDeferredPostsSendBinding;

import java.util.Calendar;
import kotlin.jvm.functions.Function1;

public final class DeferredPostsBinder implements Function1 {
    public final int kind;
    public final DeferredPostsSendFragment fragment;
    public final Calendar calendar;

    /**
     * Shortcut constructor that fixes kind to 2, so invoking it always runs applySchedule.
     */
    public DeferredPostsBinder(Calendar date, DeferredPostsSendFragment fragment) {
        this.kind = 2;
        this.calendar = date;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DeferredPostsSendFragment fragment = this.fragment;
        Calendar calendar = this.calendar;
        FragmentDeferredPostsSendBinding vb = (FragmentDeferredPostsSendBinding) obj;
        // Kind 0 applies the date, 1 the time, and any other value the schedule.
        switch (kind) {
            case 0:
                return DeferredPostsSendFragment.applyDate(fragment, calendar, vb);
            case 1:
                return DeferredPostsSendFragment.applyTime(fragment, calendar, vb);
            default:
                return DeferredPostsSendFragment.applySchedule(fragment, calendar, vb);
        }
    }

    public DeferredPostsBinder(DeferredPostsSendFragment fragment, Calendar calendar, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.calendar = calendar;
    }
}
