package stubserver;

// Stand-in for the backend's queue of deferred posts (PostApiRx msg/deferred): a post the user wrote to be sent at a
// time, listed until then and removable; when its time comes it is sent to its chat as the user's post.

import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Deferred {

    static final class Queued {
        int id;
        int userId;
        int chatId;
        String text;
        Integer replyNo;
        /** The paragraph of the answered post that the post quotes, or null. */
        String quote;
        Instant created;
        Instant sending;
    }

    private final Store store;
    private final Map<Integer, Queued> queue = new TreeMap<>();
    private int nextId = 1;

    Deferred(Store store) {
        this.store = store;
    }

    synchronized Queued add(int userId, int chatId, String text, Integer replyNo, String quote, Instant sending) {
        store.memberChat(userId, chatId);
        if (text == null || text.isBlank()) throw ApiException.badRequest("text_required", "text is required");
        if (sending == null) throw ApiException.badRequest("time_required", "time_sending is required");
        Queued q = new Queued();
        q.id = nextId++;
        q.userId = userId;
        q.chatId = chatId;
        q.text = text;
        q.replyNo = replyNo;
        q.quote = quote;
        q.created = store.now();
        q.sending = sending;
        queue.put(q.id, q);
        return q;
    }

    synchronized void remove(int userId, int id) {
        Queued q = queue.get(id);
        if (q == null || q.userId != userId) throw ApiException.notFound("Deferred post " + id);
        queue.remove(id);
    }

    /** Sends each post whose time has come; one its author can no longer send to is dropped. */
    synchronized void sendDue() {
        Instant now = store.now();
        for (Queued q : List.copyOf(queue.values())) {
            if (q.sending.isAfter(now)) continue;
            queue.remove(q.id);
            try {
                store.send(q.userId, q.chatId, q.text, q.replyNo, null, null, q.quote);
            } catch (ApiException e) {
                System.out.println("deferred post " + q.id + " not sent: " + e.getMessage());
            }
        }
    }

    synchronized List<JsonObject> list(int userId) {
        sendDue();
        List<JsonObject> out = new ArrayList<>();
        for (Queued q : queue.values()) {
            if (q.userId != userId) continue;
            out.add(Json.obj("id", q.id, "chat_id", q.chatId, "user_id", q.userId, "time_created", q.created, "time_sending", q.sending,
                    "data", Json.obj("chat_id", q.chatId, "text", q.text, "reply_no", q.replyNo, "quote_range", q.quote, "user_id", q.userId)));
        }
        return out;
    }

    void register(Http http) {
        http.on("GET", "msg/deferred", c -> Json.obj("posts", list(user(c))));
        http.on("POST", "msg/deferred", c -> {
            String time = Json.str(c.body, "time_sending");
            Instant sending = time == null ? null : OffsetDateTime.parse(time.endsWith("Z") || time.matches(".*[+-]\\d\\d:?\\d\\d$") ? time : time + "Z").toInstant();
            return Json.obj("id", add(user(c), Http.toInt(String.valueOf(Json.integer(c.body, "chat_id"))), Json.str(c.body, "text"),
                    Json.integer(c.body, "reply_no"), Json.str(c.body, "quote_range"), sending).id);
        });
        http.on("DELETE", "msg/deferred/{id}", c -> {
            remove(user(c), c.pathInt(1));
            return null;
        });
    }

    private int user(Http.Call c) {
        return store.requireUser(store.session(c.cookie(Api.SESSION_COOKIE)));
    }
}
