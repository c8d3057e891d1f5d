package io.ralravio.feature.attachmenu.datetime;

import io.ralravio.core.domain.attach.BuildDateTimeLabelUseCase;
import io.ralravio.core.domain.attach.GetDefaultTimeZoneUseCase;
import io.ralravio.core.domain.attach.GetTimeZonesUseCase;
import io.ralravio.core.domain.attach.SendDateTimeLabelUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;

import javax.inject.Inject;

import unnamed.AttachmentArguments;
import unnamed.CompositionInfo;
import unnamed.DateTimeViewState;
import unnamed.FlowUtils;
import unnamed.MultiInvokeFunction;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import unnamed.dda;
import unnamed.hd4;
import unnamed.t14;

/**
 * View model for the date-time attach screen. It keeps view state in a store and sends one-shot
 * effects through a separate channel.
 */
public final class DateTimeViewModel extends BaseViewModel
        implements StateHolder, ScreenContext {
    public final AttachmentArguments context;
    public final BuildDateTimeLabelUseCase buildLabelUseCase;
    public final SendDateTimeLabelUseCase sendLabelUseCase;
    public final StoreProvider<DateTimeViewState> state;
    public final SideEffectsImpl<DateTimeEffect> sideEffects;

    @Inject
    public DateTimeViewModel(
            AttachmentArguments context,
            BuildDateTimeLabelUseCase buildLabelUseCase,
            SendDateTimeLabelUseCase sendLabelUseCase,
            GetTimeZonesUseCase timeZonesUseCase,
            GetDefaultTimeZoneUseCase defaultTimeZoneUseCase
    ) {
        // getClass() throws NullPointerException on a null argument. These checks run before
        // super(), so a missing dependency fails before any state exists.
        context.getClass();
        buildLabelUseCase.getClass();
        sendLabelUseCase.getClass();
        timeZonesUseCase.getClass();
        defaultTimeZoneUseCase.getClass();
        super();
        // The two time-zone use cases are not kept in fields. Only the initial reduce below uses
        // them.
        this.state = new StoreProvider<>(new DateTimeViewState(null, false, null, null, null, 31, null));
        this.sideEffects = new SideEffectsImpl<>();
        this.context = context;
        this.buildLabelUseCase = buildLabelUseCase;
        this.sendLabelUseCase = sendLabelUseCase;
        // This must run after state is assigned, because reduce writes through this.state. reduce
        // also passes this view model out while the constructor is still running.
        reduce(new CompositionInfo(timeZonesUseCase, defaultTimeZoneUseCase));
    }

    // Wraps the transform together with this view model before handing it to the state store.
    public final void reduce(hd4<? super DateTimeViewState, DateTimeViewState> transform) {
        MultiInvokeFunction update = new MultiInvokeFunction(29, transform, this);
        this.state.updateState(update);
    }

    @Override
    public final t14<DateTimeEffect> getSideEffects() {
        return FlowUtils.V(this.sideEffects.effects);
    }

    @Override
    public final dda<DateTimeViewState> getState() {
        return this.state.getState();
    }

    @Override
    public final void offerEffect(Object rawEffect) {
        // An argument that is not a DateTimeEffect throws ClassCastException here. A null passes
        // the cast and is then rejected by getClass().
        DateTimeEffect effect = (DateTimeEffect) rawEffect;
        effect.getClass();
        this.sideEffects.offerEffect(effect);
    }

    @Override
    public final void updateState(hd4 transform) {
        // Unlike reduce, this hands the transform to the store without wrapping it.
        transform.getClass();
        this.state.updateState(transform);
    }
}
