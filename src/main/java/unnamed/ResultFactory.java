package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds an XCallSessionTransport from a host and a function that yields the access token on demand.
 */
public interface ResultFactory {
    XCallSessionTransport create(String str, Function0<String> function0);
}
