package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import java.time.Clock;
import java.time.Duration;
import org.junit.Test;

public class AccountTest {
    private final Store store = new Store(Clock.systemUTC(), Duration.ofMinutes(10));
    private final Account account = new Account(store);
    private final int ann = store.addUser("ann@example.org", "secret", "Ann", null).id;

    private static int status(Runnable r) {
        try {
            r.run();
        } catch (ApiException e) {
            return e.status;
        }
        return 200;
    }

    @Test
    public void aPhoneOrAddressChangeHoldsOnlyWithTheCodeSentForIt() {
        account.requestPhoneChange(ann, "+1 (555) 0100", false);
        String code = account.phoneChanges.get(ann).code;
        assertEquals(400, status(() -> account.confirmPhone(ann, code + "9")));
        account.confirmPhone(ann, code);
        JsonObject me = new JsonObject();
        account.addTo(me, ann);
        assertEquals("+15550100", me.get("phonenumber").getAsString());
        assertEquals(400, status(() -> account.confirmPhone(ann, code)));

        assertEquals(400, status(() -> account.requestEmailChange(ann, "new@example.org", "wrong", null)));
        account.requestEmailChange(ann, "new@example.org", "secret", null);
        account.confirmEmail(ann, account.emailChanges.get(ann).code);
        assertEquals(ann, store.userByEmail("new@example.org").id);
    }

    // with two-step sign-in on, an address change asks for the authenticator's code (none or a wrong one) and sends the
    // new address its code once the right one comes, as sign-in takes it
    @Test
    public void aTwoStepUsersAddressChangeWaitsForTheAuthenticatorsCode() {
        String secret = store.totpSecret(ann);
        store.enableTwoStep(ann, Totp.code(secret, store.now().getEpochSecond() / Totp.STEP_SECONDS));
        assertEquals("two_step_verify", account.requestEmailChange(ann, "new@example.org", "secret", null).get("status").getAsString());
        assertEquals("two_step_verify", account.requestEmailChange(ann, "new@example.org", "secret", "wrong").get("status").getAsString());
        assertNull(account.emailChanges.get(ann));

        String code = Totp.code(secret, store.now().getEpochSecond() / Totp.STEP_SECONDS);
        assertNull(account.requestEmailChange(ann, "new@example.org", "secret", code).get("status"));
        account.confirmEmail(ann, account.emailChanges.get(ann).code);
        assertEquals(ann, store.userByEmail("new@example.org").id);
    }

    // a new account's e-mail shows in user/me once the mailed link's key is taken, once
    @Test
    public void aNewAccountsEmailIsActivatedByTheKeyMailedToIt() {
        Store.User bob = store.quickRegister(store.newSession("android"), "Bob", "bob@example.org");
        account.sendActivation(bob, "127.0.0.1:8080");
        String key = account.activationKeys.keySet().iterator().next();
        JsonObject me = Json.obj("email", bob.email);
        account.addTo(me, bob.id);
        assertTrue(me.get("email").isJsonNull());
        assertEquals(400, status(() -> account.activate(key + "0")));
        account.activate(key);
        me = Json.obj("email", bob.email);
        account.addTo(me, bob.id);
        assertEquals("bob@example.org", me.get("email").getAsString());
        assertEquals(400, status(() -> account.activate(key)));
    }

    // a new account's e-mail is confirmed by a code that resend mails to it, as well as by the link; ann has no request
    @Test
    public void aNewAccountsEmailIsConfirmedByTheCodeResendMailsToIt() {
        assertEquals(400, status(() -> account.resendEmailCode(ann)));
        Store.User bob = store.quickRegister(store.newSession("android"), "Bob", "bob@example.org");
        account.sendActivation(bob, "127.0.0.1:8080");
        account.resendEmailCode(bob.id);
        account.confirmEmail(bob.id, account.emailChanges.get(bob.id).code);
        JsonObject me = Json.obj("email", bob.email);
        account.addTo(me, bob.id);
        assertEquals("bob@example.org", me.get("email").getAsString());
    }

    @Test
    public void aDeletedProfileLosesItsSessionsItsSignInAndWhenAskedItsPosts() {
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.privateChat(ann, bob);
        Store.Post post = store.send(ann, chat.id, "Hi", null, null, null);
        Store.Session s = store.newSession("android");
        store.passwordLogin(s, "ann@example.org", "secret");
        store.next(s);

        account.deactivate(ann, Json.obj("remove_posts", 1, "remove_uploads", 0, "remove_activity", 0));
        account.deactivate(ann, Json.obj("code", account.deletions.get(ann).code));
        assertEquals("", post.text);
        assertNull(store.session(s.token));
        assertEquals(400, status(() -> store.passwordLogin(store.newSession("android"), "ann@example.org", "secret")));
    }
}
