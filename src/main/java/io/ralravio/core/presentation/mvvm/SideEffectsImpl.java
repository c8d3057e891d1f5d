package io.ralravio.core.presentation.mvvm;

import javax.inject.Inject;

import unnamed.ScreenContext;
import unnamed.dxd;
import unnamed.h91;
import unnamed.hl0;
import unnamed.t14;

/**
 * One effect channel per instance: offerEffect writes into effects, and getSideEffects exposes
 * that same channel to collectors.
 */
public final class SideEffectsImpl<SideEffect> implements ScreenContext<SideEffect> {

    // Канал эффектов без ограничения ёмкости
    public final hl0 effects = h91.a(Integer.MAX_VALUE, null, null, 6);

    @Override
    public final void offerEffect(SideEffect sideEffect) {
        this.effects.f(sideEffect);
    }

    @Override
    public final t14<SideEffect> getSideEffects() {
        return dxd.V(this.effects);

    }

    /**
     * Takes no arguments; the channel comes from the field initializer.
     */
    @Inject
    public SideEffectsImpl() {
    }



}
