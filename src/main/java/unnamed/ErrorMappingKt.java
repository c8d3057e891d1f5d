package unnamed;

/**
 * Turns errors into short log tags.
 */
public final class ErrorMappingKt {

	public static final IdTextResource noInternetError;
	public static final IdTextResource timeoutError;
	public static final IdTextResource sslError;

	static {
		noInternetError = TextResources.of(StringResourceIds11.common_error_no_internet);
		timeoutError = TextResources.of(StringResourceIds11.common_error_timeout);
		sslError = TextResources.of(StringResourceIds11.common_error_ssl_error);
	}

	/**
	 * The first equal message wins. Anything unmatched, including other messages, maps to "api". A
	 * null error throws on getClass.
	 */
	public static final String toErrorType(DefaultError error) {
		error.getClass();
		ErrorMessage message = error.getMessage();
		if (Objects2.equal(message, noInternetError)) {
			return "noInternet";
		}
		if (Objects2.equal(message, timeoutError)) {
			return "timeout";
		}
		if (Objects2.equal(message, sslError)) {
			return "ssl";
		}
		ErrorMessage.Companion.getClass();
		if (Objects2.equal(message, ErrorMessage.Defaults.UNKNOWN)) {
			return "unknown";
		}
		return "api";
	}

	public static final String toErrorLogString(DefaultError error) {
		error.getClass();
		// Produces "err=" followed by the tag, a space, "code=" and the code's string form.
		return "err=" + toErrorType(error) + " code=" + error.getCode();
	}
}
