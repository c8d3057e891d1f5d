package io.ralravio.feature.clearhistory;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.f;

import java.util.AbstractCollection;

import unnamed.DateField;
import unnamed.Invokable1;
import unnamed.ListenerAdapter;
import unnamed.MethodReference;
import unnamed.MultiInvokeFunction;
import unnamed.UnitValue;
import unnamed.Unreachable;

/**
 * Handles side effects for the fragment. ShowDatePicker is the only kind handled, and any other
 * kind reaches Unreachable.fail.
 */
public final class SideEffectFunction extends MethodReference implements Invokable1 {
    @Override
    public final Object invoke(Object obj) {
        ClearChatHistorySideEffect effect = (ClearChatHistorySideEffect) obj;
        effect.getClass();
        Fragment clearChatHistoryFragment = (ClearChatHistoryFragment) this.receiver;
        ClearChatHistoryFragment.Companion companion = ClearChatHistoryFragment.Companion;
        clearChatHistoryFragment.getClass();
        if (effect instanceof ClearChatHistorySideEffect.ShowDatePicker) {
            ClearChatHistorySideEffect.ShowDatePicker picker = (ClearChatHistorySideEffect.ShowDatePicker) effect;
            CalendarConstraints.b constraintsBuilder = new CalendarConstraints.b();
            constraintsBuilder.b = picker.maxMillis;
            // DateValidatorPointBackward accepts only days on or before maxMillis, so future days
            // cannot be chosen.
            constraintsBuilder.e = new DateValidatorPointBackward(picker.maxMillis);
            CalendarConstraints constraints = constraintsBuilder.a();
            f.b pickerBuilder = f.b.b();
            pickerBuilder.d = picker.selectionMillis;
            pickerBuilder.b = constraints;
            f build = pickerBuilder.a();
            DateField field = picker.field;
            AbstractCollection activeListeners = build.a;
            // The listener set is cleared and refilled so the picker reports to exactly one
            // callback, for this field.
            activeListeners.clear();
            MultiInvokeFunction multiInvokeFunction = new MultiInvokeFunction(22, clearChatHistoryFragment, field);
            activeListeners.add(new ListenerAdapter(1, multiInvokeFunction));
            // The tag includes the field name. onViewCreated looks pickers up by this exact tag to
            // reattach listeners after recreation, so both places must change together.
            build.show(clearChatHistoryFragment.getChildFragmentManager(), "clear_history_date_picker_" + field.name());
            return UnitValue.INSTANCE;
        }
        Unreachable.fail();
        return null;
    }

    public SideEffectFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
