package stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class FileHostTest {
    private final Store store = new Store(Clock.systemUTC(), Duration.ofMinutes(10));
    private final HttpServer server = start();
    private final HttpClient client = HttpClient.newHttpClient();

    private HttpServer start() {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", new Http());
            FileHost.install(s, new Http(), store);
            s.start();
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String signIn(String email) {
        Store.Session s = store.newSession("android");
        store.passwordLogin(s, email, "p");
        store.next(s);
        return Api.SESSION_COOKIE + "=" + s.token;
    }

    private HttpResponse<byte[]> send(String cookie, String method, String path, String form) throws Exception {
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getAddress().getPort() + path))
                .header("Cookie", cookie);
        if (form != null) {
            r.header("Content-Type", "multipart/form-data; boundary=b0");
            r.method(method, HttpRequest.BodyPublishers.ofString(form, StandardCharsets.ISO_8859_1));
        }
        return client.send(r.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    // The form as the app's FileUploadWorker sends it: the file, its size, the chat and the name.
    private static String form(String chatId, String name, String content) {
        return "--b0\r\nContent-Disposition: form-data; name=\"data\"; filename=\"" + name + "\"\r\nContent-Type: text/plain\r\n\r\n"
                + content + "\r\n--b0\r\nContent-Disposition: form-data; name=\"size\"\r\n\r\n" + content.length()
                + (chatId == null ? "" : "\r\n--b0\r\nContent-Disposition: form-data; name=\"chat_id\"\r\n\r\n" + chatId)
                + "\r\n--b0\r\nContent-Disposition: form-data; name=\"filename\"\r\n\r\n" + name + "\r\n--b0--\r\n";
    }

    @Test
    public void aFileUploadedToAChatIsPostedThereAndServedToItsMembersOnly() throws Exception {
        int ann = store.addUser("ann@example.org", "p", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "p", "Bob", null).id;
        store.addUser("eve@example.org", "p", "Eve", null);
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        String annCookie = signIn("ann@example.org");

        assertEquals(403, send(signIn("eve@example.org"), "POST", "/file/upload", form(String.valueOf(chat.id), "x.txt", "x")).statusCode());
        // The app joins an api host that ends with "/" to "/file/upload".
        HttpResponse<byte[]> sent = send(annCookie, "POST", "//file/upload", form(String.valueOf(chat.id), "notes.txt", "line one\r\n\u00ff"));
        assertEquals(200, sent.statusCode());
        JsonObject answer = Json.parse(new String(sent.body(), StandardCharsets.UTF_8));
        String guid = Json.str(answer, "guid");

        Store.Post post = store.post(bob, chat.id, answer.get("post_no").getAsInt());
        assertEquals("notes.txt", post.text);
        assertEquals(Json.obj("guid", guid, "mime_type", "text/plain", "name", "notes.txt", "size", 11), store.fileJson(post));
        HttpResponse<byte[]> got = send(signIn("bob@example.org"), "GET", "/new/download/" + guid + "?s=100", null);
        assertEquals("line one\r\n\u00ff", new String(got.body(), StandardCharsets.ISO_8859_1));
        assertEquals(403, send(signIn("eve@example.org"), "GET", "/new/download/" + guid, null).statusCode());
    }

    @Test
    public void usersSetTheirOwnAvatarOnly() throws Exception {
        int ann = store.addUser("ann@example.org", "p", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "p", "Bob", null).id;
        String annCookie = signIn("ann@example.org");
        assertEquals(403, send(annCookie, "POST", "/avatar/user/" + bob, form(null, "me.jpg", "jpeg")).statusCode());
        assertEquals(404, send(annCookie, "GET", "/new/avatar/user/" + ann + "/100", null).statusCode());
        assertEquals(200, send(annCookie, "POST", "//avatar/user/" + ann, form(null, "me.jpg", "jpeg")).statusCode());
        assertEquals("jpeg", new String(send(signIn("bob@example.org"), "GET", "/new/avatar/user/" + ann + "/100?x=1", null).body(), StandardCharsets.UTF_8));
    }
}
