package stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import org.junit.Test;

public class OrgsTest {
    private final Store store = new Store(Clock.systemUTC(), Duration.ofMinutes(10));
    private final Orgs orgs = new Orgs(store);
    private final int ann = store.addUser("ann@example.org", "a", "Ann", null).id;
    private final int bob = store.addUser("bob@example.org", "b", "Bob", null).id;

    private static int status(Runnable r) {
        try {
            r.run();
        } catch (ApiException e) {
            return e.status;
        }
        return 200;
    }

    @Test
    public void anInviteIsNewUntilEnteredAndTheSyncTellsWhatTheAppHoldsWrongly() {
        Orgs.Org acme = orgs.create(bob, "Acme", "Makers", false);
        orgs.invite(bob, acme.id, ann);
        JsonObject seen = orgs.list(ann, List.of()).get(0);
        assertEquals("new", seen.get("state").getAsString());
        assertEquals(bob, seen.get("inviter_id").getAsInt());
        Instant synced = store.now();
        orgs.enter(ann, acme.id);
        assertEquals("active", orgs.list(ann, List.of(acme.id)).get(0).get("state").getAsString());
        assertEquals(400, status(() -> orgs.enter(ann, acme.id)));

        Orgs.Org other = orgs.create(ann, "Bolt", "", false);
        JsonObject sync = orgs.sync(ann, List.of(acme.id, 99), synced.minusSeconds(1));
        assertEquals("{\"new\":[" + other.id + "],\"updated\":[" + acme.id + "],\"removed\":[99]}", sync.toString());
        orgs.quit(ann, acme.id);
        assertEquals(List.of(), orgs.list(ann, List.of(acme.id)));
    }

    @Test
    public void aMemberHasOneStatusAnOrganisationAndOnlyTheyOrAnAdminChangeIt() {
        Orgs.Org acme = orgs.create(bob, "Acme", "", false);
        orgs.invite(bob, acme.id, ann);
        orgs.setStatus(ann, acme.id, null, "Away");
        Orgs.Status atSea = orgs.setStatus(ann, acme.id, ann, "At sea");
        assertEquals(List.of("At sea"), orgs.statuses(bob, List.of(ann)).stream().map(s -> s.get("status").getAsString()).toList());
        assertEquals(403, status(() -> orgs.setStatus(ann, acme.id, bob, "Out")));
        orgs.setStatus(bob, acme.id, bob, "In");
        assertEquals(403, status(() -> orgs.removeStatus(ann, orgs.setStatus(bob, acme.id, bob, "In").id)));
        orgs.removeStatus(bob, atSea.id);
        assertEquals(List.of(), orgs.statuses(ann, List.of()));
    }
}
