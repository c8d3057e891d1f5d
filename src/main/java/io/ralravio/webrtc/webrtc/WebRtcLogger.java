package io.ralravio.webrtc.webrtc;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.HashUtils;
import unnamed.Logger2;
import unnamed.cu2;
import unnamed.HashCombiner;
import unnamed.gz8;
import unnamed.LogThrottle;
import unnamed.SessionResult;
import unnamed.CollectionSets;
import unnamed.CallEndReason;
import unnamed.ThrowableUtils;
import unnamed.ThrowHelper;
import unnamed.BuilderKeyValueAppender;
import unnamed.LogCategory;
import unnamed.ClearStateHelper;
import unnamed.LogLabels;
import unnamed.yha;

public final class WebRtcLogger {
	public static final Companion Companion = new Companion((cu2) null);
	private static final String ICE_FAILED = "FAILED";
	private static final String MASK = "***";
	private static final gz8 SDP_MARKER = new gz8("(?:^|\\s)(?:[a-z]=|candidate:)");
	private static final String SDP_PLACEHOLDER = "<sdp>";
	private static final String UNKNOWN_EVENT_KEY = "unknown event";
	private static final String UNKNOWN_FRAME_KEY = "unknown frame";
	private static final gz8 IPV4_LITERAL = new gz8("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b");
	private static final gz8 IPV6_LITERAL = new gz8("(?<![\\w:])(?=[0-9a-fA-F:]*[0-9a-fA-F])(?=(?:[0-9a-fA-F]*:){2})[0-9a-fA-F:]+(?![\\w:])");
	private final AtomicBoolean ended;
	private final LogThrottle logThrottle;

	public static final class Companion {
		private Companion() {
		}

		public Companion(cu2 marker) {
			this();
		}

		// Keeps the text before the first SDP line and masks IP address literals in it.
		public final String sdpError(String text) {
			String obj = yha.T((String) CollectionSets.G(WebRtcLogger.SDP_MARKER.g(text))).toString();
			// When nothing precedes the first SDP line, only the placeholder is logged and no SDP
			// text.
			if (obj.length() == 0) {
				return "<sdp>";
			}
			// IPv4 literals are masked first, then IPv6 literals, each replaced by "***".
			return WebRtcLogger.IPV6_LITERAL.f("***", WebRtcLogger.IPV4_LITERAL.f("***", obj));
		}
	}

	public WebRtcLogger(LogThrottle logThrottle) {
		this.logThrottle = logThrottle;
		this.ended = new AtomicBoolean(false);
	}

	private final Logger2.b log() {
		ClearStateHelper.a(Logger2.a, LogCategory.CALL);
		return Logger2.a;
	}

	public final void accessKeyDenied(String reason) {
		log().j(ThrowHelper.k("accessKey denied ", reason, " -> end"));
	}

	public final void accessKeyUnavailable(String reason, int attempt) {
		log().j("accessKey unavailable " + reason + " attempt=" + attempt + " -> retry");
	}

	public final void end(CallEndReason reason) {
		// compareAndSet lets only the first end call log, even across threads. The flag is never
		// reset, so one logger records one end reason.
		if (this.ended.compareAndSet(false, true)) {
			log().f(HashCombiner.e("end reason=", reason.getLabel()));
		}
	}

	public final void ice(String state) {
		// Only the exact uppercase "FAILED" takes the j path. state must not be null.
		boolean failed = state.equals(ICE_FAILED);
		Logger2.b log = log();
		String str2 = "ice=" + state;
		if (failed) {
			log.j(str2);
		} else {
			log.f(str2);
		}
	}

	public final void iceRestart(boolean hard) {
		log().f(hard ? "iceRestart hard" : "iceRestart soft");
	}

	public final void sdpOfferFail(SessionResult res) {
		log().j(HashCombiner.e("sdpOffer fail ", LogLabels.logLabel(res)));
	}

	public final void sdpOfferStale() {
		log().f("sdpOffer stale -> drop");
	}

	public final void signaling(String state) {
		log().f("signaling=" + state);
	}

	public final void unknownEvent(int length) {
		// A null suffix from the throttle suppresses the line. Events and frames use separate
		// keys, so throttling one does not mute the other.
		String suffix = this.logThrottle.a(UNKNOWN_EVENT_KEY);
		if (suffix != null) {
			log().j(BuilderKeyValueAppender.j(length, "unknown event len=", suffix));
		}
	}

	public final void unknownFrame(int length) {
		String suffix = this.logThrottle.a(UNKNOWN_FRAME_KEY);
		if (suffix != null) {
			log().j(BuilderKeyValueAppender.j(length, "unknown frame len=", suffix));
		}
	}

	public final void wsClosed(int code) {
		log().f(HashUtils.j(code, "ws closed code="));
	}

	public final void wsFail(Throwable error, int attempt) {
		// Keyed by exception class name, so each failure type is throttled on its own.
		String key = "ws " + error.getClass().getName();
		String suffix = this.logThrottle.a(key);
		if (suffix != null) {
			log().j("ws fail ex=" + ThrowableUtils.U(error) + " attempt=" + attempt + suffix);
		}
	}

	public final void wsOpen() {
		log().f("ws open");
	}

	public WebRtcLogger() {
		this((LogThrottle) null, 1, (cu2) null);
	}

	public WebRtcLogger(LogThrottle logThrottle, int mask, cu2 marker) {
		// Bit 1 of mask replaces the given throttle with a new LogThrottle. The no-arg constructor
		// sets that bit, so it never passes null on.
		this((mask & 1) != 0 ? new LogThrottle(0L, 0, null, 7, null) : logThrottle);
	}
}
