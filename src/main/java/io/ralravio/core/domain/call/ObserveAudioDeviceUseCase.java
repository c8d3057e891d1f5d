/*
 * Exposes the call repository's audio device flow so that callers can observe device state.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import unnamed.AudioDeviceState;

public final class ObserveAudioDeviceUseCase {
    public final CallsRepository callsRepository;

    @Inject
    public ObserveAudioDeviceUseCase(CallsRepository callsRepository) {
        this.callsRepository = callsRepository;
    }

    /** The active call's audio devices and the selected one. */
    public final Flow<AudioDeviceState> observeAudioDeviceState() {
        // Returns the repository's flow as is, with no mapping, filtering or dispatcher change.
        return callsRepository.getAudioDevice();
    }
}
