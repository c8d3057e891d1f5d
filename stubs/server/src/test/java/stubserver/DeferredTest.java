package stubserver;

import static org.junit.Assert.assertEquals;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import org.junit.Test;

public class DeferredTest {
    private Instant now = Instant.parse("2026-01-01T00:00:00Z");
    private final Store store = new Store(new Clock() {
        @Override public ZoneOffset getZone() { return ZoneOffset.UTC; }
        // withZone here ignores the zone it is given and returns this same UTC clock, unlike
        // java.time.Clock, whose withZone gives a clock in the requested zone.
        @Override public Clock withZone(java.time.ZoneId zone) { return this; }
        @Override public Instant instant() { return now; }
    }, Duration.ofMinutes(10));
    private final Deferred deferred = new Deferred(store);

    private static int status(Runnable r) {
        try {
            r.run();
        } catch (ApiException e) {
            return e.status;
        }
        return 200;
    }

    @Test
    public void aDeferredPostWaitsInItsAuthorsQueueUntilItsTimeThenIsSent() {
        int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
        int bob = store.addUser("bob@example.org", "b", "Bob", null).id;
        Store.Chat chat = store.privateChat(ann, bob);
        store.send(bob, chat.id, "Lunch at noon\n\nWe need milk", null, null, null);
        Deferred.Queued milk = deferred.add(ann, chat.id, "buy milk", 1, "We need milk", now.plusSeconds(60));
        deferred.add(ann, chat.id, "call mom", null, null, now.plusSeconds(120));
        assertEquals(404, status(() -> deferred.remove(bob, milk.id)));
        assertEquals(2, deferred.list(ann).size());
        assertEquals(0, deferred.list(bob).size());

        now = now.plusSeconds(90);
        assertEquals("call mom", deferred.list(ann).get(0).getAsJsonObject("data").get("text").getAsString());
        assertEquals("buy milk", chat.posts.get(1).text);
        assertEquals(ann, chat.posts.get(1).userId);
        // the reply quotes the paragraph it was queued with, not the whole answered post
        assertEquals("We need milk", store.postJson(chat.posts.get(1)).getAsJsonObject("meta").getAsJsonObject("reply").get("text").getAsString());
    }
}
