package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds an XCallTransport from a host and a function that yields the access token on demand.
 */
public interface ResultFactory {
    XCallTransport create(String str, Function0<String> function0);
}
