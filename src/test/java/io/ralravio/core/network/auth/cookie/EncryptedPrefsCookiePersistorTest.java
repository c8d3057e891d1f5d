/*
 * Checks that a cookie saved by one EncryptedPrefsCookiePersistor is loaded by a new one, is not
 * stored as readable text in the cookie_shared_prefs SharedPreferences, and can be removed again.
 * Each step uses a new persistor, so every read comes from storage rather than from an earlier
 * instance.
 */
package io.ralravio.core.network.auth.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import io.ralravio.host.AndroidKeyStoreStandIn;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptedPrefsCookiePersistorTest {
    @BeforeClass
    public static void installKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void theSessionCookieOutlivesItsPersistorAndIsKeptEncrypted() {
        Context context = RuntimeEnvironment.getApplication();
        // A cookie named sap with value token-1 and path /, as the login URL would receive it.
        Cookie sap = Cookie.parse(HttpUrl.get("http://127.0.0.1:8080/auth/login/password"), "sap=token-1; Path=/");
        new EncryptedPrefsCookiePersistor(context).saveAll(Collections.singletonList(sap));

        List<Cookie> loaded = new EncryptedPrefsCookiePersistor(context).loadAll();
        assertEquals(1, loaded.size());
        assertEquals("sap", loaded.get(0).name());
        assertEquals("token-1", loaded.get(0).value());
        // Every raw entry of the preferences file, turned into one string.
        String stored = context.getSharedPreferences("cookie_shared_prefs", Context.MODE_PRIVATE).getAll().toString();
        // The plain value must not appear anywhere in the stored entries.
        assertTrue(!stored.contains("token-1"));

        new EncryptedPrefsCookiePersistor(context).removeAll(loaded);
        // After removeAll, a new persistor loads nothing.
        assertTrue(new EncryptedPrefsCookiePersistor(context).loadAll().isEmpty());
    }
}
