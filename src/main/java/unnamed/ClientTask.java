/*
 * Runnable that performs one of four client actions, picked by the kind given at construction, so
 * one class can be scheduled for reconnecting, ICE-failure handling, muting the microphone on
 * start, or socket-open handling.
 */
package unnamed;

import io.ralravio.webrtc.webrtc.RalravioWebRTCClient;
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient.WebSocketListener;

public final class ClientTask implements Runnable {
    public final int kind;
    public final RalravioWebRTCClient client;
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RalravioWebRTCClient.launchReconnect(this.client);
                return;
            case 1:
                RalravioWebRTCClient.handleIceFailure(this.client);
                return;
            case 2:
                RalravioWebRTCClient.muteMicrophoneOnStart(this.client);
                return;
            // Any kind other than 0, 1 or 2, including negatives, runs the socket-open handler.
            default:
                WebSocketListener.onSocketOpen(this.client);
                return;
        }
    }
    public ClientTask(RalravioWebRTCClient ralravioWebRTCClient, int i) {
        this.kind = i;
        this.client = ralravioWebRTCClient;
    }
}
