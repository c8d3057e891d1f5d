package io.ralravio.feature.attachmenu.datetime;

import io.ralravio.core.domain.attach.BuildDateTimeLabelUseCase;
import io.ralravio.core.domain.attach.GetDefaultTimeZoneUseCase;
import io.ralravio.core.domain.attach.GetTimeZonesUseCase;
import io.ralravio.core.domain.attach.SendDateTimeLabelUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import javax.inject.Inject;

import kotlinx.collections.immutable.ExtensionsKt;

import unnamed.AttachmentArguments;
import unnamed.DateTimeViewState;
import unnamed.TimeZoneOption;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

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
        super();
        // getClass() throws NullPointerException on a null argument, so a missing dependency fails
        // before any state exists.
        context.getClass();
        buildLabelUseCase.getClass();
        sendLabelUseCase.getClass();
        timeZonesUseCase.getClass();
        defaultTimeZoneUseCase.getClass();
        // The two time-zone use cases are not kept in fields. Only the initial reduce below uses
        // them.
        this.state = new StoreProvider<>(new DateTimeViewState());
        this.sideEffects = new SideEffectsImpl<>();
        this.context = context;
        this.buildLabelUseCase = buildLabelUseCase;
        this.sendLabelUseCase = sendLabelUseCase;
        // This must run after state is assigned, because reduce writes through this.state. updateState
        // also passes this view model out while the constructor is still running.
        // The offered zones, with the device's own picked first.
        TimeZoneOption defaultTimeZone = defaultTimeZoneUseCase.invoke();
        reduce(model -> model.copy(model.getDateTime(), model.getWithDate(),
                ExtensionsKt.toImmutableList(GetTimeZonesUseCase.listTimeZones()), defaultTimeZone, model.getLabel()));
    }

    // Wraps the transform together with this view model before handing it to the state store.
    public final void reduce(Function1<? super DateTimeViewState, DateTimeViewState> transform) {
        Function1<DateTimeViewState, DateTimeViewState> update = model -> {
            // The editor's result, not the incoming model, is the base for the new label.
            DateTimeViewState edited = transform.invoke(model);
            TimeZoneOption timeZone = edited.getTimeZone();
            // The label is the time, optionally with the date, followed by the lowercased zone
            // title. Example: 09:05 in zone "UTC" gives "09:05@utc". Without a zone it is empty.
            String label = timeZone == null ? "" : edited.getDateTime().format(DateTimeFormatter.ofPattern(edited.getWithDate() ? "yyyy-MM-dd'T'HH:mm" : "HH:mm"))
                    + "@" + timeZone.getTitle().toLowerCase(Locale.ROOT);
            return edited.copy(edited.getDateTime(), edited.getWithDate(), edited.getTimeZones(), timeZone, label);
        };
        this.state.updateState(update);
    }

    @Override
    public final Flow<DateTimeEffect> getSideEffects() {
        return FlowKt.receiveAsFlow(this.sideEffects.effects);
    }

    @Override
    public final StateFlow<DateTimeViewState> getState() {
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
    public final void updateState(Function1 transform) {
        // Unlike reduce, this hands the transform to the store without wrapping it.
        transform.getClass();
        this.state.updateState(transform);
    }
}
