/*
 * Owns the WebRTC objects for a call: a PeerConnectionFactory, an RTCConfiguration, a
 * SurfaceTextureHelper and a lazily created shared EglBase. createPeerConnection must run before
 * the source, track and connection builders, which return null while the factory is unset.
 * createRtcConfig must run before createChoirmasterPeerConnection so that a configuration exists.
 * Audio goes from createAudioSource to createAudioTrack, video from createLocalVideoCapture
 * through createVideoSource to createVideoTrack, and both tracks end in
 * createChoirmasterPeerConnection. release tears everything down once.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CapturerObserver;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import kotlin.Lazy;
import kotlin.LazyKt;
import timber.log.Timber;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PeerConnectionManager {

    public static final PeerConnectionManager.CompanionObject Companion = new PeerConnectionManager.CompanionObject(null);
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final int VIDEO_TRACK_ID = 12;
    private final Context context;
    private final Lazy<EglBase> eglContextDelegate;
    private PeerConnectionFactory peerConnectionFactory;
    private PeerConnection.RTCConfiguration rtcConfig;
    private SurfaceTextureHelper surfaceTextureHelper;

    /**
     * Set by the first release call; later calls do nothing.
     */
    private boolean released;

    public PeerConnectionManager(Context context) {
      super();
      this.context = context;
      // The EglBase is created only on the first getEglContext call, so release can skip it when
      // nothing asked for it.
      this.eglContextDelegate = LazyKt.lazy(PeerConnectionManager::sharedEglBase);
    }

    public static final EglBase sharedEglBase() {
      return eglContextDelegate$lambda$0();
    }

    /**
     * Leaves the mandatory list empty; optional gets DtlsSrtpKeyAgreement first, then the five
     * goog audio-processing pairs, six entries in all, each set to "true".
     */
    private final MediaConstraints buildAudioConstraints() {
      MediaConstraints constraints = new MediaConstraints();
      MediaConstraints.KeyValuePair[] pairs = new MediaConstraints.KeyValuePair[5];
      pairs[0] = new MediaConstraints.KeyValuePair("googEchoCancellation", "true");
      pairs[1] = new MediaConstraints.KeyValuePair("googAutoGainControl", "true");
      pairs[2] = new MediaConstraints.KeyValuePair("googHighpassFilter", "true");
      pairs[3] = new MediaConstraints.KeyValuePair("googNoiseSuppression", "true");
      pairs[4] = new MediaConstraints.KeyValuePair("googTypingNoiseDetection", "true");
      List list = CollectionsKt.listOf(pairs);
      List<MediaConstraints.KeyValuePair> optional = constraints.optional;
      optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
      optional.addAll((Collection)list);
      return constraints;
    }

    public final AudioSource createAudioSource() {
      PeerConnectionFactory factory = this.peerConnectionFactory;
      if (factory != null) {
         return factory.createAudioSource(this.buildAudioConstraints());
      }
      return null;
   }

   public final AudioTrack createAudioTrack(AudioSource audioSource) {
      PeerConnectionFactory factory = this.peerConnectionFactory;
      if (factory != null) {
         // The id literal is the same string as AUDIO_TRACK_ID.
         return factory.createAudioTrack("ARDAMSa0", audioSource);
      }
      return null;
   }

   /**
    * Returns null if the factory is unset or factory.createPeerConnection returns null; rtcConfig
    * is passed as it is, so it stays null unless createRtcConfig ran.
    */
   public final PeerConnection createChoirmasterPeerConnection(AudioTrack audioTrack, VideoTrack videoTrack, PeerConnection.Observer observer) {
      PeerConnection connection = null;
      PeerConnectionFactory factory = this.peerConnectionFactory;
      if (factory != null) {
         connection = factory.createPeerConnection(this.rtcConfig, observer);
      }

      if (connection != null) {
         // The audio transceiver is added first, then the video one, both SEND_RECV;
         // addTransceiver relies on the Unified Plan semantics set in createRtcConfig.
         RtpTransceiver transceiver = connection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO);
         transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
         // Passing true hands ownership of the audio track to the sender, which disposes it; the
         // video track passes false and stays the caller's to dispose.
         transceiver.getSender().setTrack(audioTrack, true);
         transceiver = connection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO);
         transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
         transceiver.getSender().setTrack(videoTrack, false);
      }

      return connection;
   }

   public final VideoCapturer createLocalVideoCapture() {
      VideoCapturer capturer = VideoCapturers.createVideoCapturer(this.context);
      return capturer;
   }

   public final void createPeerConnection(AudioDeviceModule audioDeviceModule) {
      // Global initialization has to come before the factory is built; the internal tracer is
      // enabled.
      PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(this.context).setEnableInternalTracer(true).createInitializationOptions());
      // Encoder and decoder share the lazy EglBase context and create it here if needed; the
      // encoder factory's two true flags enable Intel VP8 and H.264 High Profile.
      this.peerConnectionFactory = PeerConnectionFactory.builder().setVideoDecoderFactory(new DefaultVideoDecoderFactory(this.getEglContext().getEglBaseContext())).setVideoEncoderFactory(new DefaultVideoEncoderFactory(this.getEglContext().getEglBaseContext(), true, true)).setAudioDeviceModule(audioDeviceModule).setOptions(new PeerConnectionFactory.Options()).createPeerConnectionFactory();
   }

   public final void createRtcConfig(MediaServerConfig mediaServerConfig) {
      PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(IceServerProvider.INSTANCE.getIceServers(mediaServerConfig));
      configuration.bundlePolicy = PeerConnection.BundlePolicy.BALANCED;
      configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
      // RELAY limits ICE to relay candidates from the TURN servers that IceServerProvider returns,
      // so direct host and server-reflexive paths are never tried.
      configuration.iceTransportsType = PeerConnection.IceTransportsType.RELAY;
      this.rtcConfig = configuration;
   }

   public final VideoSource createVideoSource(VideoCapturer videoCapturer) {
      // A helper left from an earlier call is disposed first, so only the newest capture thread is
      // kept.
      SurfaceTextureHelper previousHelper = this.surfaceTextureHelper;
      if (previousHelper != null) {
         previousHelper.dispose();
      }

      // The helper is created even when no factory exists.
      SurfaceTextureHelper helper = SurfaceTextureHelper.create("CaptureThread", this.getEglContext().getEglBaseContext());
      this.surfaceTextureHelper = helper;
      PeerConnectionFactory factory = this.peerConnectionFactory;
      VideoSource source;
      if (factory != null) {
         source = factory.createVideoSource(videoCapturer.isScreencast());
      } else {
         source = null;
      }

      CapturerObserver capturerObserver = source != null ? source.getCapturerObserver() : null;
      // The capturer is initialized in every case; without a factory it gets a null observer and
      // the method returns null.
      videoCapturer.initialize(helper, this.context, capturerObserver);
      return source;
   }

   public final VideoTrack createVideoTrack(VideoSource videoSource) {
      PeerConnectionFactory factory = this.peerConnectionFactory;
      if (factory != null) {
         // The track id is the string "12", taken from VIDEO_TRACK_ID's value.
         return factory.createVideoTrack(String.valueOf(12), videoSource);
      }
      return null;
   }

   private static final EglBase eglContextDelegate$lambda$0() {
      return EglBase.create();
   }

   public final EglBase getEglContext() {
      Object value = this.eglContextDelegate.getValue();
      return (EglBase)value;
   }

   // Each step is attempted even when an earlier one fails; failures are only logged.
   public final void release() {
      // The flag is set before any teardown, so a repeated call returns at once.
      if (!this.released) {
         this.released = true;

         Object surfaceResult;
         try {
            SurfaceTextureHelper helper = this.surfaceTextureHelper;
            if (helper != null) {
               helper.dispose();
               surfaceResult = Unit.INSTANCE;
            } else {
               surfaceResult = null;
            }
         } catch (Throwable error) {
            surfaceResult = new Result.Failure(error);
         }

         // A failure's exception is extracted and logged under the CALL category; success and a
         // missing helper both yield no error.
         Throwable surfaceError = (surfaceResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) surfaceResult).exception : null);
         if (surfaceError != null) {
            Timber.Tree logger = LogCategoryKt.tag(Timber.Forest, LogCategory.CALL);
            logger.e(surfaceError, "surface helper dispose fail");
         }

         // The field is cleared whether or not dispose threw, so a failed dispose is never
         // retried.
         this.surfaceTextureHelper = null;

         Object factoryResult;
         try {
            PeerConnectionFactory factory = this.peerConnectionFactory;
            if (factory != null) {
               factory.dispose();
               factoryResult = Unit.INSTANCE;
            } else {
               factoryResult = null;
            }
         } catch (Throwable error) {
            factoryResult = new Result.Failure(error);
         }

         Throwable factoryError = (factoryResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) factoryResult).exception : null);
         if (factoryError != null) {
            Timber.Tree logger = LogCategoryKt.tag(Timber.Forest, LogCategory.CALL);
            logger.e(factoryError, "factory dispose fail");
         }

         // With the factory and configuration dropped, the factory-backed create methods return
         // null afterwards.
         this.peerConnectionFactory = null;
         this.rtcConfig = null;
         // Checking isInitialized avoids creating an EglBase only to release it.
         if (this.eglContextDelegate.isInitialized()) {
            Object eglResult;
            try {
               this.getEglContext().release();
               eglResult = Unit.INSTANCE;
            } catch (Throwable error) {
               eglResult = new Result.Failure(error);
            }

            Throwable eglError = (eglResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) eglResult).exception : null);
            if (eglError != null) {
               Timber.Tree logger = LogCategoryKt.tag(Timber.Forest, LogCategory.CALL);
               logger.e(eglError, "egl release fail");
            }
         }
      }
   }

   /**
    * The DefaultConstructorMarker argument is ignored; both constructors leave an empty object.
    */
   public static final class CompanionObject {
      public CompanionObject(DefaultConstructorMarker marker) {
         this();
      }

      private CompanionObject() {}
   }
}
