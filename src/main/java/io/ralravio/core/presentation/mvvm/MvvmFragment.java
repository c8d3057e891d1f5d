/*
 * Base fragment that builds its view model in onCreate from the fragment's scope through a lazily
 * made ViewModelFactory. In onViewCreated it routes the view model's base side effects to
 * BaseSideEffectHandler, and onResume is forwarded to the view model. onCreate must run before
 * getViewModel, so onViewCreated and onResume depend on that order.
 */
package io.ralravio.core.presentation.mvvm;

import android.os.Bundle;
import android.view.View;

import toothpick.Scope;

import unnamed.FragmentUtil;
import unnamed.ViewBindingFragment;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Фрагмент для MVVM паттерна.
 * */

public abstract class MvvmFragment<VB extends ViewBinding, VM extends BaseViewModel> extends ViewBindingFragment<VB> {



    public VM viewModel;
    /**
     * The factory is built on the first getValue, which happens in onCreate, and the same instance
     * is returned afterwards.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelFactory(this));


    public final VM getViewModel() {
        VM res = this.viewModel;
        if (res == null) {
            // Reached when the field is read before onCreate. If the call returns, throw null raises
            // a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            return res;
        }
    }



    @SuppressWarnings("unchecked")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scope parentScope = this.getScope();
        ViewModelFactory module = (ViewModelFactory)this.viewModelLazy.getValue();
        // The cast is unchecked, so a view model of another type fails only later, with
        // ClassCastException where VM is used.
        VM viewModel1 = (VM)ViewModelFactoryKt.createViewModel(parentScope, module);
        this.viewModel = viewModel1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The handler holds this fragment as receiver, so each collected effect reaches
        // BaseSideEffectHandler.invoke together with this fragment.
        FragmentUtil.collectWhenStarted(this, this.getViewModel().getBaseSideEffects(), new BaseSideEffectHandler(1, this, MvvmFragment.class, "handleBaseSideEffect", "handleBaseSideEffect(Lio/ralravio/core/presentation/mvvm/BaseSideEffect;)V", 0));

    }

    @Override
    public void onResume() {
        super.onResume();
        VM viewModel1 = this.getViewModel();
        // Runs after super.onResume, so the fragment's own resume work is done before the view
        // model is told.
        viewModel1.onResume();
    }


}
