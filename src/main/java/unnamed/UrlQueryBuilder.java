package unnamed;

/**
 * Adds a query parameter to a URL being built: the first one after '?', the next ones after '&'.
 */
public final class UrlQueryBuilder {
    private UrlQueryBuilder() {
    }

    public static void appendQuery(StringBuilder url, String key, String value) {
        url.append(url.indexOf("?") < 0 ? '?' : '&');
        url.append(key);
        url.append('=');
        url.append(value);
    }
}
