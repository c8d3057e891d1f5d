package stubserver;

// Stand-in for the backend's HTTP API: the paths of the app's Retrofit interfaces (unnamed/AuthService,
// AuthApi, ApiService, AccountApi, AccountApiRx, PostApiRx, PostApiV2, ChatApi, ChatApiRx, ChatApiV2, MessageReactionApi,
// FileRalravioApi),
// each answered from the Store. The signed-in user is found by the "sap" session cookie.

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class Api {
    static final String SESSION_COOKIE = "sap";

    private final Store store;
    private final Orgs orgs;
    private final Account account;

    Api(Store store, Orgs orgs, Account account) {
        this.store = store;
        this.orgs = orgs;
        this.account = account;
    }

    private Store.Session session(Http.Call c) {
        return store.session(c.cookie(SESSION_COOKIE));
    }

    /** The caller's session, made (and its cookie set) when the request has none the server knows. */
    private Store.Session sessionOrNew(Http.Call c, String platform) {
        Store.Session s = session(c);
        if (s == null) {
            s = store.newSession(platform);
            c.setCookie(SESSION_COOKIE, s.token);
        }
        if (platform != null && !platform.isEmpty()) s.platform = platform;
        String agent = c.exchange.getRequestHeaders().getFirst("User-Agent");
        s.browser = agent == null ? "" : agent;
        s.ip = c.exchange.getRemoteAddress().getAddress().getHostAddress();
        return s;
    }

    private int user(Http.Call c) {
        return store.requireUser(session(c));
    }

    JsonObject userJson(Store.User u) {
        return Json.obj("id", u.id, "active", true, "deleted", false, "info", null, "name", u.name,
                "name_trans", u.name, "organizations", List.of(), "unique_name", u.uniqueName, "is_bot", false,
                "time_created", u.created, "time_updated", u.updated);
    }

    private JsonObject users(List<Store.User> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : list) out.add(userJson(u));
        return Json.obj("users", out);
    }

    private JsonObject chats(List<Store.Chat> list, int userId, List<Integer> unavailable) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Chat ch : list) out.add(store.chatJson(ch, userId));
        return Json.obj("chats", out, "removed", List.of(), "unavailable", unavailable);
    }

    private JsonObject posts(List<Store.Post> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Post p : list) out.add(store.postJson(p));
        return Json.obj("posts", out);
    }

    private static List<Integer> ints(JsonObject body, String key) {
        List<Integer> list = new ArrayList<>();
        if (body.has(key) && body.get(key).isJsonArray()) body.getAsJsonArray(key).forEach(e -> list.add(e.getAsInt()));
        return list;
    }

    void register(Http http) {
        // auth: init, sign-in methods, the next step, sessions
        http.on("GET", "auth/init", c -> {
            Store.Session s = sessionOrNew(c, "");
            return Json.obj("user_id", s.userId);
        });
        http.on("POST", "auth/login/password", c -> {
            Store.Session s = sessionOrNew(c, Json.str(c.body, "platform"));
            store.passwordLogin(s, Json.str(c.body, "email"), Json.str(c.body, "password"));
            return null;
        });
        http.on("POST", "auth/enter", c -> {
            Store.Session s = sessionOrNew(c, "");
            account.sendActivation(store.quickRegister(s, Json.str(c.body, "name"), Json.str(c.body, "email")),
                    c.exchange.getRequestHeaders().getFirst("Host"));
            return null;
        });
        http.on("GET", "auth/next", c -> {
            Store.Session s = session(c);
            if (s == null) throw new ApiException(401, "unauthorized", "No session");
            store.next(s);
            return null;
        });
        // password recovery: the code by e-mail, its check, the new password
        http.on("POST", "auth/restore_password/recover", c -> {
            store.sendRecoveryCode(Json.str(c.body, "email"));
            return null;
        });
        http.on("POST", "auth/restore_password/validate", c -> {
            store.checkRecoveryCode(Json.str(c.body, "code"));
            return null;
        });
        http.on("POST", "auth/restore_password/change", c -> {
            store.recoverPassword(Json.str(c.body, "code"), Json.str(c.body, "password"));
            return null;
        });
        http.on("GET", "auth/session/refresh", c -> {
            Store.Session s = store.refresh(session(c));
            c.setCookie(SESSION_COOKIE, s.token);
            return Json.obj("session", s.token);
        });
        http.on("GET", "auth/session", c -> {
            Store.Session current = session(c);
            int me = user(c);
            List<JsonObject> out = new ArrayList<>();
            for (Store.Session s : store.sessionsOf(me)) {
                out.add(Json.obj("session_id", String.valueOf(s.id), "is_current", s == current, "os", s.platform,
                        "browser", s.browser, "last_use_ip", s.ip, "last_use_datetime", s.lastActive, "city", null,
                        "country", "", "login_method", s.loginMethod));
            }
            return Json.obj("data", out);
        });
        http.on("DELETE", "auth/session/{id}", c -> {
            store.closeSession(user(c), c.pathInt(1));
            return null;
        });
        http.on("POST", "auth/session/close_other", c -> {
            user(c);
            store.closeOtherSessions(session(c));
            return null;
        });
        http.on("POST", "auth/logout", c -> {
            store.logout(session(c));
            c.setCookie(SESSION_COOKIE, "");
            return null;
        });

        // users, profile, roster
        http.on("GET", "user/me", c -> {
            Store.User u = store.user(user(c));
            JsonObject me = userJson(u);
            me.addProperty("email", u.email);
            me.addProperty("login_method", "password");
            me.addProperty("two_step_enabled", store.twoStepEnabled(u.id));
            me.addProperty("has_password", u.password != null);
            me.add("organizations", Json.tree(orgs.ofUser(u.id)));
            account.addTo(me, u.id);
            return me;
        });
        http.on("POST", "user/name", c -> {
            store.rename(user(c), Json.str(c.body, "name"));
            return null;
        });
        http.on("POST", "user/unique_name", c -> {
            store.setUniqueName(user(c), Json.str(c.body, "unique_name"));
            return null;
        });
        http.on("POST", "auth/change_password", c -> {
            store.changePassword(session(c), Json.str(c.body, "current_password"), Json.str(c.body, "new_password"),
                    Json.bool(c.body, "drop_sessions"));
            return null;
        });
        http.on("GET", "user/presence", c -> store.presences(user(c)));
        http.on("POST", "user/presence", c -> {
            store.setPresence(user(c), Json.str(c.body, "state"));
            return null;
        });
        // the data file's groups, by ids
        http.on("GET", "core/group", c -> {
            user(c);
            return Json.obj("groups", store.groups(Http.ints(c.query.get("ids"))));
        });
        // the groups whose name or unique name holds q (ApiService.searchGroups)
        http.on("GET", "core/group/search", c -> {
            user(c);
            return Json.obj("groups", store.searchGroups(c.query.getOrDefault("q", "")));
        });
        http.on("GET", "user/list", c -> {
            user(c);
            List<Store.User> found = new ArrayList<>();
            for (int id : Http.ints(c.query.get("ids"))) found.add(store.user(id));
            String unames = c.query.get("unames");
            if (unames != null && !unames.isBlank()) {
                for (String name : unames.split(",")) {
                    Store.User u = store.userByUniqueName(name.trim());
                    if (u != null) found.add(u);
                }
            }
            return users(found);
        });
        http.on("GET", "users", c -> {
            user(c);
            return users(store.searchUsers(c.query.getOrDefault("flt", "")));
        });
        http.on("GET", "user/roster", c -> store.rosterJson(user(c)));
        http.on("PUT", "user/roster/{id}/contact", c -> {
            store.setContact(user(c), c.pathInt(1), true);
            return null;
        });
        http.on("DELETE", "user/roster/{id}/contact", c -> {
            store.setContact(user(c), c.pathInt(1), false);
            return null;
        });
        http.on("PUT", "user/roster/{id}/note", c -> {
            store.setNote(user(c), c.pathInt(1), Json.str(c.body, "custom_name"), Json.str(c.body, "info_about_user"));
            return null;
        });

        // chats
        http.on("POST", "core/chat/sync", c -> {
            int me = user(c);
            return store.syncChats(me, Json.str(c.body, "data"), Json.parseDate(Json.str(c.body, "version")));
        });
        http.on("POST", "core/chat/sync/ids", c -> store.syncChatIds(user(c), Json.str(c.body, "data"),
                Json.parseDate(Json.str(c.body, "version"))));
        http.on("GET", "core/chat/search", c -> Json.obj("threads",
                store.searchChats(user(c), c.query.getOrDefault("flt", ""), c.query.get("type"))));
        http.on("GET", "core/chat", c -> {
            int me = user(c);
            List<Store.Chat> found = new ArrayList<>();
            List<Integer> unavailable = new ArrayList<>();
            for (int id : Http.ints(c.query.get("ids"))) {
                Store.Chat ch = store.visibleChat(me, id);
                if (ch == null) unavailable.add(id); else found.add(ch);
            }
            return chats(found, me, unavailable);
        });
        http.on("POST", "core/chat", c -> {
            int me = user(c);
            Store.Chat ch = store.createChat(me, Json.str(c.body, "title"), Json.str(c.body, "description"),
                    Json.integer(c.body, "organization_id"), Json.bool(c.body, "org_visible"),
                    Json.bool(c.body, "read_only"), Json.bool(c.body, "two_step_required"));
            return Json.obj("chat_id", ch.id);
        });
        http.on("POST", "core/chat/{id}/branch", c -> {
            Integer other = Json.integer(c.body, "user_id");
            if (other == null) throw ApiException.badRequest("user_id_required", "user_id is required");
            return Json.obj("chat_id", store.branch(user(c), c.pathInt(1), other, Json.str(c.body, "title")).id);
        });
        http.on("POST", "core/chat/pm/{userId}", c -> Json.obj("chat_id", store.privateChat(user(c), c.pathInt(1)).id));
        http.on("GET", "core/chat/{id}", c -> {
            int me = user(c);
            Store.Chat ch = store.visibleChat(me, c.pathInt(1));
            if (ch == null) throw ApiException.notFound("Chat " + c.path(1));
            return Json.obj("status", "success", "data", store.chatJson(ch, me));
        });
        http.on("POST", "core/chat/{id}/enter", c -> {
            store.enter(user(c), c.pathInt(1));
            return null;
        });
        http.on("POST", "core/chat/{id}/hide", c -> {
            store.setHidden(user(c), c.pathInt(1), true);
            return null;
        });
        http.on("POST", "core/chat/{id}/show", c -> {
            store.setHidden(user(c), c.pathInt(1), false);
            return null;
        });
        http.on("POST", "core/chat/{id}/leave", c -> {
            store.leave(user(c), c.pathInt(1));
            return null;
        });
        http.on("POST", "core/chat/{id}/favorite", c -> {
            store.setFavorite(user(c), c.pathInt(1), true);
            return null;
        });
        http.on("DELETE", "core/chat/{id}/favorite", c -> {
            store.setFavorite(user(c), c.pathInt(1), false);
            return null;
        });
        http.on("POST", "core/chat/{id}/read", c -> {
            store.markAllRead(user(c), c.pathInt(1));
            return null;
        });
        http.on("POST", "core/chat/{id}/user/{users}", c -> {
            store.addUsers(user(c), c.pathInt(1), Http.ints(c.path(2)));
            return null;
        });
        http.on("DELETE", "core/chat/{id}/user/{users}", c -> {
            store.removeUsers(user(c), c.pathInt(1), Http.ints(c.path(2)));
            return null;
        });
        http.on("POST", "core/chat/{chatId}/admin/{userId}", c -> {
            store.setAdmin(user(c), c.pathInt(1), c.pathInt(2), true);
            return null;
        });
        http.on("DELETE", "core/chat/{chatId}/admin/{userId}", c -> {
            store.setAdmin(user(c), c.pathInt(1), c.pathInt(2), false);
            return null;
        });
        http.on("POST", "core/chat/{chatId}/pin/{postNo}", c -> {
            store.pin(user(c), c.pathInt(1), c.pathInt(2), true);
            return null;
        });
        http.on("DELETE", "core/chat/{chatId}/pin/{postNo}", c -> {
            store.pin(user(c), c.pathInt(1), c.pathInt(2), false);
            return null;
        });
        http.on("POST", "msg/lastread/{id}", c -> {
            Integer postNo = Json.integer(c.body, "post_no");
            if (postNo == null) throw ApiException.badRequest("post_no_required", "post_no is required");
            store.markRead(user(c), c.pathInt(1), postNo);
            return null;
        });
        http.on("GET", "msg/lastread/{id}", c -> store.readMarks(user(c), c.pathInt(1)));

        // posts
        http.on("POST", "amsg/post/forward", c -> {
            store.forward(user(c), Http.toInt(String.valueOf(Json.integer(c.body, "source_chat_id"))),
                    ints(c.body, "source_posts"), ints(c.body, "target_chat_ids"), Json.str(c.body, "text"));
            return null;
        });
        http.on("POST", "amsg/post/{chatId}", c -> {
            Store.Post p = store.send(user(c), c.pathInt(1), Json.str(c.body, "text"), Json.integer(c.body, "reply_no"),
                    Json.str(c.body, "uuid"), Json.str(c.body, "encrypted_key"), Json.str(c.body, "quote_range"));
            return Json.obj("chat_id", p.chatId, "post_no", p.postNo, "uuid", p.uuid);
        });
        http.on("PUT", "amsg/post/{chatId}/{postNo}", c -> store.postJson(store.edit(user(c), c.pathInt(1), c.pathInt(2),
                Json.str(c.body, "text"), Json.integer(c.body, "reply_no"), Json.str(c.body, "encrypted_key"))));
        http.on("DELETE", "amsg/post/{chatId}/{postNo}", c -> {
            store.delete(user(c), c.pathInt(1), c.pathInt(2));
            return null;
        });
        http.on("GET", "msg/post", c -> posts(store.posts(user(c), PostIds.decode(c.query.get("ids")))));
        // A text parsed as a post's would be, without posting it (a status's markup).
        http.on("POST", "msg/post/preview", c -> Json.obj("data", Json.tree(Store.textParsed(Json.str(c.body, "text")))));
        http.on("GET", "posts/search", c -> {
            List<Store.Post> found = store.searchPosts(user(c), c.query.getOrDefault("q", ""),
                    c.query.containsKey("organization_id") ? Http.toInt(c.query.get("organization_id")) : null,
                    c.query.containsKey("th_id") ? Http.toInt(c.query.get("th_id")) : null);
            // pages of limit posts, counted from 1
            int limit = Math.max(1, Http.toInt(c.query.getOrDefault("limit", "50")));
            int from = Math.min(found.size(), (Math.max(1, Http.toInt(c.query.getOrDefault("page", "1"))) - 1) * limit);
            JsonObject out = posts(found.subList(from, Math.min(found.size(), from + limit)));
            out.addProperty("count", found.size());
            return out;
        });
        http.on("POST", "msg/post/{chatId}/sync", c -> {
            List<Store.Post> changed = store.postsSince(user(c), c.pathInt(1), Json.parseDate(Json.str(c.body, "version")));
            JsonObject out = posts(changed);
            out.add("version", Json.tree(store.now()));
            return out;
        });
        http.on("POST", "msg/post/{chatId}/{postNo}/reaction", c -> {
            store.react(user(c), c.pathInt(1), c.pathInt(2), Json.str(c.body, "reaction"));
            return null;
        });
        // a press of a bot's button (PostApiRx.postBotAction: the post, the button's action and params)
        http.on("POST", "core/bot/action", c -> {
            JsonObject params = c.body.has("params") && c.body.get("params").isJsonObject() ? c.body.getAsJsonObject("params") : new JsonObject();
            store.botAction(user(c), Http.toInt(String.valueOf(Json.integer(c.body, "chat_id"))),
                    Http.toInt(String.valueOf(Json.integer(c.body, "post_no"))), Json.str(c.body, "action"), params);
            return null;
        });
        // who read a post (PostApiV2.whoReadPost): each reader other than the author, with when they read it
        http.on("GET", "msg/post/{chatId}/{postNo}/read", c -> store.whoRead(user(c), c.pathInt(1), c.pathInt(2)));
        http.on("GET", "msg/post/{chatId}/{postNo}/reaction", c -> {
            int me = user(c);
            return store.reactionsJson(me, store.post(me, c.pathInt(1), c.pathInt(2)));
        });

        http.on("GET", "mentions", c -> {
            int me = user(c);
            if (!"summary".equals(c.query.get("type"))) return mentionsPage(c);
            return Json.obj("summary", store.mentionsSummary(me));
        });

        // the user's settings document (chat sections)
        http.on("GET", "user/storage", c -> Json.obj("result", "OK", "data", store.storage(user(c))));
        http.on("POST", "user/storage", c -> {
            try {
                store.setStorage(user(c), Json.str(c.body, "data"));
            } catch (com.google.gson.JsonParseException e) {
                throw ApiException.badRequest("bad_json", "data is not JSON");
            }
            return Json.obj("result", "OK");
        });

        // push settings and do-not-disturb (the notifications and sound screen)
        http.on("GET", "user/settings", c -> Json.obj("settings", store.settings(user(c))));
        http.on("POST", "user/settings", c -> {
            store.setSettings(user(c), c.body == null || !c.body.has("settings") ? null : c.body.getAsJsonObject("settings"));
            return null;
        });
        http.on("GET", "msg/mentions/dnd", c -> store.dnd(user(c)));
        http.on("POST", "msg/mentions/dnd", c -> {
            store.setDnd(user(c), c.body == null || !c.body.has("duration") ? 0 : c.body.get("duration").getAsInt());
            return null;
        });

        // chat tags
        http.on("GET", "user/chat/tags", c -> store.tagsJson(user(c)));
        http.on("PUT", "user/chat/tags", c -> {
            store.tag(user(c), c.query.get("name"), Http.toInt(c.query.getOrDefault("chat_id", "")), true);
            return null;
        });
        http.on("DELETE", "user/chat/tags", c -> {
            int me = user(c);
            if (c.query.containsKey("chat_id")) store.tag(me, c.query.get("name"), Http.toInt(c.query.get("chat_id")), false);
            else store.deleteTag(me, c.query.get("name"));
            return null;
        });

        // bookmarks
        http.on("POST", "msg/bookmark/{chatId}/{postNo}", c -> {
            store.bookmark(user(c), c.pathInt(1), c.pathInt(2), true);
            return null;
        });
        http.on("DELETE", "msg/bookmark/{chatId}/{postNo}", c -> {
            store.bookmark(user(c), c.pathInt(1), c.pathInt(2), false);
            return null;
        });
        http.on("GET", "msg/bookmark", c -> Json.obj("bookmarks", store.bookmarks(user(c), null,
                Http.toInt(c.query.getOrDefault("offset", "0")), Http.toInt(c.query.getOrDefault("limit", "50")))));
        http.on("GET", "msg/bookmark/{chatId}", c -> Json.obj("bookmarks",
                store.bookmarks(user(c), c.pathInt(1), 0, Integer.MAX_VALUE)));

        // socket catch-up: "range" is "<last seen>-<current>"; "types" holds each missed event as its JSON text (SocketMissedEventsDto)
        http.on("GET", "ws/missed", c -> {
            int me = user(c);
            String[] range = c.query.getOrDefault("range", "").split("-");
            if (range.length != 2) throw ApiException.badRequest("bad_range", "range is <from>-<to>");
            return Json.obj("types", store.missedEvents(me, Http.toInt(range[0]), Http.toInt(range[1])));
        });

        // create a poll in a chat (VoteApi.createPoll): answers its vote uid and post number
        http.on("POST", "msg/vote", c -> {
            List<String> options = new ArrayList<>();
            if (c.body.has("options") && c.body.get("options").isJsonArray()) c.body.getAsJsonArray("options").forEach(e -> options.add(e.getAsString()));
            Store.Poll poll = store.createPoll(user(c), Http.toInt(String.valueOf(Json.integer(c.body, "chat_id"))), Json.str(c.body, "text"),
                    options, Json.bool(c.body, "anonymous"), Json.str(c.body, "vote_type"));
            return Json.obj("vote_uid", poll.voteUid, "post_no", poll.postNo);
        });
        // a vote in a poll (VoteApi.submitVote): the chosen options' ids ("variants"), none to take the vote back
        http.on("PUT", "msg/vote/{voteUid}", c -> {
            store.vote(user(c), c.path(1), ints(c.body, "variants"));
            return null;
        });
        // clear a chat's history: the posts created from..to (ISO-8601 with offset) that the user may delete
        http.on("POST", "msg/post/clear", c -> Json.obj("count", store.clearHistory(user(c),
                Http.toInt(String.valueOf(Json.integer(c.body, "chat_id"))),
                java.time.OffsetDateTime.parse(Json.str(c.body, "from")).toInstant(),
                java.time.OffsetDateTime.parse(Json.str(c.body, "to")).toInstant())));

        // invites: invites to contacts (core/invite/roster) and to a chat (core/invite/chat/{chatId}), their info,
        // acceptance and removal; a body names the user (user_id) or not, and may give an e-mail (invite)
        http.on("GET", "core/invite/roster", c -> Json.obj("data",
                store.invites(user(c), null, "1".equals(c.query.get("is_active")))));
        http.on("POST", "core/invite/roster", c -> Json.obj("key", newInvite(c, null).key));
        http.on("GET", "core/invite/chat/{chatId}", c -> Json.obj("data",
                store.invites(user(c), c.pathInt(1), "1".equals(c.query.get("is_active")))));
        http.on("POST", "core/invite/chat/{chatId}", c -> Json.obj("key", newInvite(c, c.pathInt(1)).key));
        // The app's API client (OkHttp, user agent "okhttp/...") asks for the invite's info; the QR screens load the same
        // path (the invite's qrLink) with Glide, whose loader sends the platform's user agent: a PNG of a QR code of the
        // invite's frontend link (frontend host + key), which the app's invite scanner opens.
        http.on("GET", "core/invite/{key}", c -> {
            String agent = c.exchange.getRequestHeaders().getFirst("User-Agent");
            if (agent == null || !agent.startsWith("okhttp/")) {
                store.inviteInfo(c.path(1)); // 404 for a key it does not hold
                return new Http.Bytes("image/png", qrPng("http://" + c.exchange.getRequestHeaders().getFirst("Host") + "/" + c.path(1)));
            }
            user(c);
            return Json.obj("data", store.inviteInfo(c.path(1)));
        });
        http.on("POST", "core/invite/{key}/confirm", c -> {
            store.acceptInvite(user(c), c.path(1));
            return null;
        });
        http.on("POST", "core/invite/{key}/decline", c -> {
            store.declineInvite(user(c), c.path(1));
            return null;
        });
        http.on("DELETE", "core/invite/{key}", c -> {
            store.removeInvite(user(c), c.path(1));
            return null;
        });
        // QR sign-in: the signed-in device's QR sign-in screen loads this path as an SVG image (its request names
        // Coil's SVG decoder): a QR code of the link of a new code, <frontend>/#/qr-login/<code>; and the sign-in by a scanned code
        http.on("GET", "auth/login/qr", c -> {
            String code = store.newQrLoginCode(session(c));
            return new Http.Bytes("image/svg+xml", qrSvg("http://" + c.exchange.getRequestHeaders().getFirst("Host") + "/#/qr-login/" + code));
        });
        http.on("POST", "auth/login/qr", c -> {
            store.qrLogin(sessionOrNew(c, ""), Json.str(c.body, "code"));
            return null;
        });
        // keys: the users' public keys (msg/keyring: the caller's, or a chat's members' with chat_id), the
        // calling session's own key (POST, DELETE), renaming or revoking one by fingerprint (PUT name/param/revoked),
        // and sharing the key export with another session of the user (msg/keyring/share)
        http.on("GET", "msg/keyring", c -> {
            Store.Session current = session(c);
            int me = user(c);
            String chatId = c.query.get("chat_id");
            java.util.Set<Integer> users = chatId == null ? java.util.Set.of(me) : store.memberChat(me, Http.toInt(chatId)).members;
            JsonObject out = new JsonObject();
            store.keysOf(users).forEach((userId, keys) -> {
                List<JsonObject> list = new ArrayList<>();
                for (Store.Key k : keys) {
                    // a deactivated device receives no encrypted posts: senders get only the members' active keys
                    if (chatId != null && !k.active) continue;
                    list.add(Json.obj("agent_id", k.session.id, "app", k.session.browser, "fp", Store.fingerprint(k.key),
                            "is_active", k.active, "is_current", k.session == current, "key", k.key, "name", k.name,
                            "os", k.session.platform, "sess_name", k.session.platform));
                }
                out.add(String.valueOf(userId), Json.tree(list));
            });
            return out;
        });
        http.on("POST", "msg/keyring", c -> {
            store.putKey(session(c), Json.str(c.body, "key"), Json.str(c.body, "name"), Json.bool(c.body, "is_active"));
            return null;
        });
        http.on("PUT", "msg/keyring", c -> {
            store.updateKey(user(c), Json.str(c.body, "param"), Json.str(c.body, "name"),
                    c.body.has("revoked") && !c.body.get("revoked").isJsonNull() ? c.body.get("revoked").getAsBoolean() : null);
            return null;
        });
        http.on("DELETE", "msg/keyring", c -> {
            store.deleteKey(session(c), c.query.get("key_id"));
            return null;
        });
        http.on("POST", "msg/keyring/share", c -> {
            Long ttl = c.body.has("ttl") && !c.body.get("ttl").isJsonNull() ? c.body.get("ttl").getAsLong() : null;
            store.shareKey(user(c), Json.str(c.body, "session_hash"), Json.bool(c.body, "once_only"), ttl, Json.str(c.body, "key"));
            return null;
        });
        http.on("GET", "msg/keyring/share", c -> Json.obj("key", store.sharedKey(session(c))));
        http.on("DELETE", "msg/keyring/share", c -> {
            store.cancelSharing(user(c));
            return null;
        });
        // a chat's edit by its admins (title, description, switches) and its additional settings
        http.on("PUT", "core/chat/{id}", c -> {
            int me = user(c);
            return Json.obj("status", "success", "data", store.chatJson(store.editChat(me, c.pathInt(1), c.body), me));
        });
        http.on("GET", "core/chat/{id}/settings", c -> Json.obj("settings", store.chatSettings(user(c), c.pathInt(1))));
        http.on("PUT", "core/chat/{id}/settings", c -> {
            store.setChatSettings(user(c), c.pathInt(1), c.body);
            return null;
        });
        // reminders: the user's reminders of posts: create, a page by filter (type all/queue/expired/archive), archive
        // or restore (is_read) and move, remove, and their summary
        http.on("POST", "msg/remind", c -> Json.obj("id", store.createReminder(user(c), Json.integer(c.body, "chat_id"),
                Json.integer(c.body, "post_no"), Json.integer(c.body, "author_id"), remindTime(c), Json.str(c.body, "text")).id));
        http.on("GET", "msg/remind", c -> Json.obj("reminders", store.reminders(user(c), c.query.get("type"),
                Http.toInt(c.query.getOrDefault("page", "1")), Http.toInt(c.query.getOrDefault("limit", "25")))));
        http.on("PUT", "msg/remind/{id}", c -> {
            store.editReminder(user(c), c.pathInt(1), Json.bool(c.body, "is_read"), remindTime(c));
            return null;
        });
        http.on("DELETE", "msg/remind/{id}", c -> {
            store.removeReminder(user(c), c.pathInt(1));
            return null;
        });
        http.on("GET", "msg/remind/summary", c -> Json.obj("summary", store.remindersSummary(user(c))));
        // push: the device's push token for this session (SubscribeRequest), by provider
        for (String provider : List.of("fcm", "hms")) {
            http.on("POST", "notify/push/subscribe/" + provider, c -> {
                store.subscribePush(session(c), provider, Json.str(c.body, "device_token"), Json.str(c.body, "device_uuid"));
                return null;
            });
        }
        // mentions: marking mentions read (POST mentions: {ids} or {all}; the list itself is GET mentions without
        // type=summary, see mentionsPage) and the reactions to the user's posts (msg/reaction?type=on_my_post&page=)
        http.on("POST", "mentions", c -> {
            List<Integer> ids = null;
            if (c.body.has("ids")) {
                ids = new ArrayList<>();
                for (com.google.gson.JsonElement id : c.body.getAsJsonArray("ids")) ids.add(id.getAsInt());
            } else if (!Json.bool(c.body, "all")) {
                throw ApiException.badRequest("ids_required", "ids or all is required");
            }
            store.readMentions(user(c), ids);
            return null;
        });
        http.on("GET", "msg/reaction", c -> {
            if (!"on_my_post".equals(c.query.get("type"))) throw ApiException.notFound("Reactions of type " + c.query.get("type"));
            String page = c.query.get("page");
            return Json.obj("reaction_journal", store.reactionJournal(user(c), page == null ? 1 : Http.toInt(page)));
        });
        // calls: access to a chat's call (joining it, or starting it), naming this server as its media server, and the
        // calls going on in the user's chats
        http.on("POST", "core/call", c -> {
            int me = user(c);
            Store.Call call = store.joinCall(me, Json.integer(c.body, "chat_id"));
            String host = c.exchange.getRequestHeaders().getFirst("Host");
            return Json.obj("access_key", call.accessKeys.get(me), "media_server", host + "/call", "result", "ok", "room_id", call.roomId,
                    "turnhost", c.exchange.getLocalAddress().getAddress().getHostAddress(), "turnuser", String.valueOf(me), "turnpassword", call.accessKeys.get(me));
        });
        http.on("GET", "core/call", c -> store.callsJson(user(c)));
        // two-step sign-in: the authenticator's secret (GET auth/totp/enable), on with its code (POST), off with a code
        // (auth/totp/disable) or with a code sent by SMS (auth/totp/drop: GET sends it, POST takes it, also while a
        // sign-in waits), and a password sign-in's code (auth/totp) before auth/next
        http.on("GET", "auth/totp/enable", c -> {
            return Json.obj("status", "success", "message", "", "secret_base32", store.totpSecret(user(c)), "dt", store.now());
        });
        http.on("POST", "auth/totp/enable", c -> {
            store.enableTwoStep(user(c), Json.str(c.body, "code"));
            return Json.obj("status", "success");
        });
        http.on("POST", "auth/totp/disable", c -> {
            store.disableTwoStep(user(c), Json.str(c.body, "code"));
            return Json.obj("status", "success");
        });
        http.on("GET", "auth/totp/drop", c -> {
            store.sendTwoStepDropCode(session(c));
            return Json.obj("status", "success");
        });
        http.on("POST", "auth/totp/drop", c -> {
            store.dropTwoStep(session(c), Json.str(c.body, "code"));
            return Json.obj("status", "success");
        });
        http.on("POST", "auth/totp", c -> {
            store.twoStepLogin(session(c), Json.str(c.body, "code"));
            return Json.obj("status", "success");
        });
        // a page of a chat's files (the chat profile's media and files tabs: is_image, page from 1, limit),
        // the reactions the app offers (the data file's), blocking a user (the organisation invite's "block"), and the
        // user's social sign-ins (the profile settings' Telegram bot): none, as no outside sign-in service is here
        http.on("GET", "core/chat/{chatId}/files", c -> store.chatFiles(user(c), c.pathInt(1), "true".equals(c.query.get("is_image")),
                Http.toInt(c.query.getOrDefault("page", "1")), Http.toInt(c.query.getOrDefault("limit", "30"))));
        http.on("GET", "msg/reaction/list", c -> Json.obj("list", store.reactionCatalog));
        http.on("PUT", "user/roster/{userId}/block", c -> {
            store.block(user(c), c.pathInt(1));
            return null;
        });
        http.on("GET", "auth/social", c -> {
            user(c);
            return Json.obj("status", "ok", "data", List.of());
        });
}

    /** A QR code of the text as a PNG. */
    private static byte[] qrPng(String text) {
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512), "PNG", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A QR code of the text as an SVG: one square a dark module on a clear ground (the screen tints what it draws), the
     * quiet zone included.
     */
    private static byte[] qrSvg(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 " + m.getWidth() + " "
                    + m.getHeight() + "\" shape-rendering=\"crispEdges\"><path d=\"");
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) if (m.get(x, y)) svg.append('M').append(x).append(',').append(y).append("h1v1h-1z");
            }
            return svg.append("\"/></svg>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    // invites: an invite from a request body (SubmitInviteToContactsRequest or SubmitUserInviteRequest)
    private Store.Invite newInvite(Http.Call c, Integer chatId) {
        String activeTo = Json.str(c.body, "active_to");
        return store.createInvite(user(c), chatId, Json.str(c.body, "name"), Json.str(c.body, "welcome_text"),
                Json.str(c.body, "invite"), Json.integer(c.body, "user_id"),
                activeTo == null ? null : java.time.OffsetDateTime.parse(activeTo).toInstant(), Json.integer(c.body, "quantity"));
    }

    // reminders: the remind_time of a body (ISO-8601 with an offset), or null
    private static java.time.Instant remindTime(Http.Call c) {
        String time = Json.str(c.body, "remind_time");
        return time == null ? null : java.time.OffsetDateTime.parse(time).toInstant();
    }

    // mentions: one page of the user's mentions (GET mentions?page=&limit=, the kinds asked for as is_person=1,
    // is_group=1, is_pm=1, unread=1 for the unread ones only)
    private JsonObject mentionsPage(Http.Call c) {
        java.util.Set<String> kinds = new java.util.TreeSet<>();
        for (String kind : List.of("is_person", "is_group", "is_pm")) if ("1".equals(c.query.get(kind))) kinds.add(kind);
        String page = c.query.get("page");
        String limit = c.query.get("limit");
        return store.mentions(user(c), kinds, "1".equals(c.query.get("unread")),
                page == null ? 1 : Http.toInt(page), limit == null ? 20 : Http.toInt(limit));
    }
}
