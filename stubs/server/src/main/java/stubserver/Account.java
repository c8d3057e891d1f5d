package stubserver;

// Stand-in for the backend's account changes (AccountApi, AccountApiRx, ApiService): the user's custom status
// (user/status/extra), the phone number confirmed by a code sent to it (user/phonenumber/request, user/phonenumber),
// the e-mail address confirmed by a code sent to the new one (user/email/request, resend, user/email), a new account's
// e-mail activated by the link mailed to it (user/activate), and the profile's deletion confirmed by a code sent by
// e-mail (user/deactivate). This server sends no SMS or mail: it prints each message.

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Account {

    /** A change waiting for its code: the new value (a number or an address), or the deletion's options. */
    static final class Pending {
        final String code;
        final String value;
        final JsonObject options;

        Pending(String code, String value, JsonObject options) {
            this.code = code;
            this.value = value;
            this.options = options;
        }
    }

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, String> phones = new HashMap<>();
    final Map<Integer, Pending> phoneChanges = new HashMap<>();
    final Map<Integer, Pending> emailChanges = new HashMap<>();
    final Map<Integer, Pending> deletions = new HashMap<>();
    /** The activation key of each account whose e-mail is not activated yet. */
    final Map<String, Integer> activationKeys = new HashMap<>();

    Account(Store store) {
        this.store = store;
    }

    private String newCode() {
        return String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
    }

    private static Pending confirmed(Map<Integer, Pending> pending, int userId, String code) {
        Pending p = pending.get(userId);
        if (p == null) throw ApiException.badRequest("no_request", "Nothing waits for a code");
        if (code == null || !p.code.equals(code.trim())) throw ApiException.badRequest("invalid_code", "Wrong code");
        return pending.remove(userId);
    }

    synchronized void setCustomStatus(int userId, String status) {
        if (status == null) throw ApiException.badRequest("status_required", "status is required");
        store.setExtra(userId, status);
    }

    synchronized void removeCustomStatus(int userId) {
        store.setExtra(userId, null);
    }

    synchronized void requestPhoneChange(int userId, String number, boolean call) {
        if (number == null || !number.matches("\\+?[0-9 ()-]{5,}")) throw ApiException.badRequest("invalid_phone", "Not a phone number");
        Pending p = new Pending(newCode(), number.replaceAll("[ ()-]", ""), null);
        phoneChanges.put(userId, p);
        System.out.println((call ? "call to " : "sms to ") + p.value + ": confirmation code " + p.code);
    }

    synchronized void confirmPhone(int userId, String code) {
        phones.put(userId, confirmed(phoneChanges, userId, code).value);
    }

    /**
     * The new address, confirmed by the account's password (and, with two-step sign-in on, by the authenticator's code
     * as sign-in takes it), gets a code; resending sends the same code again. Without a right two-step code the
     * answer's status asks for one and no code is sent.
     */
    synchronized JsonObject requestEmailChange(int userId, String email, String password, String twoStepCode) {
        Store.User u = store.user(userId);
        if (u.password != null && !u.password.equals(password)) throw ApiException.badRequest("wrong_password", "Wrong password");
        if (email == null || !email.contains("@")) throw ApiException.badRequest("invalid_email", "Not an e-mail address");
        Store.User other = store.userByEmail(email.trim());
        if (other != null && other.id != userId) throw ApiException.badRequest("email_taken", "This address has an account");
        if (store.twoStepEnabled(userId)) {
            try {
                store.checkTotp(userId, twoStepCode);
            } catch (ApiException e) {
                return Json.obj("result", "ok", "status", "two_step_verify",
                        "message", twoStepCode == null ? "Two-step code required" : e.getMessage());
            }
        }
        emailChanges.put(userId, new Pending(newCode(), email.trim(), null));
        resendEmailCode(userId);
        return Json.obj("result", "ok");
    }

    synchronized void resendEmailCode(int userId) {
        Pending p = emailChanges.get(userId);
        // a new account's e-mail, not activated yet, is confirmed by a code as well as by its link
        if (p == null && activationKeys.containsValue(userId)) emailChanges.put(userId, p = new Pending(newCode(), store.user(userId).email, null));
        if (p == null) throw ApiException.badRequest("no_request", "No e-mail change asked for");
        System.out.println("mail to " + p.value + ": confirmation code " + p.code);
    }

    synchronized void confirmEmail(int userId, String code) {
        store.user(userId).email = confirmed(emailChanges, userId, code).value;
        activationKeys.values().remove(userId);
    }

    /** Mails a new account the link (on the frontend at host) that activates its e-mail; until then user/me names none. */
    synchronized void sendActivation(Store.User u, String host) {
        String key = String.format(Locale.ROOT, "%016x", random.nextLong());
        activationKeys.put(key, u.id);
        System.out.println("mail to " + u.email + ": activate your account at http://" + host + "/#/activate/" + key);
    }

    synchronized void activate(String key) {
        if (key == null || activationKeys.remove(key) == null) throw ApiException.badRequest("invalid_key", "Unknown or used activation key");
    }

    /** First step (the options, each 0 or 1): a code by mail. Second (the code): the account is gone, its sessions closed. */
    synchronized void deactivate(int userId, JsonObject body) {
        if (!body.has("code")) {
            Pending p = new Pending(newCode(), null, body);
            deletions.put(userId, p);
            System.out.println("mail to " + store.user(userId).email + ": profile deletion code " + p.code);
            return;
        }
        JsonObject options = confirmed(deletions, userId, Json.str(body, "code")).options;
        if (Integer.valueOf(1).equals(Json.integer(options, "remove_posts"))) {
            for (Store.Chat ch : store.chatsOf(userId)) {
                for (Store.Post p : List.copyOf(ch.posts)) if (p.userId == userId && !p.text.isEmpty()) store.delete(userId, ch.id, p.postNo);
            }
        }
        store.user(userId).password = null;
        for (Store.Session s : store.sessionsOf(userId)) store.logout(s);
        store.user(userId).extra = null;
        phones.remove(userId);
    }

    /** What user/me adds for this part: the confirmed phone number, and no e-mail before it is activated. */
    synchronized void addTo(JsonObject me, int userId) {
        me.addProperty("phonenumber", phones.get(userId));
        if (activationKeys.containsValue(userId)) me.add("email", com.google.gson.JsonNull.INSTANCE);
    }

    void register(Http http) {
        http.on("POST", "user/status/extra", c -> {
            setCustomStatus(user(c), Json.str(c.body, "status"));
            return null;
        });
        http.on("DELETE", "user/status/extra", c -> {
            removeCustomStatus(user(c));
            return null;
        });
        http.on("POST", "user/phonenumber/request", c -> {
            requestPhoneChange(user(c), Json.str(c.body, "phone_number"), Json.bool(c.body, "call"));
            return null;
        });
        http.on("POST", "user/phonenumber", c -> {
            confirmPhone(user(c), Json.str(c.body, "code"));
            return null;
        });
        http.on("POST", "user/email/request", c -> {
            return requestEmailChange(user(c), Json.str(c.body, "email"), Json.str(c.body, "password"), Json.str(c.body, "code"));
        });
        http.on("POST", "user/email/resend", c -> {
            resendEmailCode(user(c));
            return Json.obj("result", "ok");
        });
        http.on("POST", "user/email", c -> {
            confirmEmail(user(c), Json.str(c.body, "code"));
            return Json.obj("result", "ok");
        });
        http.on("GET", "user/activate", c -> {
            activate(c.query.get("key"));
            return null;
        });
        http.on("POST", "user/deactivate", c -> {
            deactivate(user(c), c.body);
            return null;
        });
    }

    private int user(Http.Call c) {
        return store.requireUser(store.session(c.cookie(Api.SESSION_COOKIE)));
    }
}
