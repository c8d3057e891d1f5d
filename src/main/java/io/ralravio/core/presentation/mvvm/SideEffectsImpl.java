/*
 * Queues the side effects of one screen in a channel and exposes them as a flow; offerEffect
 * writes into and getSideEffects reads from that same channel.
 */
package io.ralravio.core.presentation.mvvm;

import javax.inject.Inject;

import unnamed.ScreenContext;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SideEffectsImpl<SideEffect> implements ScreenContext<SideEffect> {

    // Канал эффектов без ограничения ёмкости
    public final Channel<SideEffect> effects = ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    @Override
    public final void offerEffect(SideEffect sideEffect) {
        // Capacity Integer.MAX_VALUE is Channel.UNLIMITED, so offer does not drop an effect for
        // lack of space; its boolean result is ignored.
        this.effects.offer(sideEffect);
    }

    @Override
    public final Flow<SideEffect> getSideEffects() {
        // receiveAsFlow hands each effect to one collector only, so two collectors would split the
        // effects between them.
        return FlowKt.receiveAsFlow(this.effects);

    }

    @Inject
    public SideEffectsImpl() {
    }



}
