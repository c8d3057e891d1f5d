/*
 * Three states of the QR sign-in screen. Error and Loading are singletons with type-only equality,
 * and Success carries a URL compared by value. The base constructor takes a Kotlin marker that is
 * always passed as null.
 */
package io.ralravio.feature.qrsignin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class QrSignInState {
  public QrSignInState(DefaultConstructorMarker marker) {
  }

  public static final class Error extends QrSignInState {
    /**
     * Equality depends only on the type, so any Error equals any other.
     */
    public static final Error INSTANCE = new Error(null);

    public boolean equals(Object obj) {
    if (this == obj) return true;
    if (! (obj instanceof Error)) return false;

    return true;
}
public int hashCode() {
        // A fixed hash keeps hashCode consistent with type-only equality.
        return 239440098;
    }
public String toString() {
        return "Error";
    }

  public Error(DefaultConstructorMarker marker) {
    super(marker);
  }
}

  public static final class Loading extends QrSignInState {
    /**
     * Shared Loading instance, also with type-only equality.
     */
    public static final Loading INSTANCE = new Loading(null);

    public boolean equals(Object obj) {
    if (this == obj) return true;
    if (! (obj instanceof Loading)) return false;

    return true;
}
public int hashCode() {
        return -10661482;
    }
public String toString() {
        return "Loading";
    }

  public Loading(DefaultConstructorMarker marker) {
    super(marker);
  }
}

  public static final class Success extends QrSignInState {
    public final String url;

    /**
     * Success is the only state carrying data.
     */
    public Success(String url) {
      super(null);
      this.url = url;
    }

    public String toString() {
      return "Success(url=" + url + ")";
    }

    public boolean equals(Object obj) {
    if (this == obj) return true;
    if (! (obj instanceof Success)) return false;

    Success that = (Success) obj;
    // Two Success values are equal when their URLs match, including both being null.
    if (! (Intrinsics.areEqual(this.url, that.url))) return false;

    return true;
}

    public int hashCode() {
        // Equal URLs give equal hashes, matching equals.
        return url.hashCode();
    }
}

}
