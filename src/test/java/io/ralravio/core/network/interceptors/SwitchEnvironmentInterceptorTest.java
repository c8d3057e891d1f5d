/*
 * Sends requests through an OkHttpClient with two interceptors. The first is
 * SwitchEnvironmentInterceptor, fed by a DynamicHostUrlRepository over stored endpoint JSON; the
 * second records the final URL in sent and answers without any network. The test shows that URLs
 * on the default endpoint's API and file hosts are moved to the stored manual endpoint's scheme,
 * host and port, keeping path and query, while other hosts are left alone.
 */
package io.ralravio.core.network.interceptors;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Endpoint;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SwitchEnvironmentInterceptorTest {
    /**
     * Holds the URL of the latest request that reached the recording interceptor; each call
     * overwrites it, so each assertion reads the request just made.
     */
    private final AtomicReference<String> sent = new AtomicReference<>();

    private OkHttpClient client(String endpointJson) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE);
        // A null endpointJson leaves the stored value as it is; commit() makes the write
        // synchronous so the repository built next sees it.
        if (endpointJson != null) prefs.edit().putString("current_endpoint", endpointJson).commit();
        DynamicHostUrlRepository hosts = new DynamicHostUrlRepository(new Gson(), prefs);
        // The last interceptor stands in for the network: it records where the request went.
        return new OkHttpClient.Builder()
                .addInterceptor(new SwitchEnvironmentInterceptor(hosts))
                .addInterceptor(chain -> {
                    sent.set(chain.request().url().toString());
                    // A canned 200 reply with an empty JSON object lets execute() return normally
                    // although no server exists.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                })
                .build();
    }

    private void call(OkHttpClient client, String url) throws Exception {
        // close() releases the response body, which OkHttp expects of every executed call.
        client.newCall(new Request.Builder().url(url).build()).execute().close();
    }

    @Test
    public void theManualEndpointGetsSchemeHostAndPort() throws Exception {
        OkHttpClient client = client("{\"api\":\"http://127.0.0.1:18080\",\"fileHost\":\"http://127.0.0.1:18090\","
                + "\"socket\":\"ws://127.0.0.1:18081/sock/websocket\",\"frontend\":\"http://127.0.0.1:18080\",\"isManual\":true,\"name\":\"local\"}");

        call(client, Endpoint.Companion.getDEFAULT().getApi() + "/auth/init?x=1");
        assertEquals("http://127.0.0.1:18080/auth/init?x=1", sent.get());

        // The file host goes to fileHost's port 18090, not the API's 18080, so each default host
        // is mapped to its own counterpart.
        call(client, Endpoint.Companion.getDEFAULT().getFileHost() + "/files/7");
        assertEquals("http://127.0.0.1:18090/files/7", sent.get());

        // Other hosts pass through as they are.
        call(client, "https://elsewhere.example/a");
        assertEquals("https://elsewhere.example/a", sent.get());
    }
}
