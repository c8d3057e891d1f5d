/*
 * Handles the effects that ClearChatHistoryFragment collects. For ShowDatePicker, it builds a
 * MaterialDatePicker limited to days up to maxMillis, preselects selectionMillis, wires the
 * positive button to the fragment's onDatePicked and shows the picker in the child fragment
 * manager. Any other effect type throws NoWhenBranchMatchedException.
 */
package io.ralravio.feature.clearhistory;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import unnamed.DateField;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SideEffectFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ClearChatHistorySideEffect effect = (ClearChatHistorySideEffect) obj;
        effect.getClass();
        Fragment clearChatHistoryFragment = (ClearChatHistoryFragment) this.receiver;
        ClearChatHistoryFragment.Companion companion = ClearChatHistoryFragment.Companion;
        clearChatHistoryFragment.getClass();
        if (effect instanceof ClearChatHistorySideEffect.ShowDatePicker) {
            ClearChatHistorySideEffect.ShowDatePicker picker = (ClearChatHistorySideEffect.ShowDatePicker) effect;
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            // setEnd bounds the months the calendar shows, while the validator disables single
            // days after maxMillis; DateValidatorPointBackward.before keeps days up to and
            // including that point selectable.
            constraintsBuilder.setEnd(picker.maxMillis);
            constraintsBuilder.setValidator(DateValidatorPointBackward.before(picker.maxMillis));
            CalendarConstraints constraints = constraintsBuilder.build();
            MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
            pickerBuilder.setSelection(picker.selectionMillis);
            pickerBuilder.setCalendarConstraints(constraints);
            MaterialDatePicker<Long> build = pickerBuilder.build();
            // field is captured in a local so the listener reports which end of the range was
            // picked.
            DateField field = picker.field;
            build.clearOnPositiveButtonClickListeners();
            build.addOnPositiveButtonClickListener(selection -> ((ClearChatHistoryFragment) clearChatHistoryFragment).onDatePicked(field, selection));
            // The tag includes the DateField name so that onViewCreated can find this picker after
            // recreation and reattach the listener; both places must build the tag the same way.
            build.show(clearChatHistoryFragment.getChildFragmentManager(), "clear_history_date_picker_" + field.name());
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    public SideEffectFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
