package stubserver;

// Stand-in for the backend's state: users, sign-in sessions, chats, posts and each user's socket
// event log, all in memory. Every answer is built from what was sent to it or given in the data file.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

final class Store {

    static final class User {
        int id;
        String email;
        String password;
        String name;
        String uniqueName;
        Instant created;
        Instant updated;
        String presence = "offline";
        Instant presenceTime;
        /** The custom status (user/status/extra), sent as the presence's "extra". */
        String extra;
        final Set<Integer> contacts = new LinkedHashSet<>();
        final Map<Integer, String> notes = new TreeMap<>();
        /** The note's text about each user (info_about_user), beside the custom name in notes. */
        final Map<Integer, String> noteTexts = new TreeMap<>();
        /** Bookmarked posts, newest first: chat id, post number. */
        final List<int[]> bookmarks = new ArrayList<>();
        final Map<String, Instant> bookmarkTimes = new TreeMap<>();
        /** The user's settings document (chat sections and others), as the JSON text the app last wrote; empty at first. */
        String storage = "{}";
        /** tag -> chat ids, in the order the tags were made. */
        final Map<String, Set<Integer>> tags = new LinkedHashMap<>();
        /** The push settings (on, sent again, for reactions, delay in seconds) and the end of do-not-disturb. */
        final JsonObject settings = Json.obj("push.enabled", true, "push.resend", true, "push.reaction", true, "push.delay", 0);
        Instant dndSince;
        Instant dndUntil;
    }

    static final class Session {
        int id;
        String token;
        Integer userId;
        Integer pendingUserId;
        String platform = "";
        String browser = "";
        String ip = "";
        String loginMethod = "";
        Instant created;
        Instant lastActive;
        /** Signed-in access holds until then; a refresh gives a new token and a new term. */
        Instant expires;
    }

    static final class Chat {
        int id;
        String type = "group";
        String title = "";
        String description = "";
        Integer organizationId;
        Integer parentId;
        boolean orgVisible;
        boolean readOnly;
        boolean twoStepRequired;
        int creatorId;
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        final List<Integer> pinned = new ArrayList<>();
        final List<Post> posts = new ArrayList<>();
        final Map<Integer, Integer> lastRead = new TreeMap<>();
        /** Members who accepted the chat (entered it); to any other member but its creator it is new (tnew). */
        final Set<Integer> accepted = new LinkedHashSet<>();
        final Map<Integer, Integer> inviter = new TreeMap<>();
        final Set<Integer> hiddenBy = new LinkedHashSet<>();
        final Set<Integer> favoriteBy = new LinkedHashSet<>();
        final Map<Integer, Instant> userEdited = new TreeMap<>();
        Instant created;
        Instant edited;
        Instant updated;
    }

    static final class Post {
        int chatId;
        int postNo;
        int userId;
        String text;
        String uuid;
        Integer replyNo;
        /** The paragraph of the answered post that this reply quotes, or null: the whole post. */
        String quote;
        String encryptedKey;
        /** chat_id, post_no and user_id of the post this one forwards, or null. */
        JsonObject forwardedFrom;
        Instant created;
        Instant edited;
        /** The last change of any kind (an edit, a reaction, a vote), for the sync; edited is the text's alone. */
        Instant changed;
        /** reaction -> user id -> when */
        final Map<String, Map<Integer, Instant>> reactions = new TreeMap<>();
        /** user id -> when their read mark first passed this post */
        final Map<Integer, Instant> readAt = new TreeMap<>();
        /** Each edit: who made it and when (user_id, time_edited in seconds), answered while the post shares its edits. */
        final List<JsonObject> editors = new ArrayList<>();
        /** A bot's buttons (title, action, params), each drawn after the text as a bot_link token. */
        final List<JsonObject> buttons = new ArrayList<>();
    }

    private final Clock clock;
    private final Duration sessionTerm;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new TreeMap<>();
    private final Map<String, Session> sessionsByToken = new LinkedHashMap<>();
    private final Map<Integer, Chat> chats = new TreeMap<>();
    /** Per user: the JSON of every socket event sent to them; an event's ver is its index + 1. */
    private final Map<Integer, List<String>> events = new TreeMap<>();
    // password recovery codes, each to the user it was sent for
    private final Map<String, Integer> recoveryCodes = new LinkedHashMap<>();
    private BiConsumer<Integer, String> eventSink = (user, json) -> { };
    private int nextUserId = 1;
    private int nextSessionId = 1;
    private int nextChatId = 1;

    Store(Clock clock, Duration sessionTerm) {
        this.clock = clock;
        this.sessionTerm = sessionTerm;
    }

    synchronized void onEvent(BiConsumer<Integer, String> sink) {
        this.eventSink = sink;
    }

    Instant now() {
        return clock.instant().truncatedTo(ChronoUnit.MICROS);
    }

    // ---- users ----

    synchronized User addUser(String email, String password, String name, String uniqueName) {
        if (email == null || email.isBlank()) throw ApiException.badRequest("email_required", "Email is required");
        if (userByEmail(email) != null) throw ApiException.badRequest("email_taken", "This email is already registered");
        User u = new User();
        u.id = nextUserId++;
        u.email = email.trim();
        u.password = password;
        u.name = name == null || name.isBlank() ? u.email.substring(0, Math.max(1, u.email.indexOf('@'))) : name;
        String base = uniqueName != null && !uniqueName.isBlank() ? uniqueName
                : u.email.substring(0, Math.max(1, u.email.indexOf('@'))).replaceAll("[^A-Za-z0-9_]", "_");
        String candidate = base;
        for (int n = 2; userByUniqueName(candidate) != null; n++) candidate = base + n;
        u.uniqueName = candidate;
        u.created = now();
        u.updated = u.created;
        users.put(u.id, u);
        return u;
    }

    synchronized User user(int id) {
        User u = users.get(id);
        if (u == null) throw ApiException.notFound("User " + id);
        return u;
    }

    synchronized User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    synchronized User userByUniqueName(String name) {
        for (User u : users.values()) if (u.uniqueName.equalsIgnoreCase(name)) return u;
        return null;
    }

    synchronized List<User> searchUsers(String word) {
        String w = word == null ? "" : word.toLowerCase(Locale.ROOT);
        List<User> found = new ArrayList<>();
        for (User u : users.values()) {
            if (u.name.toLowerCase(Locale.ROOT).contains(w) || u.uniqueName.toLowerCase(Locale.ROOT).contains(w)) found.add(u);
        }
        return found;
    }

    /** Everyone who shares a chat with userId, and userId. */
    private Set<Integer> peers(int userId) {
        Set<Integer> peers = new LinkedHashSet<>();
        peers.add(userId);
        for (Chat c : chats.values()) if (c.members.contains(userId)) peers.addAll(c.members);
        return peers;
    }

    synchronized void rename(int userId, String name) {
        if (name == null || name.isBlank()) throw ApiException.badRequest("name_required", "Name is required");
        User u = user(userId);
        u.name = name.trim();
        u.updated = now();
        for (int p : peers(userId)) emit(p, "user_update", Json.obj("user_id", userId));
    }

    synchronized void setUniqueName(int userId, String uniqueName) {
        if (uniqueName == null || !uniqueName.matches("[A-Za-z0-9_.]{3,32}")) {
            throw ApiException.badRequest("unique_name_invalid", "3 to 32 letters, digits, '_' or '.'");
        }
        User other = userByUniqueName(uniqueName);
        if (other != null && other.id != userId) throw ApiException.refused("unique_name_used", "This name is taken");
        User u = user(userId);
        u.uniqueName = uniqueName;
        u.updated = now();
        for (int p : peers(userId)) emit(p, "user_update", Json.obj("user_id", userId));
    }

    /** Sets a new password; an account that has one must give it, and may close its other sessions. */
    synchronized void changePassword(Session current, String currentPassword, String newPassword, boolean dropSessions) {
        User u = user(requireUser(current));
        if (u.password != null && !u.password.equals(currentPassword)) {
            throw ApiException.refused("cur_password_invalid", "The current password is wrong");
        }
        if (newPassword == null || newPassword.length() < 6) {
            throw ApiException.badRequest("password_too_short", "At least 6 characters");
        }
        u.password = newPassword;
        if (dropSessions) closeOtherSessions(current);
    }

    /** Makes a password recovery code for the account of an e-mail; this server has no mail, so it prints the letter. */
    synchronized void sendRecoveryCode(String email) {
        User u = email == null || email.isBlank() ? null : userByEmail(email);
        if (u == null) throw ApiException.badRequest("user_not_found", "No account with this email");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        recoveryCodes.put(code, u.id);
        System.out.println("mail to " + u.email + ": password recovery code " + code);
    }

    synchronized void checkRecoveryCode(String code) {
        if (code == null || !recoveryCodes.containsKey(code.trim())) throw ApiException.badRequest("invalid_code", "Wrong code");
    }

    /** Sets the password of the account a recovery code was sent for; the code is then used up. */
    synchronized void recoverPassword(String code, String password) {
        checkRecoveryCode(code);
        if (password == null || password.length() < 6) throw ApiException.badRequest("password_too_short", "At least 6 characters");
        user(recoveryCodes.remove(code.trim())).password = password;
    }

    /** Sets the user's presence state and tells everyone who shares a chat with them. */
    synchronized void setPresence(int userId, String state) {
        if (state == null || state.isBlank()) throw ApiException.badRequest("state_required", "state is required");
        User u = user(userId);
        u.presence = state.toLowerCase(Locale.ROOT);
        u.presenceTime = now();
        presenceChanged(u);
    }

    /** Sets or (null) removes the user's custom status, and tells everyone who shares a chat with them. */
    synchronized void setExtra(int userId, String extra) {
        User u = user(userId);
        u.extra = extra;
        presenceChanged(u);
    }

    /** The app takes a presence_update as the whole map of presences, so each peer (the user too) gets every one it sees. */
    private void presenceChanged(User u) {
        for (int p : peers(u.id)) {
            List<JsonObject> seen = new ArrayList<>();
            for (int q : peers(p)) seen.add(presenceJson(users.get(q)));
            emit(p, "presence_update", Json.tree(seen));
        }
    }

    synchronized JsonObject presenceJson(User u) {
        return Json.obj("id", u.id, "status", u.presence, "dt", u.presenceTime, "extra", u.extra);
    }

    /** The presence of each user who shares a chat with userId, by id. */
    synchronized JsonObject presences(int userId) {
        JsonObject out = new JsonObject();
        for (int p : peers(userId)) {
            User u = users.get(p);
            out.add(String.valueOf(p), Json.obj("status", u.presence, "dt", u.presenceTime, "extra", u.extra));
        }
        return out;
    }

    synchronized void setContact(int userId, int contactId, boolean add) {
        user(contactId);
        User u = user(userId);
        boolean changed = add ? u.contacts.add(contactId) : u.contacts.remove(contactId);
        if (changed) emit(userId, "roster_update", Json.obj("user_id", contactId));
    }

    synchronized void setNote(int userId, int otherId, String note, String text) {
        user(otherId);
        User u = user(userId);
        if (note == null || note.isBlank()) u.notes.remove(otherId); else u.notes.put(otherId, note);
        if (text == null || text.isBlank()) u.noteTexts.remove(otherId); else u.noteTexts.put(otherId, text);
        emit(userId, "roster_update", Json.obj("user_id", otherId));
    }

    /** Contacts, notes (custom names and texts) and private chats of the user, in RosterDto's form. */
    synchronized JsonObject rosterJson(int userId) {
        User u = user(userId);
        JsonObject meta = new JsonObject();
        Set<Integer> blockedByUser = blocked.getOrDefault(userId, Set.of());
        Set<Integer> others = new java.util.TreeSet<>(u.notes.keySet());
        others.addAll(u.noteTexts.keySet());
        others.addAll(blockedByUser);
        for (int other : others) {
            meta.add(String.valueOf(other),
                    Json.obj("custom_name", u.notes.get(other), "info_about_user", u.noteTexts.get(other), "other_blocked", blockedByUser.contains(other)));
        }
        return Json.obj("contact_ids", new ArrayList<>(u.contacts), "meta", meta, "pm", Json.tree(privateChats(userId)));
    }

    /** The other user's id -> the private chat with them, for each private chat that userId is in. */
    synchronized Map<Integer, Integer> privateChats(int userId) {
        Map<Integer, Integer> pm = new TreeMap<>();
        for (Chat c : chats.values()) {
            if ("pm".equals(c.type) && c.members.contains(userId)) {
                for (int m : c.members) if (m != userId) pm.put(m, c.id);
            }
        }
        return pm;
    }

    // ---- sessions ----

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return String.format("%032x", new BigInteger(1, b));
    }

    synchronized Session newSession(String platform) {
        Session s = new Session();
        s.id = nextSessionId++;
        s.token = newToken();
        s.created = now();
        s.lastActive = s.created;
        s.platform = platform == null ? "" : platform;
        sessionsByToken.put(s.token, s);
        return s;
    }

    synchronized Session session(String token) {
        return token == null ? null : sessionsByToken.get(token);
    }

    /** The signed-in user of the session, or 401; past its term the 401 carries md5(token) so the app refreshes. */
    synchronized int requireUser(Session s) {
        if (s == null || s.userId == null) throw new ApiException(401, "unauthorized", "Not signed in");
        if (!now().isBefore(s.expires)) {
            throw new ApiException(401, "session_expired", "Session expired",
                    Json.obj("session_hash", md5Hex(s.token)));
        }
        s.lastActive = now();
        return s.userId;
    }

    synchronized void passwordLogin(Session s, String email, String password) {
        User u = email == null ? null : userByEmail(email);
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw ApiException.refused("wrong_credentials", "Wrong email or password");
        }
        s.pendingUserId = u.id;
        s.loginMethod = "password";
        if (twoStepUsers.contains(u.id)) {
            s.pendingUserId = null;
            twoStepWaiting.put(s, u.id);
            throw ApiException.refused("two_step_verify", "Two-step code required");
        }
    }

    /** Registration by name and email; the account has no password until one is set. */
    synchronized User quickRegister(Session s, String name, String email) {
        User u = addUser(email, null, name, null);
        s.pendingUserId = u.id;
        s.loginMethod = "email";
        return u;
    }

    /** The step after a sign-in method: the session becomes signed in as the user that method named. */
    synchronized void next(Session s) {
        if (s.pendingUserId != null) {
            s.userId = s.pendingUserId;
            s.pendingUserId = null;
            s.expires = now().plus(sessionTerm);
            return;
        }
        if (s.userId == null) throw ApiException.badRequest("no_next_step", "No sign-in in progress");
    }

    /** A signed-in session, expired or not, is swapped for a new token with a new term. */
    synchronized Session refresh(Session s) {
        if (s == null || s.userId == null) throw new ApiException(401, "unauthorized", "Not signed in");
        sessionsByToken.remove(s.token);
        s.token = newToken();
        s.expires = now().plus(sessionTerm);
        s.lastActive = now();
        sessionsByToken.put(s.token, s);
        return s;
    }

    synchronized void logout(Session s) {
        if (s != null) sessionsByToken.remove(s.token);
    }

    synchronized List<Session> sessionsOf(int userId) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessionsByToken.values()) if (Integer.valueOf(userId).equals(s.userId)) list.add(s);
        return list;
    }

    synchronized void closeSession(int userId, int sessionId) {
        Session found = null;
        for (Session s : sessionsOf(userId)) if (s.id == sessionId) found = s;
        if (found == null) throw ApiException.notFound("Session " + sessionId);
        sessionsByToken.remove(found.token);
    }

    synchronized void closeOtherSessions(Session current) {
        for (Session s : sessionsOf(current.userId)) if (s != current) sessionsByToken.remove(s.token);
    }

    // ---- two-step sign-in (auth/totp): each user's secret, on once a right code confirms it; a password sign-in of
    // such a user then waits for the code (Totp) before auth/next ----

    /** user id -> the base32 secret of their authenticator app, made when first asked for. */
    final Map<Integer, String> totpSecrets = new TreeMap<>();
    private final Set<Integer> twoStepUsers = new LinkedHashSet<>();
    /** A session whose password was right, waiting for the two-step code -> its user. */
    private final Map<Session, Integer> twoStepWaiting = new java.util.HashMap<>();
    /** user id -> the code sent by SMS that drops their two-step sign-in. */
    private final Map<Integer, String> twoStepDropCodes = new TreeMap<>();

    synchronized boolean twoStepEnabled(int userId) {
        return twoStepUsers.contains(userId);
    }

    synchronized String totpSecret(int userId) {
        return totpSecrets.computeIfAbsent(userId, id -> Totp.newSecret(random));
    }

    /** A code of the user's secret at this step or the one before or after, else the refusal the app reads. */
    synchronized void checkTotp(int userId, String code) {
        String secret = totpSecrets.get(userId);
        long step = now().getEpochSecond() / Totp.STEP_SECONDS;
        for (long d = -1; secret != null && code != null && d <= 1; d++) {
            if (Totp.code(secret, step + d).equals(code.trim())) return;
        }
        throw ApiException.refused("totp_wrong_code", "Wrong code");
    }

    synchronized void enableTwoStep(int userId, String code) {
        checkTotp(userId, code);
        twoStepUsers.add(userId);
    }

    synchronized void disableTwoStep(int userId, String code) {
        checkTotp(userId, code);
        twoStepUsers.remove(userId);
        totpSecrets.remove(userId);
    }

    /** The user whose right password put the session on hold for its code. */
    synchronized void twoStepLogin(Session s, String code) {
        Integer userId = s == null ? null : twoStepWaiting.get(s);
        if (userId == null) throw ApiException.badRequest("no_two_step", "No sign-in waits for a code");
        checkTotp(userId, code);
        twoStepWaiting.remove(s);
        s.pendingUserId = userId;
    }

    /** Dropping two-step sign-in without the app, signed in or waiting at sign-in: a code by SMS (printed here). */
    synchronized void sendTwoStepDropCode(Session s) {
        int userId = twoStepUser(s);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        twoStepDropCodes.put(userId, code);
        System.out.println("sms to the phone of " + user(userId).email + ": two-step sign-in drop code " + code);
    }

    synchronized void dropTwoStep(Session s, String code) {
        int userId = twoStepUser(s);
        if (code == null || !code.trim().equals(twoStepDropCodes.get(userId))) throw ApiException.refused("wrong_code", "Wrong code");
        twoStepDropCodes.remove(userId);
        twoStepUsers.remove(userId);
        totpSecrets.remove(userId);
        twoStepWaiting.remove(s);
    }

    /** The session's signed-in user, or the one whose sign-in waits for the code. */
    private int twoStepUser(Session s) {
        if (s != null && s.userId != null) return requireUser(s);
        Integer userId = s == null ? null : twoStepWaiting.get(s);
        if (userId == null) throw new ApiException(401, "unauthorized", "Not signed in");
        return userId;
    }

    static String md5Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- chats ----

    synchronized Chat chat(int id) {
        Chat c = chats.get(id);
        if (c == null) throw ApiException.notFound("Chat " + id);
        return c;
    }

    synchronized Chat memberChat(int userId, int chatId) {
        Chat c = chat(chatId);
        if (!c.members.contains(userId)) throw ApiException.forbidden("not_member", "You are not in this chat");
        return c;
    }

    synchronized Chat createChat(int creatorId, String title, String description, Integer organizationId,
                                 boolean orgVisible, boolean readOnly, boolean twoStepRequired) {
        if (title == null || title.isBlank()) throw ApiException.badRequest("title_required", "Title is required");
        Chat c = new Chat();
        c.id = nextChatId++;
        c.title = title;
        c.description = description == null ? "" : description;
        c.organizationId = organizationId;
        c.orgVisible = orgVisible;
        c.readOnly = readOnly;
        c.twoStepRequired = twoStepRequired;
        c.creatorId = creatorId;
        c.created = now();
        c.edited = c.created;
        c.updated = c.created;
        c.members.add(creatorId);
        c.admins.add(creatorId);
        chats.put(c.id, c);
        emit(creatorId, "new_thread", Json.obj("thread_id", c.id));
        return c;
    }

    /** The private chat of two users, made on first use. */
    synchronized Chat privateChat(int userId, int otherId) {
        user(otherId);
        Integer existing = privateChats(userId).get(otherId);
        if (existing != null && otherId != userId) {
            Chat c = chats.get(existing);
            if (c.hiddenBy.remove(userId)) touchUser(c, userId);
            return c;
        }
        Chat c = new Chat();
        c.id = nextChatId++;
        c.type = "pm";
        c.creatorId = userId;
        c.created = now();
        c.edited = c.created;
        c.updated = c.created;
        c.members.add(userId);
        c.members.add(otherId);
        chats.put(c.id, c);
        for (int m : c.members) emit(m, "new_thread", Json.obj("thread_id", c.id));
        return c;
    }

    /** A branch of a chat: a chat of its own under the parent, for the caller and otherUserId. */
    synchronized Chat branch(int userId, int parentId, int otherUserId, String title) {
        Chat parent = memberChat(userId, parentId);
        user(otherUserId);
        Chat c = createChat(userId, title, "", parent.organizationId, false, false, false);
        c.parentId = parent.id;
        if (otherUserId != userId) addUsers(userId, c.id, List.of(otherUserId));
        touchAll(parent);
        return c;
    }

    private void touchUser(Chat c, int userId) {
        c.userEdited.put(userId, now());
        emit(userId, "thread_edit", Json.obj("thread_id", c.id));
    }

    private void touchAll(Chat c) {
        c.edited = now();
        for (int m : c.members) emit(m, "thread_edit", Json.obj("thread_id", c.id));
    }

    /** Opens a chat: a member un-hides it, anyone may join a chat that is visible to the organisation. */
    synchronized Chat enter(int userId, int chatId) {
        Chat c = chat(chatId);
        if (c.members.contains(userId)) {
            // entering accepts a chat new to the member (tnew: not accepted yet; reading it does not accept it) and shows a hidden one: the user's lists fetch it again
            c.hiddenBy.remove(userId);
            c.accepted.add(userId);
            touchUser(c, userId);
            return c;
        }
        if (!c.orgVisible) throw ApiException.forbidden("not_member", "You are not in this chat");
        c.members.add(userId);
        c.accepted.add(userId);
        touchAll(c);
        emit(userId, "new_thread", Json.obj("thread_id", c.id));
        return c;
    }

    synchronized void setHidden(int userId, int chatId, boolean hidden) {
        Chat c = memberChat(userId, chatId);
        boolean changed = hidden ? c.hiddenBy.add(userId) : c.hiddenBy.remove(userId);
        if (changed) touchUser(c, userId);
    }

    synchronized void setFavorite(int userId, int chatId, boolean favorite) {
        Chat c = memberChat(userId, chatId);
        boolean changed = favorite ? c.favoriteBy.add(userId) : c.favoriteBy.remove(userId);
        if (changed) touchUser(c, userId);
    }

    synchronized void leave(int userId, int chatId) {
        Chat c = memberChat(userId, chatId);
        c.members.remove(userId);
        c.admins.remove(userId);
        touchAll(c);
        emit(userId, "thread_edit", Json.obj("thread_id", c.id));
    }

    synchronized void addUsers(int userId, int chatId, List<Integer> userIds) {
        Chat c = memberChat(userId, chatId);
        requireAdmin(c, userId);
        for (int id : userIds) {
            user(id);
            if (c.members.add(id)) {
                c.inviter.put(id, userId);
                emit(id, "new_thread", Json.obj("thread_id", c.id));
            }
        }
        touchAll(c);
    }

    synchronized void removeUsers(int userId, int chatId, List<Integer> userIds) {
        Chat c = memberChat(userId, chatId);
        requireAdmin(c, userId);
        Set<Integer> before = new LinkedHashSet<>(c.members);
        touchAll(c);
        for (int id : userIds) {
            c.members.remove(id);
            c.admins.remove(id);
        }
        for (int id : userIds) if (before.contains(id)) emit(id, "thread_edit", Json.obj("thread_id", c.id));
    }

    synchronized void setAdmin(int userId, int chatId, int otherId, boolean admin) {
        Chat c = memberChat(userId, chatId);
        requireAdmin(c, userId);
        if (!c.members.contains(otherId)) throw ApiException.badRequest("not_member", "User is not in this chat");
        if (admin ? c.admins.add(otherId) : c.admins.remove(otherId)) touchAll(c);
    }

    private static void requireAdmin(Chat c, int userId) {
        if (!c.admins.contains(userId)) throw ApiException.forbidden("not_admin", "Only chat admins may do this");
    }

    /** Marks posts up to postNo read; the read mark never moves back. */
    synchronized void markRead(int userId, int chatId, int postNo) {
        Chat c = memberChat(userId, chatId);
        int to = Math.min(postNo, c.posts.size());
        if (to <= c.lastRead.getOrDefault(userId, 0)) return;
        List<JsonObject> mentionsBefore = mentionsSummary(userId);
        moveReadMark(c, userId, to);
        emit(userId, "thread_update", threadUpdate(c, userId));
        // the app counts a chat's unread mentions from mentions?type=summary, which it fetches again on clear_mentions
        if (!mentionsBefore.equals(mentionsSummary(userId))) emit(userId, "clear_mentions", Json.obj("thread_id", c.id));
        if ("pm".equals(c.type)) {
            for (int m : c.members) {
                if (m != userId) emit(m, "pm_thread_posts_was_read", Json.obj("thread_id", c.id, "post_no", to));
            }
        }
    }

    /** Moves the user's read mark forward to postNo, noting when they read each post it passes. */
    private void moveReadMark(Chat c, int userId, int postNo) {
        for (int no = c.lastRead.getOrDefault(userId, 0) + 1; no <= postNo; no++) c.posts.get(no - 1).readAt.putIfAbsent(userId, now());
        c.lastRead.put(userId, postNo);
    }

    /** Who read a post, other than its author: user id -> when. */
    synchronized JsonObject whoRead(int userId, int chatId, int postNo) {
        Post p = post(memberChat(userId, chatId), postNo);
        JsonObject out = new JsonObject();
        p.readAt.forEach((reader, at) -> {
            if (reader != p.userId) out.add(String.valueOf(reader), Json.tree(at));
        });
        return out;
    }

    synchronized void markAllRead(int userId, int chatId) {
        markRead(userId, chatId, memberChat(userId, chatId).posts.size());
    }

    /** Each member's read mark in the chat, by user id. */
    synchronized JsonElement readMarks(int userId, int chatId) {
        return Json.tree(new TreeMap<>(memberChat(userId, chatId).lastRead));
    }

    synchronized List<Chat> chatsOf(int userId) {
        List<Chat> list = new ArrayList<>();
        for (Chat c : chats.values()) if (c.members.contains(userId)) list.add(c);
        return list;
    }

    /** Whether userId may read the chat: members may, and anyone may see an organisation-visible chat. */
    synchronized boolean visible(int userId, Chat c) {
        return c.members.contains(userId) || c.orgVisible;
    }

    synchronized Chat visibleChat(int userId, int chatId) {
        Chat c = chats.get(chatId);
        return c != null && visible(userId, c) ? c : null;
    }

    /**
     * The chat list sync: known is what the app holds ("id-lastRead" or "id-lastRead-postsCount" joined by "/"),
     * version the latest edit it saw. Sends the user's chats that are new to the app, changed since
     * version, or whose counts differ from what it holds; ids the app holds that the user left or that are
     * gone come back as unavailable.
     */
    synchronized JsonObject syncChats(int userId, String known, Instant version) {
        Map<Integer, int[]> held = held(known);
        List<JsonObject> changed = new ArrayList<>();
        for (Chat c : chatsOf(userId)) {
            int[] h = held.get(c.id);
            if (changedSince(c, userId, version) || h == null || countsDiffer(c, userId, h)) changed.add(chatJson(c, userId));
        }
        return Json.obj("chats", changed, "removed", List.of(), "unavailable", gone(userId, held), "version", now());
    }

    /**
     * The chat list sync by ids (core/chat/sync/ids), on the same held list and version: new = the user's chats the
     * app does not hold, updated = held ones changed since version (the app loads both by ids), removed = held ids
     * the user left or that are gone, status = per held chat whose counts differ, its posts_count,
     * last_read_post_no, last_msg and time_updated (what the app's ChatUpdateEntity takes).
     */
    synchronized JsonObject syncChatIds(int userId, String known, Instant version) {
        Map<Integer, int[]> held = held(known);
        List<Integer> added = new ArrayList<>();
        List<Integer> updated = new ArrayList<>();
        JsonObject status = new JsonObject();
        for (Chat c : chatsOf(userId)) {
            int[] h = held.get(c.id);
            if (h == null) {
                added.add(c.id);
                continue;
            }
            if (changedSince(c, userId, version)) updated.add(c.id);
            if (countsDiffer(c, userId, h)) {
                Post last = c.posts.isEmpty() ? null : c.posts.get(c.posts.size() - 1);
                status.add(String.valueOf(c.id), Json.obj("posts_count", c.posts.size(),
                        "last_read_post_no", c.lastRead.getOrDefault(userId, 0),
                        "last_msg", last == null ? null : last.text, "time_updated", c.updated));
            }
        }
        return Json.obj("new", added, "updated", updated, "removed", gone(userId, held), "status", status);
    }

    /** What the app holds ("id-lastRead" or "id-lastRead-postsCount" joined by "/"): id to {lastRead, postsCount}. */
    private static Map<Integer, int[]> held(String known) {
        Map<Integer, int[]> held = new TreeMap<>();
        if (known != null && !known.isBlank()) {
            for (String part : known.split("/")) {
                String[] f = part.split("-");
                int read = f.length > 1 ? Http.toInt(f[1]) : 0;
                held.put(Http.toInt(f[0]), new int[]{read, f.length > 2 ? Http.toInt(f[2]) : read});
            }
        }
        return held;
    }

    /** The held ids whose chat is gone or that the user may no longer see (as core/chat's unavailable: a previewed organisation-visible chat stays). */
    private List<Integer> gone(int userId, Map<Integer, int[]> held) {
        List<Integer> gone = new ArrayList<>();
        for (Integer id : held.keySet()) {
            Chat c = chats.get(id);
            if (c == null || !visible(userId, c)) gone.add(id);
        }
        return gone;
    }

    private static boolean changedSince(Chat c, int userId, Instant version) {
        Instant userEdited = c.userEdited.get(userId);
        return version == null || c.edited.isAfter(version) || c.updated.isAfter(version)
                || (userEdited != null && userEdited.isAfter(version));
    }

    private static boolean countsDiffer(Chat c, int userId, int[] held) {
        return held[0] != c.lastRead.getOrDefault(userId, 0) || held[1] != c.posts.size();
    }

    /** Chats the user may see whose title, as the user sees it, holds word; type "all" or a chat type. */
    synchronized List<JsonObject> searchChats(int userId, String word, String type) {
        String w = word == null ? "" : word.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (Chat c : chats.values()) {
            if (!visible(userId, c) || (type != null && !"all".equals(type) && !type.equals(c.type))) continue;
            JsonObject json = chatJson(c, userId);
            if (json.get("title").getAsString().toLowerCase(Locale.ROOT).contains(w)) found.add(json);
        }
        return found;
    }

    synchronized JsonObject chatJson(Chat c, int userId) {
        String title = c.title;
        if ("pm".equals(c.type)) {
            for (int m : c.members) if (m != userId) title = users.get(m).name;
        }
        Post last = c.posts.isEmpty() ? null : c.posts.get(c.posts.size() - 1);
        return Json.obj(
                "id", c.id,
                "type", c.type,
                "title", title,
                "description", c.description,
                "organization_id", c.organizationId,
                "parent_id", c.parentId,
                "branches", branchesOf(c, userId),
                "org_visible", c.orgVisible,
                "read_only", c.readOnly,
                "two_step_required", c.twoStepRequired,
                "thread_admins", new ArrayList<>(c.admins),
                "thread_users_all", new ArrayList<>(c.members),
                "thread_guests", List.of(),
                "thread_groups", groupsHolding(c.id),
                "inviter_id", c.inviter.get(userId),
                "pinned", new ArrayList<>(c.pinned),
                "posts_count", c.posts.size(),
                "last_msg", last == null ? null : last.text,
                "last_read_post_no", c.lastRead.getOrDefault(userId, 0),
                "is_favorite", c.favoriteBy.contains(userId),
                "tshow", !c.hiddenBy.contains(userId),
                "tnew", !c.accepted.contains(userId) && c.creatorId != userId,
                "time_created", c.created,
                "time_edited", c.edited,
                "time_updated", c.updated,
                "user_time_edited", c.userEdited.get(userId));
    }

    private List<JsonObject> branchesOf(Chat parent, int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (Chat c : chats.values()) {
            if (Integer.valueOf(parent.id).equals(c.parentId) && c.members.contains(userId)) {
                list.add(Json.obj("chat_id", c.id, "post_no", 0));
            }
        }
        return list;
    }

    synchronized void pin(int userId, int chatId, int postNo, boolean pin) {
        Chat c = memberChat(userId, chatId);
        post(c, postNo);
        boolean changed = pin ? !c.pinned.contains(postNo) && c.pinned.add(postNo) : c.pinned.remove(Integer.valueOf(postNo));
        if (changed) touchAll(c);
    }

    // ---- posts ----

    private static Post post(Chat c, int postNo) {
        if (postNo < 1 || postNo > c.posts.size()) throw ApiException.notFound("Post " + postNo);
        return c.posts.get(postNo - 1);
    }

    synchronized Post post(int userId, int chatId, int postNo) {
        return post(memberChat(userId, chatId), postNo);
    }

    synchronized Post send(int userId, int chatId, String text, Integer replyNo, String uuid, String encryptedKey) {
        return send(userId, chatId, text, replyNo, uuid, encryptedKey, null);
    }

    /** Sends a post (a reply may quote one paragraph of the answered post); a repeated uuid in the same chat gives back the post already made from it. */
    synchronized Post send(int userId, int chatId, String text, Integer replyNo, String uuid, String encryptedKey, String quote) {
        Chat c = memberChat(userId, chatId);
        if (text == null || text.isBlank()) throw ApiException.badRequest("text_required", "Text is required");
        if (replyNo != null) post(c, replyNo);
        if (uuid != null && !uuid.isEmpty()) {
            for (Post p : c.posts) if (uuid.equals(p.uuid)) return p;
        }
        return addPost(c, userId, text, replyNo, uuid, encryptedKey, null, quote);
    }

    private Post addPost(Chat c, int userId, String text, Integer replyNo, String uuid, String encryptedKey,
                         JsonObject forwardedFrom, String quote) {
        if (c.readOnly && !c.admins.contains(userId)) throw ApiException.forbidden("read_only", "Only admins may post here");
        Post p = new Post();
        p.chatId = c.id;
        p.postNo = c.posts.size() + 1;
        p.userId = userId;
        p.text = text;
        p.uuid = uuid == null || uuid.isEmpty() ? newToken() : uuid;
        p.replyNo = replyNo;
        p.encryptedKey = encryptedKey;
        p.forwardedFrom = forwardedFrom;
        p.quote = quote;
        p.created = now();
        c.posts.add(p);
        c.updated = p.created;
        moveReadMark(c, userId, p.postNo);
        boolean unhid = c.hiddenBy.removeAll(c.members);
        if (unhid) c.edited = p.created;
        for (int m : c.members) {
            emit(m, "post_notification", postJson(p));
            emit(m, "thread_update", threadUpdate(c, m));
        }
        // A call invite ("@name #snd_call" in a chat whose call goes on) rings the named members outside the call.
        Call call = calls.get(c.id);
        if (call != null && text.contains("#snd_call")) {
            for (int m : c.members) {
                Pattern named = Pattern.compile("@" + Pattern.quote(user(m).uniqueName) + "\\b", Pattern.CASE_INSENSITIVE);
                if (call.users.contains(m) || !named.matcher(text).find()) continue;
                call.rung.add(m);
                emit(m, "call", Json.obj("chat_id", c.id));
            }
        }
        return p;
    }

    /** Copies the source posts (deleted ones left out) into each target chat, then the text as a post of its own. */
    synchronized void forward(int userId, int sourceChatId, List<Integer> sourcePosts, List<Integer> targetChatIds, String text) {
        Chat source = memberChat(userId, sourceChatId);
        List<Post> posts = new ArrayList<>();
        for (int no : sourcePosts) posts.add(post(source, no));
        List<Chat> targets = new ArrayList<>();
        for (int id : targetChatIds) targets.add(memberChat(userId, id));
        for (Chat target : targets) {
            for (Post p : posts) {
                if (p.text.isEmpty()) continue;
                addPost(target, userId, p.text, null, null, null,
                        Json.obj("chat_id", p.chatId, "post_no", p.postNo, "user_id", p.userId), null);
            }
            if (text != null && !text.isBlank()) addPost(target, userId, text, null, null, null, null, null);
        }
    }

    synchronized Post edit(int userId, int chatId, int postNo, String text, Integer replyNo, String encryptedKey) {
        Chat c = memberChat(userId, chatId);
        Post p = post(c, postNo);
        if (p.userId != userId && !sharesEdits(p)) throw ApiException.forbidden("not_author", "Only the author may edit a post");
        if (p.text.isEmpty()) throw ApiException.badRequest("deleted", "The post is deleted");
        if (text == null || text.isBlank()) throw ApiException.badRequest("text_required", "Text is required");
        p.text = text;
        if (replyNo != null) p.replyNo = replyNo;
        if (encryptedKey != null) p.encryptedKey = encryptedKey;
        p.edited = now();
        p.editors.add(Json.obj("user_id", userId, "time_edited", p.edited.toEpochMilli() / 1000.0));
        postChanged(c, p);
        // the chat's last message changed: the chat counts as edited, so the members' chat lists fetch it again
        if (p == c.posts.get(c.posts.size() - 1)) touchAll(c);
        return p;
    }

    /** Deleting leaves the post's number with empty text, which the app shows as deleted. */
    synchronized void delete(int userId, int chatId, int postNo) {
        Chat c = memberChat(userId, chatId);
        Post p = post(c, postNo);
        if (p.userId != userId && !c.admins.contains(userId)) {
            throw ApiException.forbidden("not_author", "Only the author or an admin may delete a post");
        }
        p.text = "";
        p.encryptedKey = null;
        p.reactions.clear();
        // the post no longer carries its file (the app tells a deleted post by no text and no file)
        for (StoredFile f : files.values()) if (Integer.valueOf(chatId).equals(f.chatId) && Integer.valueOf(postNo).equals(f.postNo)) f.postNo = null;
        p.edited = now();
        c.pinned.remove(Integer.valueOf(postNo));
        postChanged(c, p);
        // the chat's last message is gone: the chat counts as edited, so the members' chat lists fetch it again
        if (p == c.posts.get(c.posts.size() - 1)) touchAll(c);
    }

    /**
     * A press of one of a bot's buttons on its post (core/bot/action: the button's action and params as sent): the bot, whose
     * stand-in this is, answers it in the chat with a reply to the post naming who pressed which button.
     */
    synchronized Post botAction(int userId, int chatId, int postNo, String action, JsonObject params) {
        Chat c = memberChat(userId, chatId);
        Post p = post(c, postNo);
        for (JsonObject b : p.buttons) {
            if (b.get("action").getAsString().equals(action) && params.equals(b.has("params") ? b.get("params") : new JsonObject())) {
                return addPost(c, p.userId, "@" + user(userId).uniqueName + ": " + b.get("title").getAsString(), postNo, null, null, null, null);
            }
        }
        throw ApiException.badRequest("no_such_action", "The post offers no such action");
    }

    /** One reaction per user: the same reaction again takes it back, another one replaces it. */
    synchronized void react(int userId, int chatId, int postNo, String reaction) {
        Chat c = memberChat(userId, chatId);
        Post p = post(c, postNo);
        if (reaction == null || reaction.isBlank()) throw ApiException.badRequest("reaction_required", "Reaction is required");
        boolean had = p.reactions.containsKey(reaction) && p.reactions.get(reaction).containsKey(userId);
        p.reactions.values().forEach(byUser -> byUser.remove(userId));
        p.reactions.values().removeIf(Map::isEmpty);
        if (!had) p.reactions.computeIfAbsent(reaction, k -> new TreeMap<>()).put(userId, now());
        p.changed = now();
        postChanged(c, p);
    }

    private void postChanged(Chat c, Post p) {
        for (int m : c.members) emit(m, "post_edit", Json.obj("thread_id", c.id, "in_thread_no", p.postNo));
    }

    /** Posts of chatId created or changed after version (all when version is null); an organisation-visible chat's to anyone. */
    synchronized List<Post> postsSince(int userId, int chatId, Instant version) {
        Chat c = chat(chatId);
        if (!visible(userId, c)) throw ApiException.forbidden("not_member", "You are not in this chat");
        List<Post> list = new ArrayList<>();
        for (Post p : c.posts) {
            Instant t = p.changed != null && (p.edited == null || p.changed.isAfter(p.edited)) ? p.changed : p.edited != null ? p.edited : p.created;
            if (version == null || t.isAfter(version)) list.add(p);
        }
        return list;
    }

    /** Posts by chat and number as PostIds decodes them; chats the user may not read and unknown numbers are left out. */
    synchronized List<Post> posts(int userId, Map<Integer, List<Integer>> wanted) {
        List<Post> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Integer>> e : wanted.entrySet()) {
            Chat c = visibleChat(userId, e.getKey());
            if (c == null) continue;
            for (int no : e.getValue()) if (no >= 1 && no <= c.posts.size()) list.add(c.posts.get(no - 1));
        }
        return list;
    }

    /**
     * Posts the user may read whose text holds query (any case), or a link for the query "/has link", newest first:
     * in chat thId when one is given, else in the chats of organization orgId when one is given, else in every chat the user sees.
     */
    synchronized List<Post> searchPosts(int userId, String query, Integer orgId, Integer thId) {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        List<Post> found = new ArrayList<>();
        for (Chat c : chats.values()) {
            if (!visible(userId, c) || (thId != null && c.id != thId)
                    || (thId == null && orgId != null && !orgId.equals(c.organizationId))) continue;
            for (Post p : c.posts) {
                if (p.text == null || p.text.isEmpty()) continue;
                if (q.equals("/has link") ? LINK.matcher(p.text).find() : p.text.toLowerCase(Locale.ROOT).contains(q)) found.add(p);
            }
        }
        found.sort((x, y) -> y.created.compareTo(x.created));
        return found;
    }

    synchronized JsonObject postJson(Post p) {
        User author = users.get(p.userId);
        Map<String, List<Integer>> reactions = new TreeMap<>();
        p.reactions.forEach((r, byUser) -> reactions.put(r, new ArrayList<>(byUser.keySet())));
        return Json.obj(
                "chat_id", p.chatId,
                "post_no", p.postNo,
                "user_id", p.userId,
                "uuid", p.uuid,
                "text", p.text,
                "text_parsed", textParsed(p),
                "reply_no", p.replyNo,
                "encrypted_key", p.encryptedKey,
                "unique_name", author == null ? null : author.uniqueName,
                "meta", Json.obj("reactions", Json.tree(reactions), "forwarded_from", p.forwardedFrom, "preview", linkPreview(p.text), "file", fileJson(p),
                        "vote", pollJson(p), "reply", replyJson(p), "shareedit", sharesEdits(p),
                        "shareedit_editors", sharesEdits(p) ? p.editors : null,
                        "user", author == null ? null : Json.obj("id", author.id, "name", author.name, "uniq_name", author.uniqueName)),
                "time_created", p.created,
                "time_edited", p.edited);
    }

    /** The post a reply answers, as the app quotes it above the reply: its number, text (the quoted paragraph, if any; empty once deleted) and author. */
    private JsonObject replyJson(Post p) {
        Chat c = chats.get(p.chatId);
        if (p.replyNo == null || c == null || p.replyNo < 1 || p.replyNo > c.posts.size()) return null;
        Post answered = c.posts.get(p.replyNo - 1);
        User author = users.get(answered.userId);
        return Json.obj("in_thread_no", answered.postNo, "text", p.quote != null && !answered.text.isEmpty() ? p.quote : answered.text, "user_id", answered.userId,
                "user_name", author == null ? null : author.name);
    }

    /** A post shares its edits (any member may edit it) while its text holds the tag #shareedit. */
    private static boolean sharesEdits(Post p) {
        return SHARE_EDIT.matcher(p.text).find();
    }

    private static final Pattern SHARE_EDIT = Pattern.compile("(?<![\\w#])#shareedit\\b");

    /** The post's text parsed, then a bot_link token for each of its bot's buttons, each on a line of its own. */
    private static List<JsonObject> textParsed(Post p) {
        List<JsonObject> tokens = textParsed(p.text);
        for (JsonObject b : p.buttons) {
            tokens.add(Json.obj("type", "br", "value", "\n"));
            tokens.add(Json.obj("type", "bot_link", "title", b.get("title"), "action", b.get("action"), "params", b.get("params")));
        }
        return tokens;
    }

    /** The text as the app reads it parsed: text tokens, a link token for each http(s) link, a br token between lines. */
    static List<JsonObject> textParsed(String text) {
        List<JsonObject> tokens = new ArrayList<>();
        String[] lines = text.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) tokens.add(Json.obj("type", "br", "value", "\n"));
            java.util.regex.Matcher link = LINK.matcher(lines[i]);
            int from = 0;
            while (link.find()) {
                // Punctuation that ends the sentence is not part of the link.
                String url = link.group().replaceAll("[.,;:!?)]+$", "");
                if (link.start() > from) tokens.add(Json.obj("type", "text", "value", lines[i].substring(from, link.start())));
                String domain;
                try {
                    domain = java.net.URI.create(url).getHost();
                } catch (IllegalArgumentException e) {
                    domain = null; // not a URI: the app takes the host from the url itself, or none
                }
                tokens.add(Json.obj("type", "link", "value", url, "link", url, "domain", domain));
                from = link.start() + url.length();
            }
            if (from < lines[i].length() || from == 0) tokens.add(Json.obj("type", "text", "value", lines[i].substring(from)));
        }
        return tokens;
    }

    synchronized JsonObject reactionsJson(int userId, Post p) {
        Map<String, Integer> counts = new TreeMap<>();
        List<JsonObject> times = new ArrayList<>();
        String mine = "";
        int total = 0;
        for (Map.Entry<String, Map<Integer, Instant>> e : p.reactions.entrySet()) {
            counts.put(e.getKey(), e.getValue().size());
            total += e.getValue().size();
            for (Map.Entry<Integer, Instant> u : e.getValue().entrySet()) {
                times.add(Json.obj("reaction", e.getKey(), "time", u.getValue(), "user_id", u.getKey()));
                if (u.getKey() == userId) mine = e.getKey();
            }
        }
        return Json.obj("count_reaction", Json.tree(counts), "my_reaction", mine, "time_reaction", times, "total", total);
    }

    private JsonObject threadUpdate(Chat c, int userId) {
        Post last = c.posts.isEmpty() ? null : c.posts.get(c.posts.size() - 1);
        return Json.obj("thread_id", c.id, "posts_count", c.posts.size(), "last_msg", last == null ? null : last.text,
                "time_updated", c.updated, "last_read_post_no", c.lastRead.get(userId));
    }

    /** Per chat of the user, the unread posts by others that name them as @unique_name and are not marked read (chats with none left out). */
    synchronized List<JsonObject> mentionsSummary(int userId) {
        Pattern mention = Pattern.compile("@" + Pattern.quote(user(userId).uniqueName) + "\\b", Pattern.CASE_INSENSITIVE);
        Set<Integer> marked = readMentions.getOrDefault(userId, Set.of());
        List<JsonObject> list = new ArrayList<>();
        for (Chat c : chatsOf(userId)) {
            int count = 0;
            for (Post p : c.posts.subList(Math.min(c.lastRead.getOrDefault(userId, 0), c.posts.size()), c.posts.size())) {
                if (p.userId != userId && mention.matcher(p.text).find() && !marked.contains(mentionId(c.id, p.postNo))) count++;
            }
            if (count > 0) list.add(Json.obj("thread_id", c.id, "new_count", count));
        }
        return list;
    }

    synchronized String storage(int userId) {
        return user(userId).storage;
    }

    synchronized void setStorage(int userId, String data) {
        if (data == null) throw ApiException.badRequest("data_required", "data is required");
        Json.parse(data);
        user(userId).storage = data;
    }

    // ---- push settings and do-not-disturb ----

    synchronized JsonObject settings(int userId) {
        return user(userId).settings.deepCopy();
    }

    /** A key the body holds replaces its value. */
    synchronized void setSettings(int userId, JsonObject settings) {
        if (settings == null) throw ApiException.badRequest("settings_required", "settings is required");
        for (String key : settings.keySet()) user(userId).settings.add(key, settings.get(key));
    }

    /** Do-not-disturb from now for the seconds given; 0 ends it. */
    synchronized void setDnd(int userId, int seconds) {
        User u = user(userId);
        u.dndSince = seconds > 0 ? now() : null;
        u.dndUntil = seconds > 0 ? u.dndSince.plusSeconds(seconds) : null;
    }

    /** Since and until, both null once do-not-disturb has ended. */
    synchronized JsonObject dnd(int userId) {
        User u = user(userId);
        boolean on = u.dndUntil != null && u.dndUntil.isAfter(now());
        return Json.obj("since", on ? u.dndSince : null, "until", on ? u.dndUntil : null);
    }

    // ---- chat tags ----

    /** Tags or untags a chat; a tag with no chats left is gone. */
    synchronized void tag(int userId, String tag, int chatId, boolean add) {
        if (tag == null || tag.isBlank()) throw ApiException.badRequest("name_required", "name is required");
        memberChat(userId, chatId);
        Map<String, Set<Integer>> tags = user(userId).tags;
        Set<Integer> ids = tags.computeIfAbsent(tag, k -> new LinkedHashSet<>());
        if (add) ids.add(chatId); else ids.remove(chatId);
        if (ids.isEmpty()) tags.remove(tag);
        emit(userId, "sync", Json.obj());
    }

    synchronized void deleteTag(int userId, String tag) {
        if (user(userId).tags.remove(tag) == null) throw ApiException.notFound("Tag " + tag);
        emit(userId, "sync", Json.obj());
    }

    synchronized JsonObject tagsJson(int userId) {
        List<JsonObject> list = new ArrayList<>();
        user(userId).tags.forEach((tag, ids) -> list.add(Json.obj("tag", tag, "chat_ids", new ArrayList<>(ids))));
        return Json.obj("sync_time", now(), "tags", list);
    }

    // ---- bookmarks ----

    synchronized void bookmark(int userId, int chatId, int postNo, boolean add) {
        post(userId, chatId, postNo);
        User u = user(userId);
        u.bookmarks.removeIf(b -> b[0] == chatId && b[1] == postNo);
        u.bookmarkTimes.remove(chatId + "-" + postNo);
        if (add) {
            u.bookmarks.add(0, new int[]{chatId, postNo});
            u.bookmarkTimes.put(chatId + "-" + postNo, now());
        }
    }

    /** A page of the user's bookmarks (chatId null: of all chats), each with the post's text as its description. */
    synchronized List<JsonObject> bookmarks(int userId, Integer chatId, int offset, int limit) {
        User u = user(userId);
        List<JsonObject> list = new ArrayList<>();
        for (int[] b : u.bookmarks) {
            if (chatId != null && b[0] != chatId) continue;
            Chat c = chats.get(b[0]);
            if (c == null || !c.members.contains(userId)) continue;
            list.add(Json.obj("chat_id", b[0], "post_no", b[1], "time_created", u.bookmarkTimes.get(b[0] + "-" + b[1]),
                    "description", c.posts.get(b[1] - 1).text));
        }
        int from = Math.min(Math.max(0, offset), list.size());
        return list.subList(from, (int) Math.min(list.size(), (long) from + Math.max(0, limit)));
    }

    // ---- socket events ----

    /** Tells the chat's other members that userId is typing there; ignored from non-members. */
    synchronized void typing(int userId, int chatId) {
        Chat c = chats.get(chatId);
        if (c == null || !c.members.contains(userId)) return;
        for (int m : c.members) {
            if (m != userId) emit(m, "typing", Json.obj("thread_id", String.valueOf(chatId), "user_id", String.valueOf(userId)));
        }
    }

    /** Adds an event to the user's log with the next version and hands it to the socket. */
    synchronized void emit(int userId, String msg, JsonElement data) {
        List<String> log = events.computeIfAbsent(userId, k -> new ArrayList<>());
        String json = Json.obj("msg", msg, "ver", log.size() + 1, "data", data).toString();
        log.add(json);
        eventSink.accept(userId, json);
    }

    synchronized int eventVersion(int userId) {
        return events.getOrDefault(userId, List.of()).size();
    }

    /** Events after version from up to version to, for "from-to". */
    synchronized List<String> missedEvents(int userId, int from, int to) {
        List<String> log = events.getOrDefault(userId, List.of());
        int end = Math.min(to, log.size());
        return from >= end ? List.of() : new ArrayList<>(log.subList(Math.max(0, from), end));
    }

    // Polls. A poll goes to its chat as a post whose text is the question; its options,
    // kind ("one" or "more") and anonymity are kept beside the post under the poll's vote uid.
    static final class Poll {
        String voteUid;
        int chatId;
        int postNo;
        int userId;
        boolean anonymous;
        String mode;
        List<String> options;
        /** Each voter's options, by their ids (1 for the first option). */
        final Map<Integer, List<Integer>> votes = new TreeMap<>();
    }

    private final Map<String, Poll> polls = new LinkedHashMap<>();

    synchronized Poll createPoll(int userId, int chatId, String question, List<String> options, boolean anonymous, String mode) {
        Chat c = memberChat(userId, chatId);
        if (question == null || question.isBlank()) throw ApiException.badRequest("text_required", "Text is required");
        if (options.size() < 2) throw ApiException.badRequest("options_required", "A poll needs at least two options");
        if (!"one".equals(mode) && !"more".equals(mode)) throw ApiException.badRequest("bad_vote_type", "vote_type is one or more");
        Post p = addPost(c, userId, question, null, null, null, null, null);
        Poll poll = new Poll();
        poll.voteUid = newToken();
        poll.chatId = c.id;
        poll.postNo = p.postNo;
        poll.userId = userId;
        poll.anonymous = anonymous;
        poll.mode = mode;
        poll.options = new ArrayList<>(options);
        polls.put(poll.voteUid, poll);
        postChanged(c, p);
        return poll;
    }

    /** The user's vote replaces their last one; no options takes it back. A poll of kind "one" takes one option. */
    synchronized void vote(int userId, String voteUid, List<Integer> optionIds) {
        Poll poll = polls.get(voteUid);
        if (poll == null) throw ApiException.notFound("Poll " + voteUid);
        Chat c = memberChat(userId, poll.chatId);
        List<Integer> chosen = new ArrayList<>(new LinkedHashSet<>(optionIds));
        for (int id : chosen) if (id < 1 || id > poll.options.size()) throw ApiException.badRequest("bad_option", "No option " + id);
        if ("one".equals(poll.mode) && chosen.size() > 1) throw ApiException.badRequest("one_option", "This poll takes one option");
        if (chosen.isEmpty()) poll.votes.remove(userId); else poll.votes.put(userId, chosen);
        Post p = post(c, poll.postNo);
        p.changed = now();
        postChanged(c, p);
    }

    /** The poll a post holds, as the app reads a post's meta.vote, or null. */
    private JsonObject pollJson(Post p) {
        for (Poll poll : polls.values()) {
            if (poll.chatId != p.chatId || poll.postNo != p.postNo) continue;
            List<JsonObject> options = new ArrayList<>();
            int answers = 0;
            for (int id = 1; id <= poll.options.size(); id++) {
                List<Integer> voters = new ArrayList<>();
                for (Map.Entry<Integer, List<Integer>> v : poll.votes.entrySet()) if (v.getValue().contains(id)) voters.add(v.getKey());
                answers += voters.size();
                options.add(Json.obj("id", id, "text", poll.options.get(id - 1), "count", voters.size(), "vote_users", voters));
            }
            return Json.obj("anonymous", poll.anonymous, "chat_id", poll.chatId, "mode", poll.mode, "options", options,
                    "question", p.text, "total_answer", answers, "total_user", poll.votes.size(), "user_id", poll.userId,
                    "vote_uid", poll.voteUid);
        }
        return null;
    }

    // clearing a chat's history
    /** Deletes the posts of the chat created between from and to (both included) that the user may delete; answers how many. */
    synchronized int clearHistory(int userId, int chatId, Instant from, Instant to) {
        Chat c = memberChat(userId, chatId);
        int count = 0;
        for (Post p : c.posts) {
            if (p.text.isEmpty() || p.created.isBefore(from) || p.created.isAfter(to)) continue;
            if (p.userId != userId && !c.admins.contains(userId)) continue;
            delete(userId, chatId, p.postNo);
            count++;
        }
        return count;
    }
    // invites: invites to the user's contacts (chatId null) or to a chat, made by their owner. An invite
    // is active until it is cancelled, its active_to passes or all its uses (quantity, else one) are taken.
    static final class Invite {
        String key;
        int ownerId;
        Integer chatId;
        String name;
        String welcomeText;
        String email;
        Integer userId;
        Instant activeTo;
        Integer quantity;
        boolean cancelled;
        final List<Integer> usedBy = new ArrayList<>();
        Instant created;
        Instant updated;

        boolean used() {
            return usedBy.size() >= (quantity == null ? 1 : quantity);
        }
    }

    private final Map<String, Invite> invites = new LinkedHashMap<>();

    synchronized Invite createInvite(int userId, Integer chatId, String name, String welcomeText, String email,
                                     Integer invitedUserId, Instant activeTo, Integer quantity) {
        if (chatId != null) memberChat(userId, chatId);
        if (invitedUserId != null) user(invitedUserId);
        if (quantity != null && quantity < 1) throw ApiException.badRequest("bad_quantity", "quantity is at least 1");
        Invite inv = new Invite();
        inv.key = newToken().substring(0, 16);
        inv.ownerId = userId;
        inv.chatId = chatId;
        inv.name = name;
        inv.welcomeText = welcomeText;
        inv.email = email;
        inv.userId = invitedUserId;
        inv.activeTo = activeTo;
        inv.quantity = quantity;
        inv.created = now();
        inv.updated = inv.created;
        invites.put(inv.key, inv);
        return inv;
    }

    private boolean active(Invite inv) {
        return !inv.cancelled && !inv.used() && (inv.activeTo == null || inv.activeTo.isAfter(now()));
    }

    /** The user's invites to contacts (chatId null), or every invite to a chat the user is in; activeOnly drops the spent ones. */
    synchronized List<JsonObject> invites(int userId, Integer chatId, boolean activeOnly) {
        if (chatId != null) memberChat(userId, chatId);
        List<JsonObject> out = new ArrayList<>();
        for (Invite inv : invites.values()) {
            boolean mine = chatId == null ? inv.chatId == null && inv.ownerId == userId : chatId.equals(inv.chatId);
            if (mine && (!activeOnly || active(inv))) out.add(inviteJson(inv));
        }
        return out;
    }

    synchronized JsonObject inviteJson(Invite inv) {
        return Json.obj("active_to", inv.activeTo, "cancelled", inv.cancelled, "email", inv.email, "key", inv.key,
                "mailed", false, "meta", Json.obj("name", inv.name, "type", inv.chatId == null ? "roster" : "chat",
                        "welcome_text", inv.welcomeText, "invited_users", inv.usedBy),
                "phonenumber", null, "quantity", inv.quantity, "time_created", inv.created, "time_updated", inv.updated,
                "used", inv.used(), "user_id", inv.userId);
    }

    private Invite invite(String key) {
        Invite inv = invites.get(key);
        if (inv == null) throw ApiException.notFound("Invite " + key);
        return inv;
    }

    /** Removes an invite: its owner, or an admin of its chat. */
    synchronized void removeInvite(int userId, String key) {
        Invite inv = invite(key);
        boolean chatAdmin = inv.chatId != null && chat(inv.chatId).admins.contains(userId);
        if (inv.ownerId != userId && !chatAdmin) throw ApiException.forbidden("not_owner", "Only the invite's owner may remove it");
        invites.remove(key);
    }

    /** What the invite offers, as the acceptance screen shows it (InviteAcceptInfoDto). */
    synchronized JsonObject inviteInfo(String key) {
        Invite inv = invite(key);
        User owner = user(inv.ownerId);
        boolean toChat = inv.chatId != null;
        return Json.obj("chat_id", inv.chatId, "inviter_id", owner.id, "inviter_name", owner.name,
                "inviter_unique_name", owner.uniqueName, "org_id", null,
                "target_name", toChat ? chat(inv.chatId).title : owner.name, "target_type", toChat ? "chat" : "roster",
                "text", inv.welcomeText, "user_id", inv.userId);
    }

    /** Takes one use of an active invite: its chat gains the user, or the owner and the user become each other's contacts. */
    synchronized void acceptInvite(int userId, String key) {
        Invite inv = invite(key);
        if (!active(inv)) throw ApiException.badRequest("invite_inactive", "The invite is no longer active");
        if (inv.ownerId == userId) throw ApiException.badRequest("own_invite", "This is your own invite");
        if (inv.userId != null && inv.userId != userId) throw ApiException.forbidden("not_invited", "The invite is for another user");
        if (inv.usedBy.contains(userId)) throw ApiException.badRequest("already_used", "You have used this invite");
        if (inv.chatId != null) {
            Chat c = chat(inv.chatId);
            if (c.members.add(userId)) {
                c.inviter.put(userId, inv.ownerId);
                emit(userId, "new_thread", Json.obj("thread_id", c.id));
            }
            touchAll(c);
        } else {
            setContact(inv.ownerId, userId, true);
            setContact(userId, inv.ownerId, true);
        }
        inv.usedBy.add(userId);
        inv.updated = now();
    }

    /** Declines an invite addressed to the user: it is cancelled. */
    synchronized void declineInvite(int userId, String key) {
        Invite inv = invite(key);
        if (inv.userId != null && inv.userId == userId) {
            inv.cancelled = true;
            inv.updated = now();
        }
    }

    // QR sign-in: a signed-in session shows a code, and another device's session takes it once to sign in as its user
    private final Map<String, Session> qrCodes = new LinkedHashMap<>();

    /** A new QR sign-in code of the session's user; it holds for one sign-in while the session stays signed in. */
    synchronized String newQrLoginCode(Session s) {
        requireUser(s);
        String code = newToken();
        qrCodes.put(code, s);
        return code;
    }

    /** The sign-in by a scanned code: the session becomes the code's user at auth/next, as after a password. */
    synchronized void qrLogin(Session s, String code) {
        Session issuer = code == null ? null : qrCodes.remove(code);
        if (issuer == null || issuer.userId == null || !sessionsByToken.containsValue(issuer)) {
            throw ApiException.badRequest("invalid_code", "Unknown or used QR code");
        }
        s.pendingUserId = issuer.userId;
        s.loginMethod = "qr";
    }

    // keys: each session's public encryption key (msg/keyring), and the key export that a user shares
    // with another of their sessions (msg/keyring/share)
    static final class Key {
        int userId;
        Session session;
        String key;
        String name;
        boolean active;
    }

    static final class SharedKey {
        /** The receiving session's id, or null for any session of the user. */
        String sessionId;
        boolean once;
        /** Null: no time limit. */
        Instant until;
        String key;
    }

    private final Map<Integer, Key> keysBySession = new LinkedHashMap<>();
    private final Map<Integer, SharedKey> sharedKeys = new java.util.HashMap<>();

    /** The app's fingerprint of a public key dump: hex md5, characters 10 to 18. */
    static String fingerprint(String key) {
        return md5Hex(key).substring(10, 18);
    }

    /** The session's key, replacing the one it had. */
    synchronized void putKey(Session s, String key, String name, boolean active) {
        if (key == null || key.isEmpty()) throw ApiException.badRequest("key_required", "The key is empty");
        Key k = new Key();
        k.userId = requireUser(s);
        k.session = s;
        k.key = key;
        k.name = name;
        k.active = active;
        keysBySession.put(s.id, k);
    }

    /** The keys of these users whose sessions are still open, by user. */
    synchronized Map<Integer, List<Key>> keysOf(Set<Integer> userIds) {
        Map<Integer, List<Key>> out = new LinkedHashMap<>();
        for (Key k : keysBySession.values()) {
            if (userIds.contains(k.userId) && sessionsByToken.containsKey(k.session.token)) {
                out.computeIfAbsent(k.userId, id -> new ArrayList<>()).add(k);
            }
        }
        return out;
    }

    /** Renames the user's key of this fingerprint, or revokes it (inactive) or takes it back. */
    synchronized void updateKey(int userId, String fingerprint, String name, Boolean revoked) {
        Key found = null;
        for (Key k : keysBySession.values()) if (k.userId == userId && fingerprint(k.key).equals(fingerprint)) found = k;
        if (found == null) throw ApiException.notFound("Key " + fingerprint);
        if (name != null) found.name = name;
        if (revoked != null) found.active = !revoked;
    }

    /** Removes the user's key of this fingerprint; an empty one removes the calling session's key. */
    synchronized void deleteKey(Session s, String fingerprint) {
        int userId = requireUser(s);
        if (fingerprint == null || fingerprint.isEmpty()) {
            keysBySession.remove(s.id);
            return;
        }
        keysBySession.values().removeIf(k -> k.userId == userId && fingerprint(k.key).equals(fingerprint));
    }

    /** Shares the user's key export with one session of theirs (by id) or with any, once or until taken back. */
    synchronized void shareKey(int userId, String sessionId, boolean once, Long ttlSeconds, String key) {
        if (key == null || key.isEmpty()) throw ApiException.badRequest("key_required", "The key is empty");
        SharedKey shared = new SharedKey();
        shared.sessionId = sessionId;
        shared.once = once;
        shared.until = ttlSeconds == null || ttlSeconds <= 0 ? null : now().plusSeconds(ttlSeconds);
        shared.key = key;
        sharedKeys.put(userId, shared);
    }

    /** The key shared with this session, if one is; a once-only share is taken by the first that gets it. */
    synchronized String sharedKey(Session s) {
        int userId = requireUser(s);
        SharedKey shared = sharedKeys.get(userId);
        if (shared == null || (shared.until != null && !now().isBefore(shared.until))) return null;
        if (shared.sessionId != null && !shared.sessionId.equals(String.valueOf(s.id))) return null;
        if (shared.once) sharedKeys.remove(userId);
        return shared.key;
    }

    synchronized void cancelSharing(int userId) {
        sharedKeys.remove(userId);
    }

    // a chat's edit by one of its admins, and its additional settings (kept as the app sent them)
    private final Map<Integer, JsonObject> chatSettings = new TreeMap<>();

    /** The title, description and switches the body holds; a key left out keeps its value. */
    synchronized Chat editChat(int userId, int chatId, JsonObject body) {
        Chat c = memberChat(userId, chatId);
        requireAdmin(c, userId);
        String title = Json.str(body, "title");
        if (title != null && title.isBlank()) throw ApiException.badRequest("title_required", "Title is required");
        if (title != null) c.title = title;
        if (body.has("description")) c.description = Json.str(body, "description") == null ? "" : Json.str(body, "description");
        if (body.has("org_visible")) c.orgVisible = Json.bool(body, "org_visible");
        if (body.has("read_only")) c.readOnly = Json.bool(body, "read_only");
        if (body.has("two_step_required")) c.twoStepRequired = Json.bool(body, "two_step_required");
        c.edited = now();
        touchAll(c);
        return c;
    }

    /** The chat's additional settings: each flag false until an admin sets it. */
    synchronized JsonObject chatSettings(int userId, int chatId) {
        memberChat(userId, chatId);
        JsonObject out = Json.obj("allow_bot", false, "allow_bot_manage_members", false, "allow_bot_read", false,
                "deny_all", false, "deny_groups", false);
        JsonObject saved = chatSettings.get(chatId);
        if (saved != null) for (String key : out.keySet().toArray(new String[0])) if (saved.has(key)) out.add(key, saved.get(key));
        return out;
    }

    synchronized void setChatSettings(int userId, int chatId, JsonObject body) {
        requireAdmin(memberChat(userId, chatId), userId);
        chatSettings.put(chatId, body.deepCopy());
    }

    // reminders: a user's reminders of posts (msg/remind): when to remind, a comment, archived (read) or not
    static final class Reminder {
        int id;
        int userId;
        int chatId;
        int postNo;
        int authorId;
        Instant remindTime;
        String text;
        boolean read;
    }

    private final Map<Integer, Reminder> reminders = new TreeMap<>();
    private int nextReminderId = 1;

    /** A reminder to userId of a post in a chat they are in, at remindTime, with an optional comment. */
    synchronized Reminder createReminder(int userId, int chatId, int postNo, int authorId, Instant remindTime, String text) {
        post(userId, chatId, postNo);
        if (remindTime == null) throw ApiException.badRequest("remind_time_required", "The time is required");
        Reminder r = new Reminder();
        r.id = nextReminderId++;
        r.userId = userId;
        r.chatId = chatId;
        r.postNo = postNo;
        r.authorId = authorId;
        r.remindTime = remindTime;
        r.text = text;
        reminders.put(r.id, r);
        return r;
    }

    private Reminder ownReminder(int userId, int id) {
        Reminder r = reminders.get(id);
        if (r == null || r.userId != userId) throw ApiException.notFound("reminder");
        return r;
    }

    /** Archives (read) or restores the user's reminder; a given time moves it. */
    synchronized void editReminder(int userId, int id, boolean read, Instant remindTime) {
        Reminder r = ownReminder(userId, id);
        r.read = read;
        if (remindTime != null) r.remindTime = remindTime;
    }

    synchronized void removeReminder(int userId, int id) {
        reminders.remove(ownReminder(userId, id).id);
    }

    private Instant remindersLookedAt;

    /** Tells the owner's sockets of each unread reminder that came due since the last look (remind_notification: the app then fetches its summary). */
    synchronized void notifyDueReminders() {
        Instant now = now();
        for (Reminder r : reminders.values()) {
            if (!r.read && !r.remindTime.isAfter(now) && (remindersLookedAt == null || r.remindTime.isAfter(remindersLookedAt))) {
                emit(r.userId, "remind_notification", Json.obj("id", r.id, "chat_id", r.chatId, "post_no", r.postNo));
            }
        }
        remindersLookedAt = now;
    }

    /** Whether a reminder falls under a filter: all, queue (due later), expired (due), archive (read). */
    private boolean reminderIn(Reminder r, String type) {
        boolean expired = !now().isBefore(r.remindTime);
        switch (type == null ? "all" : type) {
            case "queue": return !r.read && !expired;
            case "expired": return !r.read && expired;
            case "archive": return r.read;
            default: return true;
        }
    }

    /** A page (from 1) of the user's reminders under a filter, soonest first, each with its post's meta. */
    synchronized List<JsonObject> reminders(int userId, String type, int page, int limit) {
        List<Reminder> mine = new ArrayList<>();
        for (Reminder r : reminders.values()) if (r.userId == userId && reminderIn(r, type)) mine.add(r);
        mine.sort(java.util.Comparator.comparing((Reminder r) -> r.remindTime).thenComparingInt(r -> r.id));
        List<JsonObject> list = new ArrayList<>();
        int from = (int) Math.min(mine.size(), (long) Math.max(0, page - 1) * Math.max(0, limit));
        for (Reminder r : mine.subList(from, (int) Math.min(mine.size(), (long) from + Math.max(0, limit)))) {
            Chat c = chats.get(r.chatId);
            Post p = c == null || r.postNo < 1 || r.postNo > c.posts.size() ? null : c.posts.get(r.postNo - 1);
            User author = users.get(r.authorId);
            list.add(Json.obj("id", r.id, "chat_id", r.chatId, "post_no", r.postNo, "remind_time", r.remindTime,
                    "expired", !now().isBefore(r.remindTime), "text", r.text, "is_read", r.read,
                    "meta", Json.obj("title", c == null ? null : c.title, "author_id", r.authorId,
                            "fromuniquename", author == null ? null : author.uniqueName, "text", p == null ? null : p.text)));
        }
        return list;
    }

    /** The counts of the user's reminders, and the chat id and post number of each one not archived. */
    synchronized JsonObject remindersSummary(int userId) {
        int all = 0, queue = 0, expired = 0, read = 0;
        List<List<Integer>> posts = new ArrayList<>();
        for (Reminder r : reminders.values()) {
            if (r.userId != userId) continue;
            all++;
            if (reminderIn(r, "archive")) read++;
            else posts.add(List.of(r.chatId, r.postNo));
            if (reminderIn(r, "queue")) queue++;
            if (reminderIn(r, "expired")) expired++;
        }
        return Json.obj("actual", queue + expired, "all", all, "expired", expired, "in_queue", queue, "is_read", read, "posts", posts);
    }

    // push: the push subscription of each session (notify/push/subscribe/fcm|hms): its provider, the
    // device's token and its device id; a new one replaces the session's last
    static final class PushSubscription {
        String provider;
        String token;
        String deviceUuid;
    }

    private final Map<Integer, PushSubscription> pushBySession = new java.util.HashMap<>();

    synchronized void subscribePush(Session s, String provider, String token, String deviceUuid) {
        requireUser(s);
        if (token == null || token.isEmpty()) throw ApiException.badRequest("token_required", "The device token is empty");
        PushSubscription p = new PushSubscription();
        p.provider = provider;
        p.token = token;
        p.deviceUuid = deviceUuid;
        pushBySession.put(s.id, p);
        System.out.println("push subscription of " + user(s.userId).email + ": " + provider + " token " + token);
    }

    // mentions: the feed of the posts by others that mention the user (@unique_name, or @all in a group chat), newest
    // first, each read once the user marks it (by id, or all) or has read the chat past it; and the reactions that
    // others left on the user's posts
    private final Map<Integer, Set<Integer>> readMentions = new TreeMap<>();

    /** A mention's id: its chat and post number in one number. */
    static int mentionId(int chatId, int postNo) {
        return chatId * 100000 + postNo;
    }

    /**
     * One page (1-based) of the user's mentions: the kinds asked for ("is_person", "is_group", "is_pm"; none asked:
     * every kind), only the unread ones if asked, with the count of all that match.
     */
    synchronized JsonObject mentions(int userId, Set<String> kinds, boolean unreadOnly, int page, int limit) {
        Pattern person = Pattern.compile("@" + Pattern.quote(user(userId).uniqueName) + "\\b", Pattern.CASE_INSENSITIVE);
        Pattern all = Pattern.compile("@all\\b", Pattern.CASE_INSENSITIVE);
        Set<Integer> marked = readMentions.getOrDefault(userId, Set.of());
        List<JsonObject> found = new ArrayList<>();
        for (Chat c : chatsOf(userId)) {
            boolean pm = "pm".equals(c.type);
            for (Post p : c.posts) {
                if (p.userId == userId) continue;
                boolean isPerson = !pm && person.matcher(p.text).find();
                boolean isPm = pm && person.matcher(p.text).find();
                boolean isGroup = !pm && !isPerson && all.matcher(p.text).find();
                boolean wanted = kinds.isEmpty() ? isPerson || isPm || isGroup
                        : (isPerson && kinds.contains("is_person")) || (isPm && kinds.contains("is_pm")) || (isGroup && kinds.contains("is_group"));
                if (!wanted) continue;
                int id = mentionId(c.id, p.postNo);
                boolean read = marked.contains(id) || c.lastRead.getOrDefault(userId, 0) >= p.postNo;
                if (unreadOnly && read) continue;
                found.add(Json.obj("mention_id", id, "thread_id", c.id, "post_no", p.postNo, "user_id", p.userId, "text", p.text,
                        "is_read", read, "is_person", isPerson, "is_group", isGroup, "is_pm", isPm, "time_created", p.created,
                        "meta", Json.obj("thread_id", c.id, "in_thread_no", p.postNo, "pm", pm, "thread_title", c.title, "user_id", p.userId)));
            }
        }
        found.sort((a, b) -> Json.parseDate(b.get("time_created").getAsString()).compareTo(Json.parseDate(a.get("time_created").getAsString())));
        int from = Math.min(found.size(), Math.max(0, page - 1) * limit);
        return Json.obj("count", found.size(), "mentions", found.subList(from, Math.min(found.size(), from + limit)));
    }

    /** Marks the user's mentions of these ids read; all of them when ids is null. */
    synchronized void readMentions(int userId, List<Integer> ids) {
        Set<Integer> marked = readMentions.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if (ids != null) {
            marked.addAll(ids);
            return;
        }
        for (JsonElement m : mentions(userId, Set.of(), true, 1, Integer.MAX_VALUE).getAsJsonArray("mentions")) {
            marked.add(m.getAsJsonObject().get("mention_id").getAsInt());
        }
    }

    /** One page (1-based, 20 a page) of the reactions that others left on the user's posts, newest first. */
    synchronized List<JsonObject> reactionJournal(int userId, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (Chat c : chatsOf(userId)) {
            for (Post p : c.posts) {
                if (p.userId != userId) continue;
                p.reactions.forEach((reaction, byUser) -> byUser.forEach((who, when) -> {
                    if (who != userId) {
                        found.add(Json.obj("chat_id", c.id, "post_no", p.postNo, "post_user_id", userId, "user_id", who,
                                "time_created", when, "reaction", reaction, "is_read", false));
                    }
                }));
            }
        }
        found.sort((a, b) -> Json.parseDate(b.get("time_created").getAsString()).compareTo(Json.parseDate(a.get("time_created").getAsString())));
        int from = Math.min(found.size(), Math.max(0, page - 1) * 20);
        return found.subList(from, Math.min(found.size(), from + 20));
    }

    // calls: the call going on in each chat (core/call). A member asks for access to the chat's call (POST core/call),
    // which starts one when none goes on, and is then listed in it; the access names this server as the call's media
    // server, which is not rebuilt here (the media, the call's session commands and leaving go to it over TLS).
    static final class Call {
        int chatId;
        String roomId;
        String sessionId;
        int starterId;
        Instant started;
        boolean silent;
        final Set<Integer> users = new LinkedHashSet<>();
        /** Each user's access key to the media server. */
        final Map<Integer, String> accessKeys = new TreeMap<>();
        /** The members a call invite rang: the call is not silent for them. */
        final Set<Integer> rung = new LinkedHashSet<>();
    }

    private final Map<Integer, Call> calls = new TreeMap<>();

    /** The caller joins the chat's call, or starts it (a group chat's call starts silent, a private one rings). */
    synchronized Call joinCall(int userId, int chatId) {
        Chat c = memberChat(userId, chatId);
        Call call = calls.computeIfAbsent(chatId, id -> {
            Call made = new Call();
            made.chatId = id;
            made.roomId = newToken().substring(0, 16);
            made.sessionId = newToken();
            made.starterId = userId;
            made.started = clock.instant();
            made.silent = !"pm".equals(c.type);
            return made;
        });
        call.users.add(userId);
        call.accessKeys.computeIfAbsent(userId, id -> newToken());
        for (int m : c.members) emit(m, "call", Json.obj("chat_id", chatId));
        return call;
    }

    /** The calls going on in the user's chats, by chat id, with the users in each. */
    synchronized JsonObject callsJson(int userId) {
        JsonObject out = new JsonObject();
        for (Call call : calls.values()) {
            if (!chat(call.chatId).members.contains(userId)) continue;
            List<JsonObject> users = new ArrayList<>();
            for (int id : call.users) users.add(Json.obj("id", id));
            out.add(String.valueOf(call.chatId), Json.obj("room_id", call.roomId, "session_id", call.sessionId,
                    "silent", call.silent && !call.rung.contains(userId), "starter_id", call.starterId, "time_started", call.started, "users", users));
        }
        return out;
    }

    // the preview of a post's first http(s) link, as the app reads it from the post's meta: the linked page's
    // og:title (else its <title>), og:description and og:image, read from the page once per link (a page that can't be
    // read, or has no title, gives none). The page is read while the post is first written out.
    private static final Pattern LINK = Pattern.compile("https?://[^\\s<>\"]+");
    private static final Pattern META_TAG = Pattern.compile("<meta\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE);
    private final Map<String, JsonObject> linkPreviews = new java.util.concurrent.ConcurrentHashMap<>();

    JsonObject linkPreview(String text) {
        java.util.regex.Matcher link = LINK.matcher(text == null ? "" : text);
        if (!link.find()) return null;
        // Punctuation that ends the sentence is not part of the link.
        String url = link.group().replaceAll("[.,;:!?)]+$", "");
        JsonObject preview = linkPreviews.computeIfAbsent(url, Store::readPreview);
        return preview.size() == 0 ? null : preview;
    }

    private static JsonObject readPreview(String url) {
        try {
            java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            page.setConnectTimeout(2000);
            page.setReadTimeout(2000);
            if (page.getResponseCode() != 200 || !String.valueOf(page.getContentType()).startsWith("text/html")) return new JsonObject();
            String html;
            try (java.io.InputStream in = page.getInputStream()) {
                html = new String(in.readNBytes(512 * 1024), StandardCharsets.UTF_8);
            }
            Map<String, String> og = new TreeMap<>();
            java.util.regex.Matcher tag = META_TAG.matcher(html);
            while (tag.find()) {
                Map<String, String> attributes = new TreeMap<>();
                java.util.regex.Matcher a = ATTRIBUTE.matcher(tag.group());
                while (a.find()) attributes.put(a.group(1).toLowerCase(Locale.ROOT), a.group(2) != null ? a.group(2) : a.group(3));
                String name = attributes.getOrDefault("property", attributes.get("name"));
                if (name != null && attributes.containsKey("content")) og.putIfAbsent(name, attributes.get("content").trim());
            }
            java.util.regex.Matcher title = TITLE.matcher(html);
            String pageTitle = og.getOrDefault("og:title", title.find() ? title.group(1).trim() : null);
            if (pageTitle == null || pageTitle.isEmpty()) return new JsonObject();
            return Json.obj("url", url, "title", pageTitle, "description", og.get("og:description"), "image", og.get("og:image"));
        } catch (java.io.IOException | IllegalArgumentException e) {
            return new JsonObject();
        }
    }

    // uploads: files sent to file/upload (each kept under a guid made here; one sent with a chat id goes to the chat as
    // a post of its sender whose text is the file's name, or the data file's text) and the users' avatars (avatar/user/{id}), served back as sent
    static final class StoredFile {
        String guid;
        String name;
        String mimeType;
        byte[] bytes;
        Integer chatId;
        int userId;
        Integer postNo;
    }

    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<Integer, StoredFile> avatars = new TreeMap<>();

    synchronized StoredFile upload(int userId, Integer chatId, String name, String mimeType, byte[] bytes, String text) {
        if (name == null || name.isBlank()) throw ApiException.badRequest("filename_required", "The file has no name");
        Chat c = chatId == null ? null : memberChat(userId, chatId);
        StoredFile f = new StoredFile();
        f.guid = newToken();
        f.name = name;
        f.mimeType = mimeType;
        f.bytes = bytes;
        f.chatId = chatId;
        f.userId = userId;
        files.put(f.guid, f);
        if (c != null) f.postNo = addPost(c, userId, text == null || text.isBlank() ? name : text, null, null, null, null, null).postNo;
        return f;
    }

    /** The post's file as the app's RalravioFileDto reads it (meta.file), or null. */
    synchronized JsonObject fileJson(Post p) {
        for (StoredFile f : files.values()) {
            if (Integer.valueOf(p.chatId).equals(f.chatId) && Integer.valueOf(p.postNo).equals(f.postNo)) {
                return Json.obj("guid", f.guid, "mime_type", f.mimeType, "name", f.name, "size", f.bytes.length);
            }
        }
        return null;
    }

    /** A stored file, to its uploader or a member of its chat. */
    synchronized StoredFile download(int userId, String guid) {
        StoredFile f = files.get(guid);
        if (f == null) throw ApiException.notFound("File " + guid);
        if (f.chatId == null ? f.userId != userId : !chat(f.chatId).members.contains(userId)) {
            throw ApiException.forbidden("not_member", "You are not in this file's chat");
        }
        return f;
    }

    /** Users set their own avatar only. */
    synchronized void setAvatar(int userId, int targetId, String name, String mimeType, byte[] bytes) {
        user(targetId);
        if (userId != targetId) throw ApiException.forbidden("not_owner", "Only the user may set their avatar");
        StoredFile f = new StoredFile();
        f.guid = newToken();
        f.name = name;
        f.mimeType = mimeType;
        f.bytes = bytes;
        f.userId = userId;
        avatars.put(userId, f);
    }

    synchronized StoredFile avatar(int userId) {
        StoredFile f = avatars.get(userId);
        if (f == null) throw ApiException.notFound("Avatar of user " + userId);
        return f;
    }

    // a chat's files page by page, the reactions the app offers (the data file's "reactions", each
    // {value, name}, in order), and the users each user blocked (their roster marks them other_blocked)
    final List<JsonObject> reactionCatalog = new ArrayList<>();
    private final Map<Integer, Set<Integer>> blocked = new TreeMap<>();

    /**
     * A page (from 1) of the files posted in the chat, newest first, as the app's ChatFilesDto reads it: its images
     * (isImage) or its other files; a deleted post's file is left out. A file's id is its place among the uploads.
     */
    synchronized JsonObject chatFiles(int userId, int chatId, boolean isImage, int page, int limit) {
        Chat c = memberChat(userId, chatId);
        List<JsonObject> found = new ArrayList<>();
        int id = 0;
        for (StoredFile f : files.values()) {
            id++;
            if (!Integer.valueOf(chatId).equals(f.chatId) || f.postNo == null) continue;
            Post p = post(c, f.postNo);
            boolean image = f.mimeType != null && f.mimeType.startsWith("image/");
            if (p.text.isEmpty() || image != isImage) continue;
            found.add(0, Json.obj("id", id, "guid", f.guid, "name", f.name, "size", f.bytes.length, "mime_type", f.mimeType,
                    "owner_id", f.userId, "up_time", p.created, "posts", List.of(Json.obj("chat_id", chatId, "post_no", f.postNo))));
        }
        int from = Math.min(found.size(), Math.max(page - 1, 0) * limit);
        return Json.obj("status", "ok", "page", page, "count", found.size(),
                "files", found.subList(from, Math.min(found.size(), from + limit)));
    }

    synchronized void block(int userId, int otherId) {
        user(otherId);
        if (blocked.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(otherId)) {
            emit(userId, "roster_update", Json.obj("user_id", otherId));
        }
    }

    // groups (the data file's "groups", each {unique_name, name, members: [emails], chats: [titles]}), which the
    // app loads by ids (core/group; its threads are the group's chats, the group info's chats tab) and finds by word
    // (core/group/search, the global search's groups)
    static final class Group {
        int id;
        String uniqueName;
        String name;
        final List<Integer> users = new ArrayList<>();
        final List<Integer> threads = new ArrayList<>();
    }

    private final Map<Integer, Group> groups = new TreeMap<>();

    synchronized Group addGroup(String uniqueName, String name, List<Integer> users) {
        Group g = new Group();
        g.id = groups.size() + 1;
        g.uniqueName = uniqueName;
        g.name = name;
        g.users.addAll(users);
        groups.put(g.id, g);
        return g;
    }

    /** The groups whose name or unique name holds word. */
    synchronized List<JsonObject> searchGroups(String word) {
        String w = word == null ? "" : word.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (Group g : groups.values()) {
            String name = g.name == null ? "" : g.name.toLowerCase(Locale.ROOT);
            if (name.contains(w) || g.uniqueName.toLowerCase(Locale.ROOT).contains(w)) found.add(groupJson(g));
        }
        return found;
    }

    /** The ids of the groups that hold the chat (its @@ mentions offer them). */
    private List<Integer> groupsHolding(int chatId) {
        List<Integer> ids = new ArrayList<>();
        for (Group g : groups.values()) if (g.threads.contains(chatId)) ids.add(g.id);
        return ids;
    }

    /** The groups of those ids that exist. */
    synchronized List<JsonObject> groups(List<Integer> ids) {
        List<JsonObject> found = new ArrayList<>();
        for (int id : ids) if (groups.containsKey(id)) found.add(groupJson(groups.get(id)));
        return found;
    }

    private static JsonObject groupJson(Group g) {
        return Json.obj("id", g.id, "unique_name", g.uniqueName, "name", g.name, "organization_id", null, "users", new ArrayList<>(g.users),
                "threads", new ArrayList<>(g.threads));
    }
}
