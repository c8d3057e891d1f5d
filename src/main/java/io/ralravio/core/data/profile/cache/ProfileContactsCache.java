/*
 * Caches one user's contact details (email, phone and a has-password flag) as Gson JSON under the
 * single key "profile_contacts". Only one entry exists at a time, tagged with the user id it was
 * saved for. A read returns null when nothing is stored, when the JSON fails to parse, or when the
 * entry belongs to a different user.
 */
package io.ralravio.core.data.profile.cache;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.ralravio.core.di.RalravioSharedPreferences;

import javax.inject.Inject;

import unnamed.ProfileContacts;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ProfileContactsCache {
    private final SharedPreferences preferences;
    private final Gson gson;

    @Inject
    public ProfileContactsCache(@RalravioSharedPreferences SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * Returns null rather than throwing for any cache miss, so callers must handle null.
     */
    public ProfileContacts getContacts(int userId) {
        String json = preferences.getString("profile_contacts", null);
        if (json == null) {
            return null;
        }
        ProfileContactsEntry entry = null;
        try {
            // A parse failure is swallowed and leaves entry null, which then counts as a miss.
            entry = gson.fromJson(json, ProfileContactsEntry.class);
        } catch (JsonParseException e) {
            //invalid cache
        }
        if (entry == null) {
            return null;
        }
        // Example: with an entry saved for user 42, a call for user 7 returns null. The stored
        // entry is left in place.
        if (entry.getUserId() != userId)
            entry = null;
        if (entry == null)
            return null;

        return new ProfileContacts(entry.getEmail(), entry.getPhone(), entry.getHasPassword());
    }

    /**
     * Overwrites whatever entry is stored, even one saved for another user. apply() writes
     * asynchronously.
     */
    public void saveContacts(int userId, ProfileContacts contacts) {
        ProfileContactsEntry entry = new ProfileContactsEntry(
                userId, contacts.getEmail(), contacts.getPhone(), contacts.getHasPassword()
        );
        preferences.edit().putString("profile_contacts", gson.toJson(entry)).apply();
    }

    /** Drops the cached entry, so the next read goes to the server (after a password change). */
    public void clear() {
        preferences.edit().remove("profile_contacts").apply();
    }

    /**
     * Defines the stored JSON shape. The SerializedName keys decouple the JSON from the field
     * names. Changing a key means JSON stored under the old key no longer fills that field, and a
     * missing user_id never matches a real user unless that id is 0.
     */
    public static final class ProfileContactsEntry {
        @SerializedName("user_id")
        private final int userId;

        @SerializedName("email")
        private final String email;

        @SerializedName("phone")
        private final String phone;

        @SerializedName("has_password")
        private final boolean hasPassword;

        public ProfileContactsEntry(int userId, String email, String phone, boolean hasPassword) {
            this.userId = userId;
            this.email = email;
            this.phone = phone;
            this.hasPassword = hasPassword;
        }

        public int getUserId() {
            return userId;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public boolean getHasPassword() {
            return hasPassword;
        }

        @Override
        public String toString() {
            return "ProfileContactsEntry(userId=" + userId + ", email=" + email + ", phone=" + phone
                    + ", hasPassword=" + hasPassword + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileContactsEntry)) {
                return false;
            }
            ProfileContactsEntry other = (ProfileContactsEntry) o;
            return userId == other.userId
                    && Intrinsics.areEqual(email, other.email)
                    && Intrinsics.areEqual(phone, other.phone)
                    && hasPassword == other.hasPassword;
        }

        @Override
        public int hashCode() {
            // Mixes the four fields with the multiplier 31. A null email or phone contributes 0.
            int result = Integer.hashCode(userId);
            result = result * 31 + (email == null ? 0 : email.hashCode());
            result = result * 31 + (phone == null ? 0 : phone.hashCode());
            return result * 31 + Boolean.hashCode(hasPassword);
        }
    }

    /**
     * Has no members. The static initializer creates one instance and keeps no reference to it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
