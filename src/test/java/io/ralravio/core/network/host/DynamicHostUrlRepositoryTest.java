/*
 * Checks that an endpoint set on DynamicHostUrlRepository is stored in the "ENDPOINT_PREFS"
 * preferences and read back by a new repository over the same preferences. It also checks that a
 * stored endpoint without the frontend field is replaced by Endpoint's default. Both tests use the
 * one preferences object taken from the Robolectric application.
 */
package io.ralravio.core.network.host;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Endpoint;
import unnamed.EndpointSwitcherEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DynamicHostUrlRepositoryTest {
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE);

    @Test
    public void aChosenServerIsKeptAndGivesTheBaseUrls() {
        Endpoint local = new Endpoint("http://127.0.0.1:8080", "http://127.0.0.1:8080",
                "ws://127.0.0.1:8081/sock/websocket", "http://127.0.0.1:8080", true, "local");
        new DynamicHostUrlRepository(new Gson(), preferences).setCurrentEndpoint(local, EndpointSwitcherEvent.USER);

        // A second repository over the same preferences shows that the choice outlives the object
        // that made it. The API and file hosts come back with a trailing slash added, while the
        // socket URL comes back exactly as given.
        DynamicHostUrlRepository restarted = new DynamicHostUrlRepository(new Gson(), preferences);
        assertEquals(local, restarted.getCurrentEndpoint());
        assertEquals("http://127.0.0.1:8080/", restarted.getApiHost());
        assertEquals("http://127.0.0.1:8080/", restarted.getFileHost());
        assertEquals("ws://127.0.0.1:8081/sock/websocket", restarted.getSocketHost());
    }

    @Test
    public void aStoredEndpointWithoutFrontendFallsBackToTheDefault() {
        // commit() writes synchronously, so the partial JSON is stored under "current_endpoint"
        // before the repository below reads it.
        preferences.edit().putString("current_endpoint", "{\"api\":\"http://old.example\"}").commit();
        assertEquals(Endpoint.Companion.getDEFAULT(),
                new DynamicHostUrlRepository(new Gson(), preferences).getCurrentEndpoint());
    }
}
