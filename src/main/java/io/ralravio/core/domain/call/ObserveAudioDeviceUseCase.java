package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import javax.inject.Inject;

public final class ObserveAudioDeviceUseCase {
    public final CallsRepository callsRepository;

    /**
     * Built through Toothpick with the repository from the requesting scope.
     */
    @Inject
    public ObserveAudioDeviceUseCase(CallsRepository callsRepository) {
        this.callsRepository = callsRepository;
    }
}
