/*
 * Wraps one WebRTC peer connection to a single remote user (userId) on behalf of localUserId,
 * acting as its own PeerConnection.Observer. Observer callbacks are logged, and ICE connect or
 * fail events and new remote video tracks are forwarded to a weakly held delegate.
 * createOfferAndSend builds an offer, hands it to the delegate as a LocalOffer, then applies it
 * locally. The answer arrives later through setRemoteAnswer. peerConnection must be assigned
 * first, since each call on it is skipped while it is null.
 */
package io.ralravio.webrtc.webrtc

import java.lang.ref.WeakReference
import java.util.Date
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import timber.log.Timber
import unnamed.LocalOffer
import unnamed.LogCategory
import com.google.gson.JsonObject
import unnamed.tag

/**
 * The delegate is held weakly, so once it is collected every delegate call here is silently
 * dropped; localTimeStamp defaults to creation time in milliseconds and is copied into each offer.
 */
class UserPeerConnection(
    val userId: Int,
    val localUserId: Int,
    val peerConnectionDelegate: WeakReference<PeerConnectionDelegate>,
    private val callLog: WebRtcLogger,
    val localTimeStamp: Long = Date().time
) : PeerConnection.Observer {

    /**
     * Assigned in init and shared by setLocalDescription and setRemoteDescription, so its success
     * callback tells the two apart only by whether a remote description is already present.
     */
    val senderSdpObserver: SdpObserver

    var peerConnection: PeerConnection? = null

    private var localOfferSdp: SessionDescription? = null
    private var remoteAnswerSdp: SessionDescription? = null

    interface PeerConnectionDelegate {
        fun onIceConnectionFailed(user: Int)
        fun onIceConnectionRestored(user: Int)
        fun onRemoteVideoTrackAvailable(track: VideoTrack)
        fun onLocalOfferCreated(uconn: UserPeerConnection, offerIm: LocalOffer)
        fun onSuccessUserConnection(user: Int)
        fun onErrorUserConntection(user: Int, err: String)
        fun sendMessage(data: JsonObject): Boolean
    }

    val timeStamp: Long get() = this.localTimeStamp

    // Shared logger tagged with the call category
    private val log: Timber.Tree
        get() {
            val logger = Timber
            logger.tag(LogCategory.CALL)
            return logger
        }

    override fun onAddStream(stream: MediaStream) {
        log.i("$userId stream added")
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
        log.i("$userId ice candidates removed")
    }

    override fun onSignalingChange(state: PeerConnection.SignalingState) {
        callLog.signaling(state.name)
    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
        callLog.ice(state.name)

        // Only CONNECTED and FAILED reach the delegate; every other ICE state is just recorded by
        // callLog.
        when (state) {
            PeerConnection.IceConnectionState.CONNECTED -> {
                peerConnectionDelegate.get()?.onIceConnectionRestored(userId)
            }
            PeerConnection.IceConnectionState.FAILED -> {
                peerConnectionDelegate.get()?.onIceConnectionFailed(userId)
            }
            else -> {}
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        log.i("$userId ice receiving=$receiving")
    }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {
        log.i("$userId ice gathering=${state.name}")
    }

    override fun onRenegotiationNeeded() {
        log.i("$userId renegotiation needed")
    }

    override fun onIceCandidate(candidate: IceCandidate) {}


    override fun onDataChannel(channel: DataChannel) {}


    override fun onAddTrack(receiver: RtpReceiver, streams: Array<out MediaStream>) {
        try {
            // An empty streams array makes index 0 throw, and the catch swallows it, so nothing is
            // logged for that track.
            log.i("$userId track added audio=${streams[0].audioTracks.size}")

        } catch (e: Exception) {

        }

    }

    override fun onRemoveStream(stream: MediaStream) {
        log.i("$userId stream removed")
    }

  override  fun onTrack(transceiver: RtpTransceiver) {
        val track = transceiver.receiver.track()
        log.i("$userId track kind=${track?.kind()} state=${track?.state()}")
        if (track is VideoTrack) {
            peerConnectionDelegate.get()?.onRemoteVideoTrackAvailable(track)
        }
    }

    /**
     * Base constraints for every offer; the restart path copies these instead of adding to them,
     * so this shared instance keeps its three entries.
     */
    private val sdpMediaConstraints = MediaConstraints().apply {
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"))
    }


    private fun onError(fail: String) {
        log.e("sdp setFail err=${WebRtcLogger.sdpError(fail)}")
    }

    private fun setLocalOffer(offer: SessionDescription) {
        this.localOfferSdp = offer
        peerConnection?.setLocalDescription(senderSdpObserver, offer)
    }

    /**
     * Failures while applying the answer end in onError, which only logs; nothing reaches the
     * delegate.
     */
    fun setRemoteAnswer(answer: SessionDescription) {
        this.remoteAnswerSdp = answer
        peerConnection?.setRemoteDescription(senderSdpObserver, answer)
    }



    fun createOfferAndSend(iceRestart: Boolean = false) {
        // With iceRestart true the offer gets four mandatory pairs, the three base ones plus
        // IceRestart; otherwise the base object itself is passed.
        val constraints = if (iceRestart) {
            MediaConstraints().apply {
                mandatory.addAll(sdpMediaConstraints.mandatory)
                mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
            }
        } else {
            sdpMediaConstraints
        }

        peerConnection?.createOffer(object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription) {
                // Packs the SDP text and its canonical type string, which is "offer" here, with
                // both user ids, the fixed timestamp and the restart flag.
                val offer = LocalOffer(
                    sdp.description!!,
                    sdp.type.canonicalForm()!!,
                    userId,
                    localUserId,
                    timeStamp,
                    iceRestart
                )

                val data = offer

                // The delegate receives the offer before setLocalOffer applies it, so it has the
                // offer even if setting the local description later fails.
                peerConnectionDelegate.get()?.onLocalOfferCreated(this@UserPeerConnection, data)
                log.i("local offer created user=${userId} restart=${iceRestart}")

                setLocalOffer(sdp)
            }

            override fun onSetSuccess() {
                log.i("offer set")
            }

            // Creation failure is the only offer error passed to the delegate, with the raw
            // failure text.
            override fun onCreateFailure(fail: String) {
                log.e("offer createFail err=${WebRtcLogger.sdpError(fail)}")
                peerConnectionDelegate.get()?.onErrorUserConntection(userId, fail)
            }

            override fun onSetFailure(fail: String) {
                log.w("offer setFail err=${WebRtcLogger.sdpError(fail)}")
            }
        }, constraints)
    }

    /**
     * If dispose throws, the assignment to null is skipped and the exception is only logged, so
     * peerConnection keeps its old reference.
     */
    fun disconnect() {
        try {
            peerConnection?.dispose()
            peerConnection = null
        } catch (e: Exception) {
            log.i("dispose fail ${e.javaClass.simpleName}")
        }
    }

    /**
     * Equality rests on userId alone, read back through hashCode, so two instances for the same
     * remote user are equal whatever their localUserId or timestamp.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && (other is UserPeerConnection && other.hashCode() == userId)
    }

    override fun hashCode(): Int {
        return userId
    }

    // First live remote video track among the connection's transceivers
    private fun getRemoteVideoTrack(connection: PeerConnection): VideoTrack? {
        for (transceiver in connection.transceivers) {
            val track = transceiver.receiver.track()
            if (track is VideoTrack && track.state() == MediaStreamTrack.State.LIVE) {
                return track
            }
        }
        return null
    }

    /**
     * Null when there is no connection or when no transceiver currently holds a LIVE video track.
     */
    val remoteVideoTrack: VideoTrack?
        get() {
            val connection = peerConnection ?: return null
            return getRemoteVideoTrack(connection)
        }

    init {
        senderSdpObserver = object : SdpObserver {
            override fun onCreateSuccess(description: SessionDescription) {}
            override fun onSetSuccess() {
                // Once disconnect has cleared peerConnection, a callback arriving afterwards is
                // ignored.
                if (peerConnection == null) return

                if (peerConnection?.remoteDescription == null) {
                    log.i("local sdp set")

                } else {
                    log.i("remote sdp set")
                }
            }

            override fun onCreateFailure(error: String) {

            }

            override fun onSetFailure(error: String) {
                onError(error)
            }
        }
    }
}
