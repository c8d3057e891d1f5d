package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class StoreTest {
    private Instant now = Instant.parse("2026-01-01T00:00:00Z");
    private final Clock clock = new Clock() {
        @Override public ZoneOffset getZone() { return ZoneOffset.UTC; }
        // This test clock ignores the zone passed to withZone and returns itself, still in UTC,
        // unlike java.time.Clock, whose withZone gives a clock in the requested zone; instant()
        // reads the mutable now field, so the tests move time only by reassigning now.
        @Override public Clock withZone(java.time.ZoneId zone) { return this; }
        @Override public Instant instant() { return now; }
    };
    private final Store store = new Store(clock, Duration.ofMinutes(10));

    private static int status(Runnable r) {
        try {
            r.run();
        } catch (ApiException e) {
            return e.status;
        }
        return 200;
    }

    @Test
    public void aNewUsersSettingsDocumentIsAnEmptyObjectUntilTheAppWritesIt() {
        int ann = store.addUser("ann@example.org", "secret", "Ann", "ann").id;
        // the app edits its chat sections only in a document the server holds (an empty answer is read-only defaults)
        assertEquals("{}", store.storage(ann));
        store.setStorage(ann, "{\"sections\":{}}");
        assertEquals("{\"sections\":{}}", store.storage(ann));
    }

    @Test
    public void enteringAPrivateChatAnotherStartedAcceptsItForTheUser() {
        int ann = store.addUser("ann@example.org", "secret", "Ann", "ann").id;
        int bob = store.addUser("bob@example.org", "secret", "Bob", "bob").id;
        Store.Chat pm = store.privateChat(bob, ann);
        store.send(bob, pm.id, "hi", null, null, null);
        assertEquals(true, store.chatJson(pm, ann).get("tnew").getAsBoolean());
        // reading the chat does not answer its accept/leave prompt: the chat stays new until entered
        store.markRead(ann, pm.id, 1);
        assertEquals(true, store.chatJson(pm, ann).get("tnew").getAsBoolean());
        Instant version = now;
        now = now.plusSeconds(1);
        store.enter(ann, pm.id);
        assertEquals(false, store.chatJson(pm, ann).get("tnew").getAsBoolean());
        // the app's chat sync brings the accepted chat again
        assertEquals("[" + pm.id + "]", store.syncChatIds(ann, pm.id + "-1-1", version).get("updated").toString());
    }

    @Test
    public void editingAChatsLastPostLetsTheChatListsSyncBringItsNewText() {
        int ann = store.addUser("ann@example.org", "secret", "Ann", "ann").id;
        int bob = store.addUser("bob@example.org", "secret", "Bob", "bob").id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        store.send(bob, chat.id, "hello", null, null, null);
        Instant version = now;
        now = now.plusSeconds(1);
        store.edit(bob, chat.id, 1, "hello again", null, null);
        JsonObject sync = store.syncChatIds(ann, chat.id + "-0-1", version);
        assertEquals("[" + chat.id + "]", sync.get("updated").toString());
    }

    @Test
    public void clearingAChatsLastPostLetsTheChatListsSyncBringItsNewLastMessage() {
        int ann = store.addUser("ann@example.org", "secret", "Ann", "ann").id;
        int bob = store.addUser("bob@example.org", "secret", "Bob", "bob").id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        store.send(bob, chat.id, "hello", null, null, null);
        store.markRead(ann, chat.id, 1);
        Instant version = now;
        now = now.plusSeconds(1);
        assertEquals(1, store.clearHistory(ann, chat.id, version.minusSeconds(60), now));
        JsonObject sync = store.syncChatIds(ann, chat.id + "-1-1", version);
        assertEquals("[" + chat.id + "]", sync.get("updated").toString());
    }

    @Test
    public void readingAChatPastAMentionTellsTheUsersSocketsTheMentionsAreCleared() {
        int ann = store.addUser("ann@example.org", "secret", "Ann", "ann").id;
        int bob = store.addUser("bob@example.org", "secret", "Bob", "bob").id;
        Store.Chat chat = store.createChat(bob, "Team", "", null, false, false, false);
        store.addUsers(bob, chat.id, List.of(ann));
        store.send(bob, chat.id, "hello", null, null, null);
        store.send(bob, chat.id, "see @ann", null, null, null);
        int version = store.eventVersion(ann);
        store.markRead(ann, chat.id, 1);
        assertTrue(store.missedEvents(ann, version, Integer.MAX_VALUE).stream().noneMatch(e -> e.contains("clear_mentions")));
        version = store.eventVersion(ann);
        store.markRead(ann, chat.id, 2);
        assertTrue(store.missedEvents(ann, version, Integer.MAX_VALUE).stream().anyMatch(e -> e.contains("\"clear_mentions\"")));
        assertTrue(store.mentionsSummary(ann).isEmpty());
    }

    @Test
    public void signInNeedsTheNextStepAndAnExpiredSessionIsRefreshedUnderANewToken() {
        store.addUser("ann@example.org", "secret", "Ann", null);
        Store.Session s = store.newSession("android");
        assertEquals(400, status(() -> store.passwordLogin(s, "ann@example.org", "wrong")));
        try {
            store.passwordLogin(s, "ann@example.org", "wrong");
        } catch (ApiException e) {
            // as the app's sign-in reads a wrong email or password
            assertEquals("wrong_credentials", e.body().getAsJsonObject("codes").get("non_field").getAsString());
        }
        store.addUser("bob@example.org", "secret", "Bob", "bob");
        try {
            store.setUniqueName(1, "BOB");
            fail("a taken name was given");
        } catch (ApiException e) {
            assertEquals("unique_name_used", e.body().getAsJsonObject("codes").get("non_field").getAsString());
        }
        store.passwordLogin(s, "ANN@example.org", "secret");
        assertEquals(401, status(() -> store.requireUser(s)));
        store.next(s);
        assertEquals(1, store.requireUser(s));
        try {
            store.changePassword(s, "wrong", "new-secret", false);
            fail("a wrong current password was taken");
        } catch (ApiException e) {
            assertEquals("cur_password_invalid", e.body().getAsJsonObject("codes").get("non_field").getAsString());
        }

        now = now.plus(Duration.ofMinutes(11));
        String old = s.token;
        try {
            store.requireUser(s);
            fail("expired session accepted");
        } catch (ApiException e) {
            assertEquals(401, e.status);
            assertEquals(Store.md5Hex(old), e.body().getAsJsonObject("extra").get("session_hash").getAsString());
        }
        store.refresh(s);
        assertNotEquals(old, s.token);
        assertNull(store.session(old));
        assertEquals(1, store.requireUser(store.session(s.token)));
    }

    // two-step: on only with a code of the user's secret (RFC 6238, a step either side taken); then a right password
    // waits for that code before auth/next signs in
    @Test
    public void twoStepIsEnabledByARightCodeAndThenSignInWaitsForTheCode() {
        int ann = store.addUser("ann@example.org", "secret", "Ann", null).id;
        store.totpSecrets.put(ann, "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"); // RFC 6238's SHA-1 key "12345678901234567890"
        now = Instant.ofEpochSecond(59);
        assertEquals(400, status(() -> store.enableTwoStep(ann, "287083")));
        store.enableTwoStep(ann, "287082"); // RFC 6238's code at 59 s, 94287082, to six digits
        assertTrue(store.twoStepEnabled(ann));

        Store.Session s = store.newSession("android");
        try {
            store.passwordLogin(s, "ann@example.org", "secret");
            fail("a two-step user signed in by password alone");
        } catch (ApiException e) {
            assertEquals("two_step_verify", e.body().getAsJsonObject("codes").get("non_field").getAsString());
        }
        assertEquals(400, status(() -> store.next(s)));
        now = Instant.ofEpochSecond(89);
        assertEquals(400, status(() -> store.twoStepLogin(s, "000000")));
        store.twoStepLogin(s, "287082");
        store.next(s);
        assertEquals(ann, store.requireUser(s));
    }

    @Test
    public void chatSyncSendsOnlyChangedChatsAndNamesTheOnesTheUserLeft() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        store.send(bob, chat.id, "hello", null, "u1", null);

        now = now.plusSeconds(1);
        JsonObject first = store.syncChats(ann, "", null);
        assertEquals(1, first.getAsJsonArray("chats").size());
        Instant version = Json.parseDate(first.get("version").getAsString());
        assertEquals(0, store.syncChats(ann, chat.id + "-0-1", version).getAsJsonArray("chats").size());

        now = now.plusSeconds(1);
        store.send(bob, chat.id, "again", null, "u1", null);
        assertEquals(0, store.syncChats(ann, chat.id + "-0-1", version).getAsJsonArray("chats").size());
        store.send(bob, chat.id, "again @Ann, and @annie", null, "u2", null);
        assertEquals(1, store.syncChats(ann, chat.id + "-0-1", version).getAsJsonArray("chats").size());
        assertEquals(1, store.mentionsSummary(ann).get(0).get("new_count").getAsInt());

        store.leave(ann, chat.id);
        JsonObject after = store.syncChats(ann, chat.id + "-2", version);
        assertEquals(chat.id, after.getAsJsonArray("unavailable").get(0).getAsInt());
        assertTrue(after.getAsJsonArray("chats").isEmpty());
    }

    // the sync by ids: chats new to the app, held chats changed since the version, a held chat's moved counts as its
    // status, and the chats the user left as removed
    @Test
    public void chatSyncByIdsNamesNewAndChangedChatsTheCountsThatMovedAndTheChatsTheUserLeft() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat team = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, team.id, List.of(bob));
        Store.Chat news = store.createChat(ann, "News", "", null, false, false, false);
        store.send(bob, team.id, "hello", null, "u1", null);
        Instant version = now;

        now = now.plusSeconds(1);
        Store.Chat other = store.createChat(bob, "Other", "", null, false, false, false);
        store.addUsers(bob, other.id, List.of(ann));
        store.markRead(ann, team.id, 1);
        store.send(ann, news.id, "note", null, "u2", null);
        JsonObject sync = store.syncChatIds(ann, team.id + "-0-1/" + news.id + "-0", version);
        assertEquals("[" + other.id + "]", sync.get("new").toString());
        assertEquals("[" + news.id + "]", sync.get("updated").toString());
        assertTrue(sync.getAsJsonArray("removed").isEmpty());
        JsonObject teamStatus = sync.getAsJsonObject("status").getAsJsonObject(String.valueOf(team.id));
        assertEquals(1, teamStatus.get("last_read_post_no").getAsInt());
        assertEquals(1, teamStatus.get("posts_count").getAsInt());
        assertEquals("hello", teamStatus.get("last_msg").getAsString());
        assertEquals(1, sync.getAsJsonObject("status").getAsJsonObject(String.valueOf(news.id)).get("posts_count").getAsInt());

        store.leave(ann, team.id);
        assertEquals("[" + team.id + "]", store.syncChatIds(ann, team.id + "-1", version).get("removed").toString());
    }

    @Test
    public void onlyTheAuthorEditsAPostAndAnAdminMayDeleteIt() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        Store.Post post = store.send(bob, chat.id, "draft", null, null, null);
        assertEquals(403, status(() -> store.edit(ann, chat.id, post.postNo, "changed", null, null)));
        store.edit(bob, chat.id, post.postNo, "final", null, null);
        store.react(ann, chat.id, post.postNo, "+1");
        store.react(ann, chat.id, post.postNo, "+1");
        assertEquals(0, store.reactionsJson(ann, post).get("total").getAsInt());
        store.delete(ann, chat.id, post.postNo);
        assertEquals("", store.post(bob, chat.id, post.postNo).text);
    }

    // a post whose text holds #shareedit is edited by any member, and its meta names each edit's editor with when (in
    // seconds), as the app's editors screen reads it; another post stays its author's, and names no editors
    @Test
    public void aPostTaggedShareeditIsEditedByAnyMemberAndNamesItsEditors() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        Store.Post shared = store.send(ann, chat.id, "Plan #shareedit", null, null, null);
        Store.Post own = store.send(ann, chat.id, "Mine", null, null, null);
        assertEquals(403, status(() -> store.edit(bob, chat.id, own.postNo, "changed", null, null)));
        store.edit(ann, chat.id, own.postNo, "Mine, edited", null, null);
        assertTrue(store.postJson(own).getAsJsonObject("meta").get("shareedit_editors").isJsonNull());

        now = now.plusSeconds(1);
        store.edit(bob, chat.id, shared.postNo, "Plan with dates #shareedit", null, null);
        JsonObject meta = store.postJson(shared).getAsJsonObject("meta");
        assertTrue(meta.get("shareedit").getAsBoolean());
        JsonObject editor = meta.getAsJsonArray("shareedit_editors").get(0).getAsJsonObject();
        assertEquals(bob, editor.get("user_id").getAsInt());
        assertEquals(now.getEpochSecond(), editor.get("time_edited").getAsDouble(), 0.001);
    }

    // the links tab's search "/has link" finds the posts that hold a link, whose parsed text gives it as a link token
    @Test
    public void searchForHasLinkFindsThePostsHoldingALink() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.send(ann, chat.id, "no link here", null, null, null);
        Store.Post linked = store.send(ann, chat.id, "see http://127.0.0.1:9/page.", null, null, null);
        assertEquals(List.of(linked), store.searchPosts(ann, "/has link", null, chat.id));
        List<JsonObject> tokens = Store.textParsed(linked.text);
        assertEquals("see ", tokens.get(0).get("value").getAsString());
        assertEquals("http://127.0.0.1:9/page", tokens.get(1).get("link").getAsString());
        assertEquals("127.0.0.1", tokens.get(1).get("domain").getAsString());
        assertEquals(".", tokens.get(2).get("value").getAsString());
    }

    // a press of a bot's button is taken as the post offers it (its action and params): the bot answers in the chat with a
    // reply to the post naming who pressed which button; an action the post does not offer is refused
    @Test
    public void aBotsButtonPressedIsAnsweredByTheBotInTheChat() {
        int ann = store.addUser("ann@example.org", "a", "Ann", "ann").id;
        int bot = store.addUser("bot@example.org", "b", "Deploy bot", null).id;
        Store.Chat chat = store.createChat(bot, "Ops", "", null, false, false, false);
        store.addUsers(bot, chat.id, List.of(ann));
        Store.Post post = store.send(bot, chat.id, "Deploy?", null, null, null);
        post.buttons.add(Json.parse("{\"title\":\"Deploy\",\"action\":\"deploy\",\"params\":{\"env\":\"staging\"}}"));
        JsonObject token = store.postJson(post).getAsJsonArray("text_parsed").get(2).getAsJsonObject();
        assertEquals("bot_link", token.get("type").getAsString());
        assertEquals("Deploy", token.get("title").getAsString());

        assertEquals(400, status(() -> store.botAction(ann, chat.id, post.postNo, "deploy", Json.parse("{\"env\":\"prod\"}"))));
        Store.Post answer = store.botAction(ann, chat.id, post.postNo, "deploy", Json.parse("{\"env\":\"staging\"}"));
        assertEquals(bot, answer.userId);
        assertEquals(Integer.valueOf(post.postNo), answer.replyNo);
        assertEquals("@ann: Deploy", answer.text);
    }

    // a reaction changes the post for the sync but leaves it unedited (the app labels a post with time_edited "edited")
    @Test
    public void aReactionIsSyncedWithoutMarkingThePostEdited() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        Store.Post post = store.send(ann, chat.id, "hi", null, null, null);
        Instant before = now;
        now = now.plusSeconds(5);
        store.react(ann, chat.id, post.postNo, "+1");
        assertTrue(store.postJson(post).get("time_edited").isJsonNull());
        assertEquals(1, store.postsSince(ann, chat.id, before).size());
    }

    // a reply's meta quotes the post it answers (the app draws its quote from meta.reply alone)
    @Test
    public void aReplyQuotesThePostItAnswers() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        Store.Post question = store.send(ann, chat.id, "lunch?", null, null, null);
        Store.Post answer = store.send(ann, chat.id, "yes", question.postNo, null, null);
        JsonObject reply = store.postJson(answer).getAsJsonObject("meta").getAsJsonObject("reply");
        assertEquals(question.postNo, reply.get("in_thread_no").getAsInt());
        assertEquals("lunch?", reply.get("text").getAsString());
        assertEquals("Ann", reply.get("user_name").getAsString());
    }

    // a post's meta names its author (the app titles a picked post and a reply's quote with meta.user's name)
    @Test
    public void aPostsMetaNamesItsAuthor() {
        Store.User ann = store.addUser("ann@example.org", "a", "Ann", null);
        Store.Chat chat = store.createChat(ann.id, "Team", "", null, false, false, false);
        JsonObject user = store.postJson(store.send(ann.id, chat.id, "hi", null, null, null)).getAsJsonObject("meta").getAsJsonObject("user");
        assertEquals(ann.id, user.get("id").getAsInt());
        assertEquals("Ann", user.get("name").getAsString());
    }

    @Test
    public void postIdsReadTheAppsEncoding() {
        assertEquals(Map.of(100, List.of(1, 2, 3, 5), 2, List.of(7)), PostIds.decode("1A-1--3-5/2-7"));
    }

    // a poll needs a question, two options and a known kind, and goes to the chat as a post
    @Test
    public void aPollIsPostedInItsChatOnlyWhenWellFormed() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        assertEquals(400, status(() -> store.createPoll(ann, chat.id, " ", List.of("a", "b"), false, "one")));
        assertEquals(400, status(() -> store.createPoll(ann, chat.id, "Lunch?", List.of("a"), false, "one")));
        assertEquals(400, status(() -> store.createPoll(ann, chat.id, "Lunch?", List.of("a", "b"), false, "all")));
        assertEquals(403, status(() -> store.createPoll(bob, chat.id, "Lunch?", List.of("a", "b"), false, "one")));
        Store.Poll poll = store.createPoll(ann, chat.id, "Lunch?", List.of("pizza", "soup"), false, "more");
        assertEquals("Lunch?", store.post(ann, chat.id, poll.postNo).text);
    }

    // a vote replaces the voter's last one and shows in the post's meta; a one-option poll takes one, no options take it back
    @Test
    public void votesAreCountedInThePostsPollAndTakenBack() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        Store.Poll poll = store.createPoll(ann, chat.id, "Lunch?", List.of("pizza", "soup"), false, "one");
        assertEquals(400, status(() -> store.vote(bob, poll.voteUid, List.of(1, 2))));
        assertEquals(400, status(() -> store.vote(bob, poll.voteUid, List.of(3))));
        store.vote(bob, poll.voteUid, List.of(1));
        store.vote(bob, poll.voteUid, List.of(2));
        store.vote(ann, poll.voteUid, List.of(2));
        JsonObject vote = store.postJson(store.post(ann, chat.id, poll.postNo)).getAsJsonObject("meta").getAsJsonObject("vote");
        assertEquals(0, vote.getAsJsonArray("options").get(0).getAsJsonObject().get("count").getAsInt());
        assertEquals("[1,2]", vote.getAsJsonArray("options").get(1).getAsJsonObject().get("vote_users").toString());
        assertEquals(2, vote.get("total_answer").getAsInt());
        store.vote(bob, poll.voteUid, List.of());
        vote = store.postJson(store.post(ann, chat.id, poll.postNo)).getAsJsonObject("meta").getAsJsonObject("vote");
        assertEquals(1, vote.get("total_user").getAsInt());
    }

    // who read a post: the readers whose read mark passed it, other than its author, with the time they first did
    @Test
    public void whoReadAPostNamesTheReadersOtherThanItsAuthor() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        Store.Post first = store.send(ann, chat.id, "one", null, null, null);
        store.send(ann, chat.id, "two", null, null, null);
        assertEquals(0, store.whoRead(ann, chat.id, first.postNo).size());
        now = now.plusSeconds(5);
        store.markRead(bob, chat.id, 2);
        now = now.plusSeconds(5);
        store.send(bob, chat.id, "three", null, null, null);
        assertEquals("{\"2\":\"2026-01-01T00:00:05.000000Z\"}", store.whoRead(ann, chat.id, first.postNo).toString());
    }

    @Test
    public void clearingHistoryDeletesThePostsInTheRangeThatTheUserMayDelete() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        store.send(bob, chat.id, "before", null, null, null);
        now = now.plusSeconds(60);
        Instant from = now;
        store.send(bob, chat.id, "bob's", null, null, null);
        store.send(ann, chat.id, "ann's", null, null, null);
        now = now.plusSeconds(60);
        store.send(bob, chat.id, "after", null, null, null);

        assertEquals(1, store.clearHistory(bob, chat.id, from, from.plusSeconds(1)));
        assertEquals("ann's", store.post(bob, chat.id, 3).text);
        assertEquals(1, store.clearHistory(ann, chat.id, from, from.plusSeconds(1)));
        assertEquals("before", store.post(ann, chat.id, 1).text);
        assertEquals("after", store.post(ann, chat.id, 4).text);
    }
    // invites: a chat invite of two uses adds each user who accepts it once; it is spent after that, and an expired one is refused
    @Test
    public void aChatInviteJoinsItsUsersUntilItsUsesOrItsTimeRunOut() {
        store.addUser("ann@example.org", "a", "Ann", "ann");
        store.addUser("bob@example.org", "b", "Bob", "bob");
        store.addUser("cid@example.org", "c", "Cid", "cid");
        store.addUser("dan@example.org", "d", "Dan", "dan");
        Store.Chat chat = store.createChat(1, "Team", null, null, false, false, false);
        assertEquals(403, status(() -> store.createInvite(2, chat.id, "x", null, null, null, null, null)));
        Store.Invite inv = store.createInvite(1, chat.id, "Team invite", "Hi", null, null, now.plus(Duration.ofDays(1)), 2);

        assertEquals(400, status(() -> store.acceptInvite(1, inv.key)));
        store.acceptInvite(2, inv.key);
        assertEquals(400, status(() -> store.acceptInvite(2, inv.key)));
        store.acceptInvite(3, inv.key);
        assertTrue(chat.members.containsAll(List.of(2, 3)));
        assertEquals(400, status(() -> store.acceptInvite(4, inv.key)));
        assertEquals(0, store.invites(1, chat.id, true).size());
        assertEquals("[2,3]", store.invites(1, chat.id, false).get(0).getAsJsonObject("meta").get("invited_users").toString());

        Store.Invite contacts = store.createInvite(1, null, "Dan", null, "dan@example.org", null, now.plus(Duration.ofDays(1)), null);
        assertEquals(1, store.invites(1, null, true).size());
        now = now.plus(Duration.ofDays(2));
        assertEquals(400, status(() -> store.acceptInvite(4, contacts.key)));
        assertEquals(403, status(() -> store.removeInvite(4, contacts.key)));
        store.removeInvite(1, contacts.key);
        assertEquals(404, status(() -> store.inviteInfo(contacts.key)));
    }

    // a signed-in session's QR code signs another session in as its user, once, and not after the issuer signed out
    @Test
    public void aQrCodeSignsInOnceAsTheUserWhoseSessionShowedIt() {
        store.addUser("ann@example.org", "secret", "Ann", null);
        Store.Session shown = store.newSession("android");
        assertEquals(401, status(() -> store.newQrLoginCode(shown)));
        store.passwordLogin(shown, "ann@example.org", "secret");
        store.next(shown);
        String code = store.newQrLoginCode(shown);

        Store.Session scanner = store.newSession("android");
        store.qrLogin(scanner, code);
        store.next(scanner);
        assertEquals(1, store.requireUser(scanner));
        assertEquals(400, status(() -> store.qrLogin(store.newSession("android"), code)));

        String unused = store.newQrLoginCode(shown);
        store.logout(shown);
        assertEquals(400, status(() -> store.qrLogin(store.newSession("android"), unused)));
    }

    // keys: a key export shared with one session reaches only that session, a once-only share is taken once,
    // and a share with a time limit lapses; a key is revoked by its fingerprint
    @Test
    public void aSharedKeyReachesOnlyItsSessionOnceAndUntilItsTimeRunsOut() {
        store.addUser("ann@example.org", "secret", "Ann", null);
        Store.Session phone = signedIn("phone");
        Store.Session laptop = signedIn("laptop");
        Store.Session tablet = signedIn("tablet");

        store.shareKey(1, String.valueOf(laptop.id), true, null, "export");
        assertNull(store.sharedKey(tablet));
        assertEquals("export", store.sharedKey(laptop));
        assertNull(store.sharedKey(laptop));

        store.shareKey(1, null, false, 60L, "export2");
        assertEquals("export2", store.sharedKey(tablet));
        assertEquals("export2", store.sharedKey(laptop));
        now = now.plus(Duration.ofMinutes(2));
        assertNull(store.sharedKey(tablet));

        store.putKey(phone, "RSA$e$RSA-OAEP-256$true$n", "Phone", true);
        assertEquals(404, status(() -> store.updateKey(1, "00000000", null, true)));
        store.updateKey(1, Store.fingerprint("RSA$e$RSA-OAEP-256$true$n"), null, true);
        assertTrue(!store.keysOf(java.util.Set.of(1)).get(1).get(0).active);
    }

    private Store.Session signedIn(String platform) {
        Store.Session s = store.newSession(platform);
        store.passwordLogin(s, "ann@example.org", "secret");
        store.next(s);
        return s;
    }

    // only a chat's admins edit it or its additional settings; a key left out keeps its value
    @Test
    public void aChatIsEditedByItsAdminsOnly() {
        store.addUser("ann@example.org", "secret", "Ann", null);
        store.addUser("bob@example.org", "secret", "Bob", null);
        Store.Chat chat = store.createChat(1, "team", "plans", null, false, false, false);
        store.addUsers(1, chat.id, List.of(2));
        JsonObject rename = Json.obj("title", "team room", "read_only", true);
        assertEquals(403, status(() -> store.editChat(2, chat.id, rename)));
        store.editChat(1, chat.id, rename);
        assertEquals(List.of("team room", "plans", "true"), List.of(chat.title, chat.description, String.valueOf(chat.readOnly)));

        assertTrue(!store.chatSettings(2, chat.id).get("deny_all").getAsBoolean());
        JsonObject settings = Json.obj("deny_all", true);
        assertEquals(403, status(() -> store.setChatSettings(2, chat.id, settings)));
        store.setChatSettings(1, chat.id, settings);
        assertTrue(store.chatSettings(2, chat.id).get("deny_all").getAsBoolean());
    }

    // reminders: a reminder is in the queue until its time, then expired, and archived once read; only its owner changes it
    @Test
    public void aReminderMovesFromTheQueueToExpiredAndToTheArchiveOnceRead() {
        int ann = store.addUser("ann@example.org", "secret", "Ann", "ann").id;
        int bob = store.addUser("bob@example.org", "secret", "Bob", "bob").id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.send(ann, chat.id, "lunch", null, "u1", null);
        Store.Reminder r = store.createReminder(ann, chat.id, 1, ann, now.plus(Duration.ofHours(1)), null);
        assertEquals(1, store.reminders(ann, "queue", 1, 25).size());
        assertEquals(0, store.reminders(ann, "expired", 1, 25).size());
        assertEquals("lunch", store.reminders(ann, "all", 1, 25).get(0).getAsJsonObject("meta").get("text").getAsString());

        now = now.plus(Duration.ofHours(2));
        assertEquals(r.id, store.reminders(ann, "expired", 1, 25).get(0).get("id").getAsInt());
        assertEquals(1, store.remindersSummary(ann).get("expired").getAsInt());
        assertEquals(404, status(() -> store.editReminder(bob, r.id, true, null)));

        store.editReminder(ann, r.id, true, null);
        assertEquals(0, store.reminders(ann, "expired", 1, 25).size());
        assertEquals(1, store.reminders(ann, "archive", 1, 25).size());
        assertEquals(0, store.remindersSummary(ann).get("actual").getAsInt());
        store.removeReminder(ann, r.id);
        assertEquals(0, store.reminders(ann, "all", 1, 25).size());
    }

    @Test
    public void aReminderThatComesDueTellsItsOwnersSocketsOnce() {
        int ann = store.addUser("ann@example.org", "secret", "Ann", "ann").id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.send(ann, chat.id, "lunch", null, "u1", null);
        store.createReminder(ann, chat.id, 1, ann, now.plus(Duration.ofMinutes(20)), null);
        int version = store.eventVersion(ann);
        store.notifyDueReminders();
        assertEquals(version, store.eventVersion(ann));
        now = now.plus(Duration.ofMinutes(21));
        store.notifyDueReminders();
        store.notifyDueReminders();
        List<String> events = store.missedEvents(ann, version, Integer.MAX_VALUE);
        assertEquals(1, events.size());
        assertTrue(events.get(0).contains("\"remind_notification\""));
    }

    // mentions: the feed holds the posts by others that name the user or @all, by kind, newest first; they stay
    // unread until marked read one by one or all at once; the journal holds the others' reactions to the user's posts
    @Test
    public void mentionsComeByKindUntilMarkedReadAndTheJournalHoldsTheOthersReactions() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        store.send(ann, chat.id, "me @ann", null, null, null);
        store.send(bob, chat.id, "hi @ann", null, null, null);
        now = now.plusSeconds(1);
        store.send(bob, chat.id, "@all lunch", null, null, null);
        store.send(bob, chat.id, "nothing", null, null, null);

        JsonObject all = store.mentions(ann, java.util.Set.of(), false, 1, 20);
        assertEquals(2, all.get("count").getAsInt());
        assertEquals("@all lunch", all.getAsJsonArray("mentions").get(0).getAsJsonObject().get("text").getAsString());
        assertEquals(1, store.mentions(ann, java.util.Set.of("is_person"), false, 1, 20).get("count").getAsInt());
        assertEquals(1, store.mentions(ann, java.util.Set.of(), false, 2, 1).getAsJsonArray("mentions").size());

        assertEquals(1, store.mentionsSummary(ann).get(0).get("new_count").getAsInt());
        store.readMentions(ann, List.of(Store.mentionId(chat.id, 2)));
        assertTrue(store.mentionsSummary(ann).isEmpty());
        assertEquals("@all lunch", store.mentions(ann, java.util.Set.of(), true, 1, 20).getAsJsonArray("mentions").get(0).getAsJsonObject().get("text").getAsString());
        store.readMentions(ann, null);
        assertEquals(0, store.mentions(ann, java.util.Set.of(), true, 1, 20).get("count").getAsInt());
        assertEquals(2, store.mentions(ann, java.util.Set.of(), false, 1, 20).get("count").getAsInt());

        store.react(bob, chat.id, 1, "like");
        store.react(ann, chat.id, 1, "fire");
        store.react(ann, chat.id, 2, "like");
        List<JsonObject> journal = store.reactionJournal(ann, 1);
        assertEquals(1, journal.size());
        assertEquals(bob, journal.get(0).get("user_id").getAsInt());
        assertEquals(1, journal.get(0).get("post_no").getAsInt());
    }

    // calls: the first member to ask starts the chat's call and the next joins it; the call is listed to the chat's members only
    @Test
    public void aChatsCallIsStartedByItsFirstMemberAndJoinedByTheNext() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        int eve = store.addUser("eve@example.org", "e", "Eve", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        assertEquals(403, status(() -> store.joinCall(eve, chat.id)));
        Store.Call call = store.joinCall(ann, chat.id);
        assertEquals(call, store.joinCall(bob, chat.id));
        JsonObject listed = store.callsJson(bob).getAsJsonObject(String.valueOf(chat.id));
        assertEquals(ann, listed.get("starter_id").getAsInt());
        assertTrue(listed.get("silent").getAsBoolean());
        assertEquals(2, listed.getAsJsonArray("users").size());
        assertEquals(0, store.callsJson(eve).size());
    }

    // a post's first link gets the linked page's preview; a page that is not HTML gives none
    @Test
    public void aPostsLinkIsPreviewedFromThePagesMetaTags() throws Exception {
        com.sun.net.httpserver.HttpServer pages = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        pages.createContext("/news", x -> {
            byte[] html = ("<html><head><title>Site</title><meta content='What happened today' name=\"og:description\">"
                    + "<meta property=\"og:title\" content=\"News &amp; views\"><meta property=\"og:image\" content=\"http://img/1.png\">"
                    + "</head></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            x.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            x.sendResponseHeaders(200, html.length);
            x.getResponseBody().write(html);
            x.close();
        });
        pages.createContext("/notes.txt", x -> {
            x.getResponseHeaders().add("Content-Type", "text/plain");
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("hi".getBytes());
            x.close();
        });
        pages.start();
        try {
            String site = "http://127.0.0.1:" + pages.getAddress().getPort();
            int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
            Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
            Store.Post linked = store.send(ann, chat.id, "look " + site + "/news, and " + site + "/notes.txt", null, "u1", null);
            JsonObject preview = store.postJson(linked).getAsJsonObject("meta").getAsJsonObject("preview");
            assertEquals(site + "/news", preview.get("url").getAsString());
            assertEquals("News &amp; views", preview.get("title").getAsString());
            assertEquals("What happened today", preview.get("description").getAsString());
            assertEquals("http://img/1.png", preview.get("image").getAsString());

            Store.Post plain = store.send(ann, chat.id, site + "/notes.txt", null, "u2", null);
            assertTrue(store.postJson(plain).getAsJsonObject("meta").get("preview").isJsonNull());
        } finally {
            pages.stop(0);
        }
    }

    // the chat profile's media and files tabs page through the chat's images or its other files, newest
    // first, each with the post that carries it; a deleted post's file is gone, from the tabs and from the post
    @Test
    public void chatFilesArePagedNewestFirstAsImagesOrOtherFiles() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.createChat(ann, "Team", "", null, false, false, false);
        store.addUsers(ann, chat.id, List.of(bob));
        Store.StoredFile first = store.upload(ann, chat.id, "a.png", "image/png", new byte[3], null);
        store.upload(bob, chat.id, "notes.txt", "text/plain", new byte[2], null);
        int deleted = store.upload(ann, chat.id, "b.png", "image/png", new byte[4], null).postNo;
        store.upload(ann, chat.id, "c.png", "image/png", new byte[5], null);
        store.delete(ann, chat.id, deleted);
        // the deleted post no longer carries its file: the app tells it deleted (no text, no file)
        assertTrue(store.postJson(store.post(ann, chat.id, deleted)).getAsJsonObject("meta").get("file").isJsonNull());

        JsonObject images = store.chatFiles(bob, chat.id, true, 2, 1);
        assertEquals(2, images.get("count").getAsInt());
        JsonObject older = images.getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("a.png", older.get("name").getAsString());
        assertEquals(first.guid, older.get("guid").getAsString());
        assertEquals(first.postNo.intValue(), older.getAsJsonArray("posts").get(0).getAsJsonObject().get("post_no").getAsInt());
        JsonObject others = store.chatFiles(bob, chat.id, false, 1, 30);
        assertEquals(1, others.getAsJsonArray("files").size());
        assertEquals("notes.txt", others.getAsJsonArray("files").get(0).getAsJsonObject().get("name").getAsString());
    }

    // blocking a user (the organisation invite's inviter) marks them blocked in the blocker's roster only
    @Test
    public void blockedUserIsMarkedInTheBlockersRoster() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        store.block(ann, bob);
        assertTrue(store.rosterJson(ann).getAsJsonObject("meta").getAsJsonObject(String.valueOf(bob)).get("other_blocked").getAsBoolean());
        assertTrue(store.rosterJson(bob).getAsJsonObject("meta").entrySet().isEmpty());
    }

    // a note (user/roster/{id}/note) keeps its text beside the custom name, and the roster answers both
    @Test
    public void aNotesTextComesBackAsInfoAboutUser() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        store.setNote(ann, bob, "Bobby", "met at the fair");
        JsonObject meta = store.rosterJson(ann).getAsJsonObject("meta").getAsJsonObject(String.valueOf(bob));
        assertEquals("Bobby", meta.get("custom_name").getAsString());
        assertEquals("met at the fair", meta.get("info_about_user").getAsString());
    }
}
