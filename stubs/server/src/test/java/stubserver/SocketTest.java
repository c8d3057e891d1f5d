package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.time.Clock;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The REST calls that change a user's state reach the user's other sockets as the events the app listens for. */
public class SocketTest {
    private final Store store = new Store(Clock.systemUTC(), Duration.ofMinutes(10));
    private final HttpClient client = HttpClient.newHttpClient();
    private final int annId = store.addUser("ann@example.org", "a", "Ann", "ann").id;
    private final int bobId = store.addUser("bob@example.org", "b", "Bob", "bob").id;
    private HttpServer server;
    private Socket socket;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        Http http = new Http();
        new Api(store, new Orgs(store), new Account(store)).register(http);
        server.createContext("/", http);
        server.start();
        socket = new Socket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), store);
        socket.start();
        while (socket.getPort() == 0) Thread.sleep(10);
    }

    @After
    public void stop() throws Exception {
        server.stop(0);
        socket.stop();
    }

    private String signIn(String email, String password) {
        Store.Session s = store.newSession("android");
        store.passwordLogin(s, email, password);
        store.next(s);
        return s.token;
    }

    /** A socket of the session; its frames after the handshake go to the queue. */
    private BlockingQueue<JsonObject> open(String token) throws Exception {
        BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();
        client.newWebSocketBuilder().header("Cookie", Api.SESSION_COOKIE + "=" + token)
                .buildAsync(URI.create("ws://127.0.0.1:" + socket.getPort() + "/sock/websocket"), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) {
                        frames.add(Json.parse(data.toString()));
                        ws.request(1);
                        return null;
                    }
                }).get(5, TimeUnit.SECONDS);
        assertEquals("handshake", Json.str(frames.poll(5, TimeUnit.SECONDS), "msg"));
        return frames;
    }

    private void call(String method, String path, String token, String body) throws Exception {
        HttpResponse<String> answer = client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/" + path))
                .header("Cookie", Api.SESSION_COOKIE + "=" + token).method(method, HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(answer.body(), 200, answer.statusCode());
    }

    private static String next(BlockingQueue<JsonObject> frames, String msg) throws InterruptedException {
        for (JsonObject f; (f = frames.poll(5, TimeUnit.SECONDS)) != null; ) if (msg.equals(Json.str(f, "msg"))) return f.toString();
        throw new AssertionError("no " + msg);
    }

    @Test
    public void aTagChangeSendsASyncToTheUsersOtherDevice() throws Exception {
        String phone = signIn("ann@example.org", "a");
        String tablet = signIn("ann@example.org", "a");
        int chat = store.createChat(annId, "Team", "", null, false, false, false).id;
        BlockingQueue<JsonObject> frames = open(tablet);

        call("PUT", "user/chat/tags?name=work&chat_id=" + chat, phone, "");
        next(frames, "sync");
        call("DELETE", "user/chat/tags?name=work", phone, "");
        next(frames, "sync");
    }

    @Test
    public void aCallInviteRingsTheNamedMemberOutsideTheCall() throws Exception {
        String ann = signIn("ann@example.org", "a");
        String bob = signIn("bob@example.org", "b");
        Store.Chat chat = store.createChat(annId, "Team", "", null, false, false, false);
        store.addUsers(annId, chat.id, List.of(bobId));
        BlockingQueue<JsonObject> frames = open(bob);

        call("POST", "core/call", ann, "{\"chat_id\":" + chat.id + "}");
        next(frames, "call");
        assertTrue(store.callsJson(bobId).getAsJsonObject(String.valueOf(chat.id)).get("silent").getAsBoolean());
        call("POST", "amsg/post/" + chat.id, ann, "{\"text\":\"@bob #snd_call\"}");
        next(frames, "call");
        assertFalse(store.callsJson(bobId).getAsJsonObject(String.valueOf(chat.id)).get("silent").getAsBoolean());
    }
}
