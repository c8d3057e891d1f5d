package stubserver;

// Stand-in for the backend's realtime socket (the app's endpoint "socket" URL, .../sock/websocket):
// a signed-in session (its "sap" cookie) gets a handshake frame, then every event the Store logs for
// its user as {"msg", "ver", "data"}; a {"msg":"typing","thread_id"} frame from the app goes to the chat's other members.

import com.google.gson.JsonObject;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class Socket extends WebSocketServer {
    private final Store store;
    private final Map<Integer, Set<WebSocket>> byUser = new ConcurrentHashMap<>();

    Socket(InetSocketAddress address, Store store) {
        super(address);
        this.store = store;
        setReuseAddr(true);
        store.onEvent(this::deliver);
    }

    private void deliver(int userId, String json) {
        for (WebSocket ws : byUser.getOrDefault(userId, Set.of())) {
            if (ws.isOpen()) ws.send(json);
        }
    }

    @Override
    public void onOpen(WebSocket ws, ClientHandshake handshake) {
        String cookie = handshake.getFieldValue("Cookie");
        Store.Session session = store.session(Http.cookieFrom(List.of(cookie), Api.SESSION_COOKIE));
        int userId;
        try {
            userId = store.requireUser(session);
        } catch (ApiException e) {
            ws.send(Json.obj("msg", "unauthorized", "ver", 0, "data", e.body()).toString());
            ws.close(4001, "unauthorized");
            return;
        }
        ws.setAttachment(userId);
        byUser.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(ws);
        ws.send(Json.obj("msg", "handshake", "ver", store.eventVersion(userId), "data", Json.obj("user_id", userId)).toString());
        System.out.println("socket open user=" + userId);
    }

    @Override
    public void onMessage(WebSocket ws, String message) {
        Integer userId = ws.getAttachment();
        if (userId == null) return;
        JsonObject frame;
        try {
            frame = Json.parse(message);
        } catch (RuntimeException e) {
            return;
        }
        if (!"typing".equals(Json.str(frame, "msg"))) return;
        Integer chatId = Json.integer(frame, "thread_id");
        if (chatId != null) store.typing(userId, chatId);
    }

    @Override
    public void onClose(WebSocket ws, int code, String reason, boolean remote) {
        Integer userId = ws.getAttachment();
        if (userId != null) byUser.getOrDefault(userId, ConcurrentHashMap.newKeySet()).remove(ws);
    }

    @Override
    public void onError(WebSocket ws, Exception ex) {
        System.out.println("socket error: " + ex);
    }

    @Override
    public void onStart() {
    }
}
