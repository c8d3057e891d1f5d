/*
 * Dispatches a BaseSideEffect to the MvvmFragment held as this function reference's receiver.
 * HideKeyboard, ShowError, ShowSuccess and ShowUnknownError each lead to a fragment call or a
 * toast. Any other effect, such as ShowText or Empty, does nothing, and every call returns Unit.
 */
package io.ralravio.core.presentation.mvvm;

import android.widget.Toast;

import unnamed.StringResourceIds10;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

@SuppressWarnings("unchecked")
public final class BaseSideEffectHandler extends FunctionReferenceImpl implements Function1 {


    public BaseSideEffectHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object effect) {


        BaseSideEffect se = (BaseSideEffect) effect;
        MvvmFragment view = (MvvmFragment) this.receiver;

        if (se instanceof BaseSideEffect.HideKeyboard) {
            view.hideKeyboard(view.requireView());

        } else if (se instanceof BaseSideEffect.ShowError) {
            view.showErrorMessage(((BaseSideEffect.ShowError) se).error);

        } else if (se instanceof BaseSideEffect.ShowSuccess) {
            view.showSuccessMessage(((BaseSideEffect.ShowSuccess) se).message);

        } else if (se instanceof BaseSideEffect.ShowUnknownError) {
            // Duration 0 is Toast.LENGTH_SHORT; requireContext throws IllegalStateException when
            // the fragment is not attached.
            Toast.makeText(view.requireContext(), StringResourceIds10.unknown_error, 0).show();
        }

        return Unit.INSTANCE;
    }
}
