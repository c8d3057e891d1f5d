/*
 * Contract for joining and leaving a room and for supplying the WebRTC EGL context.
 */
package unnamed;

import org.webrtc.EglBase;

public interface RoomClient {

    void connectToRoom();

    void disconnectFromRoom();

    EglBase.Context getEglBaseContext();
}
