/*
 * Keeps, for each header name, a list of value factories, and builds a flat name-to-string map the
 * first time a() is called. Non-empty factory values are joined with commas, and a name whose
 * joined value is empty is dropped. The result is stored, unmodifiable, in a volatile field using
 * double-checked locking, so a value built once is returned by every later call. equals and
 * hashCode use only the factory map. HeaderDefaults supplies a User-Agent entry taken from the
 * http.agent system property.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements mr4 {

  public volatile Map<String, String> cachedHeaders;
  public final Map<String, List<xp5>> headers;

  public LazyHeaders(Map<String, List<xp5>> headers) {
    // This is a view, so later changes to the caller's map still show here, but they do not reach
    // a cache that is already built.
    this.headers = Collections.unmodifiableMap(headers);
  }

  @Override
  public final Map<String, String> a() {
    // The second null check inside the lock stops two threads that both saw null from building the
    // map twice.
    if (cachedHeaders == null) {
      synchronized (this) {
        if (cachedHeaders == null) {
          cachedHeaders = Collections.unmodifiableMap(generateHeaders());
        }
      }
    }
    return cachedHeaders;
  }

  public final HashMap<String, String> generateHeaders() {
    HashMap<String, String> result = new HashMap<>();
    for (Map.Entry<String, List<xp5>> entry : headers.entrySet()) {
      List<xp5> factories = entry.getValue();
      StringBuilder builder = new StringBuilder();
      // Factories yielding "a", "" and "b" produce "a,b"; empty or null values add neither a value
      // nor a comma.
      for (int i = 0, size = factories.size(); i < size; i++) {
        xp5 factory = factories.get(i);
        String value = factory.a();
        if (!TextUtils.isEmpty(value)) {
          if (builder.length() > 0) {
            builder.append(',');
          }
          builder.append(value);
        }
      }
      String value = builder.toString();
      // If every factory of a name yields an empty value, the name is absent from the result.
      if (!TextUtils.isEmpty(value)) {
        result.put(entry.getKey(), value);
      }
    }
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof LazyHeaders) {
      LazyHeaders other = (LazyHeaders) o;
      // The cached map is ignored, so instances with equal factory maps are equal whether or not
      // they have built it.
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return headers.hashCode();
  }

  @Override
  public final String toString() {
    return "LazyHeaders{" + "headers=" + headers + '}';
  }

  public static final class StringHeaderFactory implements xp5 {

    public final String value;

    public StringHeaderFactory(String value) {
      this.value = value;
    }

    @Override
    public final String a() {
      return value;
    }

    @Override
    public final boolean equals(Object o) {
      if (o instanceof StringHeaderFactory) {
        StringHeaderFactory other = (StringHeaderFactory) o;
        return value.equals(other.value);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      return value.hashCode();
    }

    @Override
    public final String toString() {
      return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
    }
  }

  public static final class HeaderDefaults {

    public static final Map<String, List<xp5>> DEFAULT_HEADERS;

    static {
      // The property may be null; TextUtils.isEmpty treats null as empty, so neither branch
      // dereferences it.
      String defaultUserAgent = System.getProperty("http.agent");
      if (!TextUtils.isEmpty(defaultUserAgent)) {
        int length = defaultUserAgent.length();
        StringBuilder sb = new StringBuilder(defaultUserAgent.length());
        // Replace control and non-ASCII characters, which are not allowed in header values.
        for (int i = 0; i < length; i++) {
          char c = defaultUserAgent.charAt(i);
          // Tab is kept even though it is below 0x20, while DEL (0x7f) and anything above it
          // become '?'.
          if ((c > '\u001f' || c == '\t') && c < '\u007f') {
            sb.append(c);
          } else {
            sb.append('?');
          }
        }
        defaultUserAgent = sb.toString();
      }

      Map<String, List<xp5>> temp = new HashMap<>(2);
      // With no usable property, DEFAULT_HEADERS is an empty unmodifiable map.
      if (!TextUtils.isEmpty(defaultUserAgent)) {
        temp.put("User-Agent", Collections.singletonList(new StringHeaderFactory(defaultUserAgent)));
      }

      DEFAULT_HEADERS = Collections.unmodifiableMap(temp);
    }

    /**
     * Every instance points at the same shared unmodifiable map.
     */
    public final Map<String, List<xp5>> instanceHeaders = DEFAULT_HEADERS;
  }
}
