/*
 * Forwards local and remote video sinks to the WebRTC client held by CallsRepository. Each method
 * fetches the client afresh and does nothing if there is none. Calls made while no client exists
 * are dropped without error.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient;

import javax.inject.Inject;

import org.webrtc.VideoSink;

public final class CallMediaController {
    public final CallsRepository callsRepository;

    @Inject
    public CallMediaController(CallsRepository callsRepository) {
        this.callsRepository = callsRepository;
    }

    /**
     * The client is read on every call rather than cached, so the sink goes to whichever client
     * the repository holds at that moment.
     */
    public final void addLocalVideoSink(VideoSink videoSink) {
        RalravioWebRTCClient client = this.callsRepository.getClient();
        if (client != null) {
            client.addLocalVideoSink(videoSink);
        }
    }

    /**
     * This uses the same null check as the local case, but attaches the sink to the client's
     * remote side.
     */
    public final void addRemoteVideoSink(VideoSink videoSink) {
        RalravioWebRTCClient client = this.callsRepository.getClient();
        if (client != null) {
            client.addRemoteVideoSink(videoSink);
        }
    }

    public final void removeLocalVideoSink(VideoSink videoSink) {
        RalravioWebRTCClient client = this.callsRepository.getClient();
        if (client != null) {
            client.removeLocalVideoSink(videoSink);
        }
    }

    public final void removeRemoteVideoSink(VideoSink videoSink) {
        RalravioWebRTCClient client = this.callsRepository.getClient();
        if (client != null) {
            client.removeRemoteVideoSink(videoSink);
        }
    }
}
