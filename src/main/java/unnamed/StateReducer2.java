/*
 * Reducer function that returns a copy of a call state carrying the payload given at construction.
 * Kind 0 copies a CallViewState, and any other kind copies a CallStateEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateReducer2 implements Function1 {
    /**
     * Selects the copy branch; the argument passed to invoke must have the matching type, or the
     * cast throws.
     */
    public final int kind;
    public final AudioDeviceState payload;

    public StateReducer2(AudioDeviceState payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // copies the given state, replacing only the audio device
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CallViewState.copy((CallViewState) obj, null, 0, null, false, false, null, false, false, false, false, this.payload, false, null,
                        null, null, null, false, false, null, null, null, 2096127);
            default:
                return CallStateEvent.copy$default((CallStateEvent) obj, 0, false, null, this.payload, false, false, null, false, false, 503);
        }
    }
}
