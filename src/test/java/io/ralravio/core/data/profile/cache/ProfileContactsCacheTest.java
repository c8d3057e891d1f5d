/*
 * Checks ProfileContactsCache against real Robolectric SharedPreferences and Gson. A saved
 * ProfileContacts reads back only under the user id it was saved with. An unparsable stored string
 * reads back as null instead of throwing.
 */
package io.ralravio.core.data.profile.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ProfileContacts;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileContactsCacheTest {
    /**
     * Both tests share the "ralravio" preferences file, and the corrupt-entry test writes into it
     * directly, bypassing the cache.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("ralravio", Context.MODE_PRIVATE);
    private final ProfileContactsCache cache = new ProfileContactsCache(preferences, new Gson());

    @Test
    public void contactsComeBackOnlyForTheUserTheyWereSavedFor() {
        cache.saveContacts(7, new ProfileContacts("ann@example.org", "+100", true));

        ProfileContacts read = cache.getContacts(7);
        assertEquals("ann@example.org", read.getEmail());
        assertEquals("+100", read.getPhone());
        assertEquals(true, read.getHasPassword());
        // User 8 never saved anything, so its read must give null even though user 7's entry is
        // present.
        assertNull(cache.getContacts(8));
    }

    @Test
    public void aCorruptEntryReadsAsAMiss() {
        // commit() writes synchronously, so the read below sees the text; "{not json" breaks off
        // mid-object and cannot parse.
        preferences.edit().putString("profile_contacts", "{not json").commit();
        assertNull(cache.getContacts(7));
    }
}
