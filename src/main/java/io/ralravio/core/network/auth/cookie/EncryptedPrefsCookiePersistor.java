/*
 * Stores OkHttp cookies for persistent-cookie-jar in an encrypted SharedPreferences file named
 * cookie_shared_prefs. Each cookie is one string entry, encoded by SerializableCookie, under a key
 * built from scheme, domain, path and name. A cookie saved under an existing key therefore
 * replaces the old one. The preferences are created lazily on first use, and every write uses
 * commit, which blocks until the data is stored.
 */
package io.ralravio.core.network.auth.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.EncryptedPrefsFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Cookie;

public final class EncryptedPrefsCookiePersistor implements CookiePersistor {
   private static final String COOKIE_FILE_NAME = "cookie_shared_prefs";
   public static final EncryptedPrefsCookiePersistor.Companion Companion = new EncryptedPrefsCookiePersistor.Companion(null);
   /**
    * Lazy holder, so the encrypted file is opened on the first cookie operation and not in the
    * constructor.
    */
   private final Lazy sharedPreferencesDelegate;

   @Inject
   public EncryptedPrefsCookiePersistor(Context appContext) {
      this.sharedPreferencesDelegate = LazyKt.lazy(() -> createSharedPreferences(appContext));
   }

   public static SharedPreferences createSharedPreferences(Context context) {
      return EncryptedPrefsFactory.createEncryptedSharedPreferences(context, "cookie_shared_prefs");
   }

   private final SharedPreferences getSharedPreferences() {
      return (SharedPreferences) this.sharedPreferencesDelegate.getValue();
   }

   @Override
   public void clear() {
      // commit writes synchronously, so the file is empty by the time clear returns.
      this.getSharedPreferences().edit().clear().commit();
   }

   @Override
   public List<Cookie> loadAll() {
      ArrayList<Cookie> cookies = new ArrayList<>();
      // Every stored value is cast to String. Entries that SerializableCookie decodes to null are
      // skipped, not returned.
      for (Map.Entry entry : this.getSharedPreferences().getAll().entrySet()) {
         Object value = entry.getValue();
         String serializedCookie = (String) value;
         new SerializableCookie();
         Cookie decodedCookie = SerializableCookie.decode(serializedCookie);
         if (decodedCookie != null) {
            cookies.add(decodedCookie);
         }
      }

      return cookies;
   }

   @Override
   public void removeAll(Collection<Cookie> cookies) {
      SharedPreferences.Editor editor = this.getSharedPreferences().edit();
      for (Cookie cookie : cookies) {
         // Removal builds keys the same way as saveAll, so cookies are matched only by scheme,
         // domain, path and name.
         editor.remove(Companion.createCookieKey(cookie));
      }

      editor.commit();
   }

   @Override
   public void saveAll(Collection<Cookie> cookies) {
      SharedPreferences.Editor editor = this.getSharedPreferences().edit();
      for (Cookie cookie : cookies) {
         editor.putString(Companion.createCookieKey(cookie), (new SerializableCookie()).encode(cookie));
      }

      editor.commit();
   }

   public static final class Companion {
      private Companion() {
      }

      // Ключ вида scheme://domainpath|name
      private final String createCookieKey(Cookie cookie) {
         StringBuilder builder = new StringBuilder();
         // The secure flag picks https, so a secure and a non-secure cookie with the same domain,
         // path and name get different keys.
         String scheme = cookie.secure() ? "https" : "http";
         return builder.append(scheme).append("://").append(cookie.domain()).append(cookie.path()).append("|").append(cookie.name()).toString();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
