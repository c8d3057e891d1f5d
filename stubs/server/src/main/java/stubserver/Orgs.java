package stubserver;

// Stand-in for the backend's organisations (ApiService and RalravioApiRx core/org...): the ones a user made or was
// invited to (an invite is "new" until the user enters it), their sync against the ids the app holds, and each
// member's status in an organisation. Registered before Api, so its core/org/sync answers for the organisations held here.

import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Orgs {

    static final class Org {
        int id;
        String title;
        String description;
        boolean twoStepRequired;
        final Set<Integer> admins = new LinkedHashSet<>();
        final Set<Integer> users = new LinkedHashSet<>();
        /** Invited user -> who invited them, until they enter. */
        final Map<Integer, Integer> invited = new TreeMap<>();
        Instant created;
        Instant updated;
    }

    static final class Status {
        int id;
        int orgId;
        int userId;
        String status;
        Instant created;
    }

    private final Store store;
    private final Map<Integer, Org> orgs = new TreeMap<>();
    private final Map<Integer, Status> statuses = new TreeMap<>();
    private int nextOrgId = 1;
    private int nextStatusId = 1;

    Orgs(Store store) {
        this.store = store;
    }

    synchronized Org create(int userId, String title, String description, boolean twoStepRequired) {
        if (title == null || title.isBlank()) throw ApiException.badRequest("title_required", "title is required");
        Org o = new Org();
        o.id = nextOrgId++;
        o.title = title.trim();
        o.description = description == null ? "" : description;
        o.twoStepRequired = twoStepRequired;
        o.admins.add(userId);
        o.users.add(userId);
        o.created = o.updated = store.now();
        orgs.put(o.id, o);
        return o;
    }

    /** The user joins the organisation as invited by an admin; it is "new" to them until they enter it. */
    synchronized void invite(int adminId, int orgId, int userId) {
        Org o = visible(adminId, orgId);
        if (!o.admins.contains(adminId)) throw ApiException.forbidden("not_admin", "Only an admin may invite");
        if (o.users.add(userId)) o.invited.put(userId, adminId);
        o.updated = store.now();
    }

    private Org visible(int userId, int orgId) {
        Org o = orgs.get(orgId);
        if (o == null || !o.users.contains(userId)) throw ApiException.notFound("Organization " + orgId);
        return o;
    }

    synchronized void enter(int userId, int orgId) {
        Org o = visible(userId, orgId);
        if (o.invited.remove(userId) == null) throw ApiException.badRequest("not_invited", "No invite to this organization");
        o.updated = store.now();
    }

    synchronized void quit(int userId, int orgId) {
        Org o = visible(userId, orgId);
        o.users.remove(userId);
        o.admins.remove(userId);
        o.invited.remove(userId);
        statuses.values().removeIf(s -> s.orgId == orgId && s.userId == userId);
        o.updated = store.now();
    }

    /** The user's organisations among the ids asked for, or all of them when none are. */
    synchronized List<JsonObject> list(int userId, List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (Org o : orgs.values()) {
            if (o.users.contains(userId) && (ids.isEmpty() || ids.contains(o.id))) out.add(json(o, userId));
        }
        return out;
    }

    synchronized List<Integer> ofUser(int userId) {
        List<Integer> ids = new ArrayList<>();
        for (Org o : orgs.values()) if (o.users.contains(userId)) ids.add(o.id);
        return ids;
    }

    private JsonObject json(Org o, int userId) {
        Integer inviter = o.invited.get(userId);
        List<Integer> guests = List.of();
        return Json.obj("id", o.id, "cover_path", null, "guest_thread_id", null, "inviter_id", inviter, "is_active", true,
                "state", inviter != null ? "new" : "active", "time_created", o.created, "time_updated", o.updated,
                "description_parsed", null, "email_domain", null, "default_thread_id", null, "slug", null,
                "admins", o.admins, "users", o.users, "guests", guests, "groups", List.of(), "title", o.title,
                "description", o.description, "two_step_required", o.twoStepRequired);
    }

    /** Against the ids the app holds: the user's others are new, held ones changed since the sync time updated, the rest removed. */
    synchronized JsonObject sync(int userId, List<Integer> held, Instant since) {
        List<Integer> added = new ArrayList<>();
        List<Integer> updated = new ArrayList<>();
        List<Integer> removed = new ArrayList<>(held);
        for (int id : ofUser(userId)) {
            if (!removed.remove(Integer.valueOf(id))) added.add(id);
            else if (since == null || orgs.get(id).updated.isAfter(since)) updated.add(id);
        }
        return Json.obj("new", added, "updated", updated, "removed", removed);
    }

    /** A member's status in an organisation, one each: a new one replaces the last. Admins may set another member's. */
    synchronized Status setStatus(int userId, int orgId, Integer forUserId, String text) {
        Org o = visible(userId, orgId);
        int target = forUserId == null ? userId : forUserId;
        if (target != userId && !o.admins.contains(userId)) throw ApiException.forbidden("not_admin", "Only an admin may set another's status");
        if (!o.users.contains(target)) throw ApiException.notFound("User " + target);
        if (text == null || text.isBlank()) throw ApiException.badRequest("status_required", "status is required");
        statuses.values().removeIf(s -> s.orgId == orgId && s.userId == target);
        Status s = new Status();
        s.id = nextStatusId++;
        s.orgId = orgId;
        s.userId = target;
        s.status = text.trim();
        s.created = store.now();
        statuses.put(s.id, s);
        return s;
    }

    synchronized void removeStatus(int userId, int statusId) {
        Status s = statuses.get(statusId);
        if (s == null || !orgs.get(s.orgId).users.contains(userId)) throw ApiException.notFound("Status " + statusId);
        if (s.userId != userId && !orgs.get(s.orgId).admins.contains(userId)) {
            throw ApiException.forbidden("not_admin", "Only an admin may remove another's status");
        }
        statuses.remove(statusId);
    }

    /** The statuses of the users asked for (the caller when none are), in the organisations the caller shares. */
    synchronized List<JsonObject> statuses(int userId, List<Integer> userIds) {
        List<JsonObject> out = new ArrayList<>();
        for (Status s : statuses.values()) {
            if ((userIds.isEmpty() ? s.userId == userId : userIds.contains(s.userId)) && orgs.get(s.orgId).users.contains(userId)) {
                out.add(Json.obj("id", s.id, "org_id", s.orgId, "user_id", s.userId, "status", s.status, "time_created", s.created));
            }
        }
        return out;
    }

    void register(Http http) {
        http.on("GET", "core/org", c -> Json.obj("orgs", list(user(c), Http.ints(c.query.get("ids")))));
        http.on("POST", "core/org", c -> Json.obj("id", create(user(c), Json.str(c.body, "title"), Json.str(c.body, "description"),
                Json.bool(c.body, "two_step_required")).id));
        http.on("POST", "core/org/sync", c -> {
            int me = user(c);
            List<Integer> held = new ArrayList<>();
            String ids = Json.str(c.body, "ids");
            if (ids != null && !ids.isBlank()) for (String id : ids.split("/")) held.add(PostIds.number(id));
            return sync(me, held, Json.parseDate(Json.str(c.body, "sync_time")));
        });
        http.on("GET", "core/org/status", c -> Json.obj("data", statuses(user(c), Http.ints(c.query.get("user_ids")))));
        http.on("POST", "core/org/status", c -> Json.obj("id", setStatus(user(c), Http.toInt(String.valueOf(Json.integer(c.body, "org_id"))),
                Json.integer(c.body, "user_id"), Json.str(c.body, "status")).id));
        http.on("DELETE", "core/org/status/{id}", c -> {
            removeStatus(user(c), c.pathInt(1));
            return null;
        });
        http.on("POST", "core/org/{id}/enter", c -> {
            enter(user(c), c.pathInt(1));
            return null;
        });
        http.on("POST", "core/org/{id}/quit", c -> {
            quit(user(c), c.pathInt(1));
            return null;
        });
    }

    private int user(Http.Call c) {
        return store.requireUser(store.session(c.cookie(Api.SESSION_COOKIE)));
    }
}
