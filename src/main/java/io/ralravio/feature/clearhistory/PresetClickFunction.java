package io.ralravio.feature.clearhistory;

import unnamed.ClearHistoryPreset;
import unnamed.Invokable1;
import unnamed.MethodReference;
import unnamed.UnitValue;

/**
 * Forwards the preset picked in the panel to onPresetClick. A null preset throws before reaching
 * the view model.
 */
public final class PresetClickFunction extends MethodReference implements Invokable1 {
    @Override
    public final Object invoke(Object obj) {
        ClearHistoryPreset preset = (ClearHistoryPreset) obj;
        preset.getClass();
        ((ClearChatHistoryViewModel) this.receiver).onPresetClick(preset);
        return UnitValue.INSTANCE;
    }

    public PresetClickFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
