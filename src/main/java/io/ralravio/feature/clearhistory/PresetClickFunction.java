/*
 * Function reference for choosing a range preset: it casts the argument to ClearHistoryPreset,
 * rejects null with NullPointerException and forwards to the view model's onPresetClick, which
 * sets a range ending today.
 */
package io.ralravio.feature.clearhistory;

import unnamed.ClearHistoryPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PresetClickFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ClearHistoryPreset preset = (ClearHistoryPreset) obj;
        preset.getClass();
        ((ClearChatHistoryViewModel) this.receiver).onPresetClick(preset);
        return Unit.INSTANCE;
    }

    public PresetClickFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
