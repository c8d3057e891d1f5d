/*
 * Turns the camera of the active call on or off through the WebRTC client and returns the videoOff
 * flag of the repository's state manager as read after the change. The same flag, read beforehand,
 * picks whether enableCamera or disableCamera runs. Both reads hold the state manager's lock.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;
import io.ralravio.core.data.call.CallsStateManager;
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient;
import io.ralravio.webrtc.webrtc.entity.exceptions.NoActiveCallException;

import javax.inject.Inject;

public final class ToggleCameraUseCase {
    public final CallsRepository callsRepository;

    @Inject
    public ToggleCameraUseCase(CallsRepository callsRepository) {
        this.callsRepository = callsRepository;
    }

    public final boolean toggleCamera() {
        try {
            CallsRepository repository = this.callsRepository;
            CallsStateManager stateManager = repository.getCallsStateManager();
            RalravioWebRTCClient client = repository.getClient();
            // Without a client nothing is toggled. NoActiveCallException reaches the caller
            // through the catch below unchanged.
            if (client == null) {
                throw new NoActiveCallException();
            }
            boolean cameraEnabled;
            synchronized (stateManager.lock) {
                cameraEnabled = stateManager.videoOff;
            }
            // This value is videoOff: true runs enableCamera and false runs disableCamera.
            if (cameraEnabled) {
                client.enableCamera();
            } else {
                client.disableCamera();
            }
            boolean cameraEnabledAfter;
            // The flag is read again under the lock, so the returned value is the state after the
            // client call, not the value chosen from.
            synchronized (stateManager.lock) {
                cameraEnabledAfter = stateManager.videoOff;
            }
            return cameraEnabledAfter;
        } catch (Throwable thrown) {
            // Throws the original throwable itself, checked or not, so callers see the real
            // exception type and not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
