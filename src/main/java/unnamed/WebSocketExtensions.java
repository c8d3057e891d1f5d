/*
 * Immutable value holding six WebSocket extension settings, with equals, hashCode and toString
 * over all six fields. The mask constructor lets callers omit any argument. The no-argument
 * constructor uses it to build the all-default instance, where every flag is false and both window
 * sizes are null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebSocketExtensions {
	public static final Companion Companion = new Companion(null);

	public final boolean perMessageDeflate;
	
	/**
	 * Null when no size was given. A non-null value is kept exactly as passed, with no range
	 * check.
	 */
	public final Integer clientMaxWindowBits;
	
	public final boolean clientNoContextTakeover;
	
	public final Integer serverMaxWindowBits;
	
	public final boolean serverNoContextTakeover;
	
	public final boolean unknownValues;

	// Bits of the mask select which arguments fall back to their defaults
	public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues, int mask, DefaultConstructorMarker marker) {
		// Defaults are false for the flags and null for the window sizes. For example, mask 0x0A
		// (2 | 8) nulls both window sizes and keeps the four booleans as passed.
		this((mask & 1) != 0 ? false : perMessageDeflate, (mask & 2) != 0 ? null : clientMaxWindowBits,
				(mask & 4) != 0 ? false : clientNoContextTakeover, (mask & 8) != 0 ? null : serverMaxWindowBits,
				(mask & 0x10) != 0 ? false : serverNoContextTakeover, (mask & 0x20) != 0 ? false : unknownValues);
	}

	@Override
	public final boolean equals(Object other) {
		// After the identity check, fields are compared in declaration order. areEqual treats two
		// nulls as equal, and a null never equals a number.
		if (this == other) {
			return true;
		}
		// A null other also lands here, since instanceof is false for null.
		if (!(other instanceof WebSocketExtensions)) {
			return false;
		}
		WebSocketExtensions extensions = (WebSocketExtensions) other;
		if (perMessageDeflate != extensions.perMessageDeflate) {
			return false;
		}
		if (!Intrinsics.areEqual(clientMaxWindowBits, extensions.clientMaxWindowBits)) {
			return false;
		}
		if (clientNoContextTakeover != extensions.clientNoContextTakeover) {
			return false;
		}
		if (!Intrinsics.areEqual(serverMaxWindowBits, extensions.serverMaxWindowBits)) {
			return false;
		}
		if (serverNoContextTakeover != extensions.serverNoContextTakeover) {
			return false;
		}
		return unknownValues == extensions.unknownValues;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order with multiplier 31, and a null window size
		// contributes 0. The boolean steps are passed to HashUtils.hash.
		int result = Boolean.hashCode(perMessageDeflate) * 31;
		Integer clientBits = this.clientMaxWindowBits;
		int withClient = HashUtils.hash((result + (clientBits == null ? 0 : clientBits.hashCode())) * 31, 31, clientNoContextTakeover);
		Integer serverBits = this.serverMaxWindowBits;
		int withServer = HashUtils.hash((withClient + (serverBits != null ? serverBits.hashCode() : 0)) * 31, 31, serverNoContextTakeover);
		return Boolean.hashCode(this.unknownValues) + withServer;
	}

	@Override
	public final String toString() {
		// A null window size prints as "null".
		return "WebSocketExtensions(perMessageDeflate=" + perMessageDeflate + ", clientMaxWindowBits=" + clientMaxWindowBits
				+ ", clientNoContextTakeover=" + clientNoContextTakeover + ", serverMaxWindowBits=" + serverMaxWindowBits
				+ ", serverNoContextTakeover=" + serverNoContextTakeover
				+ ", unknownValues=" + unknownValues + ")";
	}
	
	public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
		this.perMessageDeflate = perMessageDeflate;
		this.clientMaxWindowBits = clientMaxWindowBits;
		this.clientNoContextTakeover = clientNoContextTakeover;
		this.serverMaxWindowBits = serverMaxWindowBits;
		this.serverNoContextTakeover = serverNoContextTakeover;
		this.unknownValues = unknownValues;
	}
	
	public WebSocketExtensions() {
		// Mask 63 (0x3F) sets all six bits, so every argument is replaced by its default.
		this(false, null, false, null, false, false, 63, null);
	}
	
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
