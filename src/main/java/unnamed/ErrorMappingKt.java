/*
 * Maps a DefaultError to a short type label by comparing its message with three fixed network
 * error resources and the shared unknown default. Any other message is labelled "api".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMappingKt {

	public static final IdTextResource noInternetError;
	public static final IdTextResource timeoutError;
	public static final IdTextResource sslError;

	static {
		noInternetError = new IdTextResource(StringResourceIds11.common_error_no_internet, null);
		timeoutError = new IdTextResource(StringResourceIds11.common_error_timeout, null);
		sslError = new IdTextResource(StringResourceIds11.common_error_ssl_error, null);
	}

	public static final String toErrorType(DefaultError error) {
		error.getClass();
		ErrorMessage message = error.getMessage();
		// Matches use equality, not identity, so any equal IdTextResource built from the same
		// string id maps to the same label.
		if (Intrinsics.areEqual(message, noInternetError)) {
			return "noInternet";
		}
		if (Intrinsics.areEqual(message, timeoutError)) {
			return "timeout";
		}
		if (Intrinsics.areEqual(message, sslError)) {
			return "ssl";
		}
		ErrorMessage.Defaults.INSTANCE.getClass();
		if (Intrinsics.areEqual(message, ErrorMessage.Defaults.unknown)) {
			return "unknown";
		}
		return "api";
	}

	public static final String toErrorLogString(DefaultError error) {
		error.getClass();
		// Gives "err=" plus the type label, then " code=" plus the error code, for example
		// "err=ssl code=" followed by getCode().
		return "err=" + toErrorType(error) + " code=" + error.getCode();
	}
}
