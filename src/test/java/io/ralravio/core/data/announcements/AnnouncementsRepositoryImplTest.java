/*
 * Acknowledged announcements are kept in SharedPreferences, so a repository built later on the
 * same preferences starts with them. Clearing the SessionCleanerRegistry a repository was given
 * wipes both its live set and the stored copy.
 */
package io.ralravio.core.data.announcements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.ralravio.core.data.session.CompositeSessionCache;
import unnamed.SessionCleanerRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnnouncementsRepositoryImplTest {
    /**
     * Every repository in the test reads and writes this one preferences file, which is what lets
     * a new instance act as the app after a restart.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("ralravio", Context.MODE_PRIVATE);

    @Test
    public void anAcknowledgedAnnouncementStaysAcknowledgedUntilSignOut() {
        SessionCleanerRegistry registry = new CompositeSessionCache();
        AnnouncementsRepositoryImpl repository = new AnnouncementsRepositoryImpl(preferences, new Gson(), registry);
        assertTrue(repository.acknowledge("welcome"));
        // A repeated id returns false.
        assertFalse(repository.acknowledge("welcome"));

        AnnouncementsRepositoryImpl restarted = new AnnouncementsRepositoryImpl(preferences, new Gson(), new CompositeSessionCache());
        assertEquals(Set.of("welcome"), restarted.observeAcknowledged().getValue());

        // Only the first repository's registry is cleared, yet a fresh instance built afterwards
        // also reads an empty set.
        registry.clear();
        assertEquals(Set.of(), repository.observeAcknowledged().getValue());
        assertEquals(Set.of(), new AnnouncementsRepositoryImpl(preferences, new Gson(), new CompositeSessionCache())
                .observeAcknowledged().getValue());
    }
}
