package stubserver;

// Stand-in for the app's backend (api, file, socket and frontend hosts of unnamed/Endpoint): starts the
// in-memory HTTP API on 127.0.0.1:<port> and the WebSocket on 127.0.0.1:<port+1>, with users (and
// optionally chats and posts) from a JSON data file given at start.
//   --port N          HTTP port (default 8080); the socket takes N+1 unless --ws-port is given
//   --ws-port N       WebSocket port
//   --data FILE       {"users":[{"email","password","name","unique_name"}],
//                      "chats":[{"title","members":[emails],"pm":bool,"org":title,"org_visible":bool,
//                                "posts":[{"from":email,"text","file","buttons":[{"title","action","params"}],"edits":[{"from":email,"text"}]}]}],
//                        (a post's file: a path, relative to the data file's folder, sent as the sender's upload; a bot's
//                        buttons under its post; edits made in order, as the API's)
//                      "orgs":[{"title","description","members":[emails]}],  (the first member made it and invited the others)
//                      "reactions":[{"value","name"}],  (the reactions the app offers, in order)
//                      "groups":[{"unique_name","name","members":[emails],"chats":[titles]}]}
//   --session-minutes N   how long a signed-in session holds before the app must refresh it (default 60)

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class StubServer {
    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        Integer wsPort = null;
        String data = null;
        long sessionMinutes = 60;
        for (int i = 0; i < args.length; i += 2) {
            String value = i + 1 < args.length ? args[i + 1] : "";
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(value);
                case "--ws-port" -> wsPort = Integer.parseInt(value);
                case "--data" -> data = value;
                case "--session-minutes" -> sessionMinutes = Long.parseLong(value);
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        Store store = new Store(Clock.systemUTC(), Duration.ofMinutes(sessionMinutes));
        Orgs orgs = new Orgs(store);
        if (data != null) load(store, orgs, Json.parse(Files.readString(Path.of(data))), Path.of(data).toAbsolutePath().getParent());

        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        Http http = new Http();
        orgs.register(http);
        Account account = new Account(store);
        account.register(http);
        Deferred deferred = new Deferred(store);
        deferred.register(http);
        Executors.newSingleThreadScheduledExecutor().scheduleWithFixedDelay(deferred::sendDue, 1, 1, TimeUnit.SECONDS);
        Executors.newSingleThreadScheduledExecutor().scheduleWithFixedDelay(store::notifyDueReminders, 1, 1, TimeUnit.SECONDS);
        new Api(store, orgs, account).register(http);
        server.createContext("/", http);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        int socketPort = wsPort != null ? wsPort : port + 1;
        new Socket(new InetSocketAddress(loopback, socketPort), store).start();
        System.out.println("stub server: api http://127.0.0.1:" + port + "/  socket ws://127.0.0.1:" + socketPort + "/sock/websocket");
        // uploads: the file host's uploads and downloads, beside the API
        FileHost.install(server, http, store);
    }

    /** Users, then chats with their members and posts, made through the same rules as the API's; files are read from base. */
    static void load(Store store, Orgs orgs, JsonObject data, Path base) throws IOException {
        for (JsonElement e : array(data, "users")) {
            JsonObject u = e.getAsJsonObject();
            store.addUser(Json.str(u, "email"), Json.str(u, "password"), Json.str(u, "name"), Json.str(u, "unique_name"));
        }
        Map<String, Integer> orgIds = new HashMap<>();
        for (JsonElement e : array(data, "orgs")) {
            JsonObject o = e.getAsJsonObject();
            List<Integer> members = new ArrayList<>();
            for (JsonElement m : array(o, "members")) members.add(store.userByEmail(m.getAsString()).id);
            if (members.isEmpty()) throw new IllegalArgumentException("organization without members: " + o);
            Orgs.Org org = orgs.create(members.get(0), Json.str(o, "title"), Json.str(o, "description"), false);
            for (int member : members.subList(1, members.size())) orgs.invite(members.get(0), org.id, member);
            orgIds.put(org.title, org.id);
        }
        Map<String, Integer> chatIds = new HashMap<>();
        for (JsonElement e : array(data, "chats")) {
            JsonObject c = e.getAsJsonObject();
            List<Integer> members = new ArrayList<>();
            for (JsonElement m : array(c, "members")) members.add(store.userByEmail(m.getAsString()).id);
            if (members.isEmpty()) throw new IllegalArgumentException("chat without members: " + c);
            // "pm": the private chat of its two members
            boolean pm = Json.bool(c, "pm");
            Store.Chat chat = pm ? store.privateChat(members.get(0), members.get(1)) : store.createChat(members.get(0),
                    Json.str(c, "title"), Json.str(c, "description"), orgIds.get(String.valueOf(Json.str(c, "org"))), Json.bool(c, "org_visible"), false, false);
            if (!pm) store.addUsers(members.get(0), chat.id, members.subList(1, members.size()));
            chatIds.put(Json.str(c, "title"), chat.id);
            for (JsonElement p : array(c, "posts")) {
                JsonObject post = p.getAsJsonObject();
                int from = store.userByEmail(Json.str(post, "from")).id;
                String file = Json.str(post, "file");
                Path path = file == null ? null : base.resolve(file);
                // a file as the app uploads it: its name, its type told by its extension, its bytes
                Store.Post sent = path == null ? store.send(from, chat.id, Json.str(post, "text"), null, null, null)
                        : store.post(from, chat.id, store.upload(from, chat.id, path.getFileName().toString(),
                        URLConnection.guessContentTypeFromName(path.toString()), Files.readAllBytes(path), Json.str(post, "text")).postNo);
                // a bot's buttons, each {title, action, params}
                for (JsonElement b : array(post, "buttons")) sent.buttons.add(b.getAsJsonObject());
                // its edits, each {from, text}, in order
                for (JsonElement ed : array(post, "edits")) {
                    store.edit(store.userByEmail(Json.str(ed.getAsJsonObject(), "from")).id, chat.id, sent.postNo,
                            Json.str(ed.getAsJsonObject(), "text"), null, null);
                }
            }
        }
        for (JsonElement e : array(data, "reactions")) store.reactionCatalog.add(e.getAsJsonObject());
        for (JsonElement e : array(data, "groups")) {
            JsonObject g = e.getAsJsonObject();
            List<Integer> members = new ArrayList<>();
            for (JsonElement m : array(g, "members")) members.add(store.userByEmail(m.getAsString()).id);
            Store.Group group = store.addGroup(Json.str(g, "unique_name"), Json.str(g, "name"), members);
            for (JsonElement t : array(g, "chats")) group.threads.add(chatIds.get(t.getAsString()));
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }
}
