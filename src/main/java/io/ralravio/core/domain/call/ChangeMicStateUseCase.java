/*
 * Toggles the microphone of the active call through the WebRTC client held by CallsRepository. It
 * reads the state manager's speakerOn flag under its lock both before and after the change.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;
import io.ralravio.core.data.call.CallsStateManager;
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient;
import io.ralravio.webrtc.webrtc.entity.exceptions.NoActiveCallException;

import javax.inject.Inject;

public final class ChangeMicStateUseCase {
    public final CallsRepository callsRepository;

    @Inject
    public ChangeMicStateUseCase(CallsRepository callsRepository) {
        this.callsRepository = callsRepository;
    }

    public final boolean toggleMicMute() {
        try {
            CallsRepository repository = this.callsRepository;
            CallsStateManager stateManager = repository.getCallsStateManager();
            RalravioWebRTCClient client = repository.getClient();
            // With no client there is no call to change, so a NoActiveCallException is thrown and
            // the catch below passes it on unchanged.
            if (client == null) {
                throw new NoActiveCallException();
            }
            boolean muted;
            synchronized (stateManager.lock) {
                muted = stateManager.speakerOn;
            }
            // The lock is not held across this call. The flag is read again afterwards so that the
            // returned value reflects the state after the client has acted.
            client.setMicrophoneMute(!muted);
            boolean mutedAfter;
            synchronized (stateManager.lock) {
                mutedAfter = stateManager.speakerOn;
            }
            return mutedAfter;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as Kotlin code does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
