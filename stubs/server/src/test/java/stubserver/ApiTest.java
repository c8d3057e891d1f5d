package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Clock;
import java.time.Duration;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Test;

public class ApiTest {
    private final Store store = new Store(Clock.systemUTC(), Duration.ofMinutes(10));
    private final int annId = store.addUser("ann@example.org", "a", "Ann", "ann").id;
    private final HttpServer server = start();

    private HttpServer start() {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            Http http = new Http();
            new Api(store, new Orgs(store), new Account(store)).register(http);
            s.createContext("/", http);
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

    // invites: the QR screens' image load of an invite's qrLink gets a QR code of its frontend link; the app's API
    // client, with its session, gets the invite's info from the same path
    @Test
    public void inviteQrLinkAnswersQrCodeOfFrontendLinkToImageLoaderAndInfoToApiClient() throws Exception {
        String key = store.createInvite(annId, null, "Contacts", "Hi", null, null, null, null).key;
        String host = "127.0.0.1:" + server.getAddress().getPort();

        // as an image loader asks: a platform user agent, not okhttp/ (here without a session cookie)
        HttpURLConnection image = (HttpURLConnection) URI.create("http://" + host + "/core/invite/" + key).toURL().openConnection();
        assertEquals(200, image.getResponseCode());
        assertEquals("image/png", image.getContentType());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(ImageIO.read(image.getInputStream()))));
        // read as the whole, camera-free drawing it is (the finder alone misreads some such codes)
        assertEquals("http://" + host + "/" + key, new QRCodeReader().decode(bitmap, java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, true)).getText());

        Store.Session s = store.newSession("android");
        store.passwordLogin(s, "ann@example.org", "a");
        store.next(s);
        HttpResponse<String> info = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://" + host + "/core/invite/" + key))
                .header("Cookie", Api.SESSION_COOKIE + "=" + s.token).header("User-Agent", "okhttp/4.12.0").build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, info.statusCode());
        assertEquals("Ann", Json.parse(info.body()).getAsJsonObject("data").get("inviter_name").getAsString());
    }

    // the QR sign-in screen's image is an SVG QR code of a new code's link; another device's session that posts
    // the code read from it is signed in as the showing session's user at auth/next
    @Test
    public void qrSignInImageHoldsALinkWhoseCodeSignsAnotherSessionIn() throws Exception {
        Store.Session shown = store.newSession("android");
        store.passwordLogin(shown, "ann@example.org", "a");
        store.next(shown);
        HttpResponse<String> svg = call("GET", "auth/login/qr", shown, null);
        assertEquals("image/svg+xml", svg.headers().firstValue("Content-Type").orElse(""));
        // the SVG's squares drawn four pixels a module, then read as a camera-free drawing
        java.util.regex.Matcher size = java.util.regex.Pattern.compile("viewBox=\"0 0 (\\d+) \\d+\"").matcher(svg.body());
        assertTrue(size.find());
        int side = 4 * Integer.parseInt(size.group(1));
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(side, side, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.fillRect(0, 0, side, side);
        g.setColor(java.awt.Color.BLACK);
        java.util.regex.Matcher square = java.util.regex.Pattern.compile("M(\\d+),(\\d+)h1v1h-1z").matcher(svg.body());
        while (square.find()) g.fillRect(4 * Integer.parseInt(square.group(1)), 4 * Integer.parseInt(square.group(2)), 4, 4);
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, true)).getText();
        assertTrue(link, link.startsWith("http://127.0.0.1:" + server.getAddress().getPort() + "/#/qr-login/"));

        Store.Session scanner = store.newSession("android");
        assertEquals(200, call("POST", "auth/login/qr", scanner, "{\"code\":\"" + link.substring(link.lastIndexOf('/') + 1) + "\"}").statusCode());
        assertEquals(200, call("GET", "auth/next", scanner, null).statusCode());
        assertEquals("ann", Json.parse(call("GET", "user/me", scanner, null).body()).get("unique_name").getAsString());
    }

    // manage users: the ids after user/ are the members added or removed, not the chat's id
    @Test
    public void chatUsersPathAddsAndRemovesTheNamedMembers() throws Exception {
        int bobId = store.addUser("bob@example.org", "b", "Bob", "bob").id;
        Store.Chat chat = store.createChat(annId, "Team", "", null, false, false, false);
        Store.Session s = store.newSession("android");
        store.passwordLogin(s, "ann@example.org", "a");
        store.next(s);
        assertEquals(200, call("POST", "core/chat/" + chat.id + "/user/" + bobId, s, null).statusCode());
        assertEquals(java.util.Set.of(annId, bobId), chat.members);
        assertEquals(200, call("DELETE", "core/chat/" + chat.id + "/user/" + bobId, s, null).statusCode());
        assertEquals(java.util.Set.of(annId), chat.members);
    }

    private HttpResponse<String> call(String method, String path, Store.Session s, String body) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/" + path))
                .header("Cookie", Api.SESSION_COOKIE + "=" + s.token).method(method, body == null ? HttpRequest.BodyPublishers.noBody()
                        : HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
    }

    // keys: a deactivated key stays in its owner's list, but the chat's keys that senders encrypt for leave it out
    @Test
    public void aDeactivatedKeyIsListedToItsOwnerButNotToSendersInTheChat() throws Exception {
        store.addUser("bob@example.org", "b", "Bob", "bob");
        Store.Chat chat = store.createChat(annId, "Team", "", null, false, false, false);
        Store.Session s = store.newSession("android");
        store.passwordLogin(s, "ann@example.org", "a");
        store.next(s);
        call("POST", "msg/keyring", s, "{\"key\":\"RSA$e$RSA-OAEP-256$true$n\",\"name\":\"Phone\",\"is_active\":true}");
        call("PUT", "msg/keyring", s, "{\"param\":\"" + Store.fingerprint("RSA$e$RSA-OAEP-256$true$n") + "\",\"revoked\":true}");
        JsonObject mine = Json.parse(call("GET", "msg/keyring", s, null).body());
        assertFalse(mine.getAsJsonArray(String.valueOf(annId)).get(0).getAsJsonObject().get("is_active").getAsBoolean());
        JsonObject chatKeys = Json.parse(call("GET", "msg/keyring?chat_id=" + chat.id, s, null).body());
        assertTrue(!chatKeys.has(String.valueOf(annId)) || chatKeys.getAsJsonArray(String.valueOf(annId)).isEmpty());
    }

    // two-step, as the app's settings and sign-in call it: the secret, on with its code; then the password sign-in is
    // refused with two_step_verify until auth/totp takes the code
    @Test
    public void twoStepTurnedOnWithTheSecretsCodeMakesPasswordSignInAskForIt() throws Exception {
        Store.Session s = store.newSession("android");
        store.passwordLogin(s, "ann@example.org", "a");
        store.next(s);
        String secret = Json.parse(call("GET", "auth/totp/enable", s, null).body()).get("secret_base32").getAsString();
        String code = Totp.code(secret, System.currentTimeMillis() / 1000 / Totp.STEP_SECONDS);
        assertEquals(200, call("POST", "auth/totp/enable", s, "{\"code\":\"" + code + "\"}").statusCode());
        assertTrue(Json.parse(call("GET", "user/me", s, null).body()).get("two_step_enabled").getAsBoolean());

        Store.Session other = store.newSession("android");
        HttpResponse<String> refused = call("POST", "auth/login/password", other, "{\"email\":\"ann@example.org\",\"password\":\"a\"}");
        assertEquals("two_step_verify", Json.parse(refused.body()).getAsJsonObject("codes").get("non_field").getAsString());
        assertEquals(200, call("POST", "auth/totp", other, "{\"code\":\"" + code + "\"}").statusCode());
        assertEquals(200, call("GET", "auth/next", other, null).statusCode());
        assertEquals(200, call("GET", "user/me", other, null).statusCode());
    }

    // a signed-in GET of the path, its answer's JSON
    private JsonObject get(String path) throws Exception {
        Store.Session s = store.newSession("android");
        store.passwordLogin(s, "ann@example.org", "a");
        store.next(s);
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:"
                + server.getAddress().getPort() + path)).header("Cookie", Api.SESSION_COOKIE + "=" + s.token).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, answer.statusCode());
        return Json.parse(answer.body());
    }

    // the reactions the app offers are the data file's, in its order
    @Test
    public void reactionListIsTheDataFilesReactionsInOrder() throws Exception {
        StubServer.load(store, new Orgs(store), Json.parse("{\"reactions\":[{\"value\":\"👍\",\"name\":\"thumbs up\"},{\"value\":\"🔥\",\"name\":\"fire\"}]}"), null);
        JsonArray list = get("/msg/reaction/list").getAsJsonArray("list");
        assertEquals(2, list.size());
        assertEquals("🔥", list.get(1).getAsJsonObject().get("value").getAsString());
        assertEquals("fire", list.get(1).getAsJsonObject().get("name").getAsString());
    }

    // the global search's groups are the data file's whose name or unique name holds the word; the app then
    // loads the found ones by ids
    @Test
    public void groupSearchFindsTheDataFilesGroupsByNameOrUniqueName() throws Exception {
        StubServer.load(store, new Orgs(store), Json.parse("{\"groups\":[{\"unique_name\":\"makers\",\"name\":\"Makers\","
                + "\"members\":[\"ann@example.org\"]},{\"unique_name\":\"ops\",\"name\":\"Night shift\",\"members\":[]}]}"), null);
        JsonArray byName = get("/core/group/search?q=shift").getAsJsonArray("groups");
        assertEquals(1, byName.size());
        assertEquals("ops", byName.get(0).getAsJsonObject().get("unique_name").getAsString());
        JsonArray byUniqueName = get("/core/group/search?q=MAK").getAsJsonArray("groups");
        assertEquals(1, byUniqueName.size());
        JsonObject makers = byUniqueName.get(0).getAsJsonObject();
        assertEquals("Makers", makers.get("name").getAsString());
        assertEquals(0, get("/core/group/search?q=sales").getAsJsonArray("groups").size());

        JsonArray loaded = get("/core/group?ids=" + makers.get("id").getAsInt() + ",99").getAsJsonArray("groups");
        assertEquals(1, loaded.size());
        assertEquals(annId, loaded.get(0).getAsJsonObject().getAsJsonArray("users").get(0).getAsInt());
    }

    // a group's threads are the data file's chats named under it (the group info's chats tab), and such a chat
    // names the group among its thread_groups (its @@ mentions)
    @Test
    public void aGroupsThreadsAreTheChatsTheDataFileNamesUnderIt() throws Exception {
        StubServer.load(store, new Orgs(store), Json.parse("{\"chats\":[{\"title\":\"Side\",\"members\":[\"ann@example.org\"]},"
                + "{\"title\":\"Crew\",\"members\":[\"ann@example.org\"]}],\"groups\":[{\"unique_name\":\"makers\","
                + "\"name\":\"Makers\",\"members\":[\"ann@example.org\"],\"chats\":[\"Crew\"]}]}"), null);
        JsonObject makers = get("/core/group/search?q=makers").getAsJsonArray("groups").get(0).getAsJsonObject();
        JsonArray chats = get("/core/chat/search?flt=crew").getAsJsonArray("threads");
        JsonArray threads = makers.getAsJsonArray("threads");
        assertEquals(1, threads.size());
        assertEquals(chats.get(0).getAsJsonObject().get("id").getAsInt(), threads.get(0).getAsInt());
        assertEquals("[" + makers.get("id") + "]", chats.get(0).getAsJsonObject().get("thread_groups").toString());
        assertEquals("[]", get("/core/chat/search?flt=side").getAsJsonArray("threads").get(0).getAsJsonObject().get("thread_groups").toString());
    }

    // a data file's post with a file: the sender's upload of the file beside the data file, its type told by its name,
    // answered in the post's meta as an uploaded file's is
    @Test
    public void aDataFilesPostWithAFileIsItsSendersUploadOfIt() throws Exception {
        java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("data");
        java.nio.file.Files.write(dir.resolve("red.png"), new byte[]{1, 2, 3});
        StubServer.load(store, new Orgs(store), Json.parse("{\"chats\":[{\"title\":\"Media\",\"members\":[\"ann@example.org\"],"
                + "\"posts\":[{\"from\":\"ann@example.org\",\"text\":\"A red one\",\"file\":\"red.png\"}]}]}"), dir);
        JsonObject post = store.postJson(store.post(annId, store.chatsOf(annId).get(0).id, 1));
        assertEquals("A red one", post.get("text").getAsString());
        JsonObject file = post.getAsJsonObject("meta").getAsJsonObject("file");
        assertEquals("red.png", file.get("name").getAsString());
        assertEquals("image/png", file.get("mime_type").getAsString());
        assertEquals(3, store.download(annId, file.get("guid").getAsString()).bytes.length);
    }

    // a data file's chat visible to its organisation: a user outside the chat finds it, reads its posts, sees it as new
    // (the accept prompt) while the syncs keep it, and entering it makes them a member who has accepted it
    @Test
    public void aChatVisibleToItsOrganisationIsFoundReadAndJoinedByAUserOutsideIt() throws Exception {
        store.addUser("bob@example.org", "b", "Bob", "bob");
        StubServer.load(store, new Orgs(store), Json.parse("{\"orgs\":[{\"title\":\"Acme\",\"members\":[\"bob@example.org\",\"ann@example.org\"]}],"
                + "\"chats\":[{\"title\":\"Open\",\"members\":[\"bob@example.org\"],\"org\":\"Acme\",\"org_visible\":true,"
                + "\"posts\":[{\"from\":\"bob@example.org\",\"text\":\"Welcome\"}]}]}"), null);
        JsonObject found = get("/core/chat/search?flt=open").getAsJsonArray("threads").get(0).getAsJsonObject();
        assertEquals(1, found.get("organization_id").getAsInt());
        assertTrue(found.get("tnew").getAsBoolean());
        int chatId = found.get("id").getAsInt();
        assertEquals(1, store.postsSince(annId, chatId, null).size());
        // the previewed chat the app holds is not unavailable to the syncs, or the app drops it and its screen's changes end
        assertTrue(store.syncChats(annId, chatId + "-0", null).getAsJsonArray("unavailable").isEmpty());
        assertTrue(store.syncChatIds(annId, chatId + "-0", null).getAsJsonArray("removed").isEmpty());
        store.enter(annId, chatId);
        assertTrue(store.chat(chatId).members.contains(annId));
        assertFalse(store.chatJson(store.chat(chatId), annId).get("tnew").getAsBoolean());
    }

    // the profile settings' social sign-ins (the Telegram bot's among them): none, no outside service is here
    @Test
    public void socialSignInsAreNone() throws Exception {
        assertEquals(0, get("/auth/social").getAsJsonArray("data").size());
    }
}
