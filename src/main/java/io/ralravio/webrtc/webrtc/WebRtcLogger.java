/*
 * Writes short call-related log lines through Timber, each tagged with the call log category.
 * Noisy events such as unknown events, unknown frames and websocket failures pass through a
 * LogThrottle, whose throttle call returns either a suffix to append or null to drop the line. The
 * end reason is logged at most once per instance, guarded by an atomic flag. The static sdpError
 * cuts SDP out of error text and masks IP address literals in what is left.
 */
package io.ralravio.webrtc.webrtc;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;
import unnamed.LogThrottle;
import unnamed.SessionResult;
import unnamed.CallEndReason;
import unnamed.ThrowableUtils;
import unnamed.LogCategory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import unnamed.LogCategoryKt;

public final class WebRtcLogger {
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	private static final String ICE_FAILED = "FAILED";
	private static final String MASK = "***";
	private static final Regex SDP_MARKER = new Regex("(?:^|\\s)(?:[a-z]=|candidate:)");
	private static final String SDP_PLACEHOLDER = "<sdp>";
	private static final String UNKNOWN_EVENT_KEY = "unknown event";
	private static final String UNKNOWN_FRAME_KEY = "unknown frame";
	private static final Regex IPV4_LITERAL = new Regex("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b");
	private static final Regex IPV6_LITERAL = new Regex("(?<![\\w:])(?=[0-9a-fA-F:]*[0-9a-fA-F])(?=(?:[0-9a-fA-F]*:){2})[0-9a-fA-F:]+(?![\\w:])");
	/**
	 * Flips to true on the first end call. compareAndSet lets only one caller log the end reason,
	 * even when several threads call end at once.
	 */
	private final AtomicBoolean ended;
	private final LogThrottle logThrottle;

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		// Keeps the text before the first SDP line and masks IP address literals in it.
		public final String sdpError(String text) {
			// The split happens at the first SDP-looking field, a single letter and "=" or
			// "candidate:", at the start or after whitespace, and keeps only the prose before it.
			// So "Failed to set remote offer: v=0 o=- ..." becomes "Failed to set remote offer:".
			// Text that begins with SDP leaves an empty part, which returns "<sdp>". IPv4 literals
			// are masked before IPv6 ones.
			String obj = StringsKt.trim((String) CollectionsKt.first(WebRtcLogger.SDP_MARKER.split(text, 0))).toString();
			if (obj.length() == 0) {
				return "<sdp>";
			}
			return WebRtcLogger.IPV6_LITERAL.replace(WebRtcLogger.IPV4_LITERAL.replace(obj, "***"), "***");
		}
	}

	public static String sdpError(String text) {
		return Companion.sdpError(text);
	}

	public WebRtcLogger(LogThrottle logThrottle) {
		this.logThrottle = logThrottle;
		this.ended = new AtomicBoolean(false);
	}

	private final Timber.Tree log() {
		// The tag is applied on every call just before the Forest is returned, so each log line is
		// preceded by its own tag call.
		LogCategoryKt.tag(Timber.Forest, LogCategory.CALL);
		return Timber.Forest;
	}

	public final void accessKeyDenied(String reason) {
		log().i("accessKey denied " + reason + " -> end");
	}

	public final void accessKeyUnavailable(String reason, int attempt) {
		log().i("accessKey unavailable " + reason + " attempt=" + attempt + " -> retry");
	}

	public final void end(CallEndReason reason) {
		if (this.ended.compareAndSet(false, true)) {
			log().i(("end reason=" + reason.getLabel()));
		}
	}

	public final void ice(String state) {
		// Only the exact uppercase "FAILED" takes the w path. state must not be null.
		boolean failed = state.equals(ICE_FAILED);
		Timber.Tree log = log();
		String message = "ice=" + state;
		if (failed) {
			log.w(message);
		} else {
			log.i(message);
		}
	}

	public final void iceRestart(boolean hard) {
		log().i(hard ? "iceRestart hard" : "iceRestart soft");
	}

	public final void sdpOfferFail(SessionResult res) {
		log().i(("sdpOffer fail " + res.getClass().getSimpleName()));
	}

	public final void sdpOfferStale() {
		log().i("sdpOffer stale -> drop");
	}

	public final void signaling(String state) {
		log().i("signaling=" + state);
	}

	public final void unknownEvent(int length) {
		String suffix = this.logThrottle.throttle(UNKNOWN_EVENT_KEY);
		if (suffix != null) {
			log().i("unknown event len=" + length + suffix);
		}
	}

	public final void unknownFrame(int length) {
		String suffix = this.logThrottle.throttle(UNKNOWN_FRAME_KEY);
		if (suffix != null) {
			log().i("unknown frame len=" + length + suffix);
		}
	}

	public final void wsClosed(int code) {
		log().i(("ws closed code=" + code));
	}

	public final void wsFail(Throwable error, int attempt) {
		// The key is the exception class name, so each kind of failure is throttled separately
		// from the others.
		String key = "ws " + error.getClass().getName();
		String suffix = this.logThrottle.throttle(key);
		if (suffix != null) {
			log().i("ws fail ex=" + ThrowableUtils.describe(error) + " attempt=" + attempt + suffix);
		}
	}

	public final void wsOpen() {
		log().i("ws open");
	}

	public WebRtcLogger() {
		// Bit 1 of the mask tells the next constructor to create its own LogThrottle in place of
		// the null argument.
		this((LogThrottle) null, 1, (DefaultConstructorMarker) null);
	}

	public WebRtcLogger(LogThrottle logThrottle, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? new LogThrottle() : logThrottle);
	}
}
