/*
 * Reads and writes the app language code in the injected shared preferences under the key "lang",
 * falling back to the default language code.
 */
package io.ralravio.core.data.profile;

import android.content.SharedPreferences;

import io.ralravio.core.di.RalravioSharedPreferences;

import javax.inject.Inject;

import unnamed.AppLanguage;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LanguageRepository {
    private final SharedPreferences preferences;

    @Inject
    public LanguageRepository(@RalravioSharedPreferences SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized String getLanguage() {
        String lang = preferences.getString("lang", AppLanguage.Default.getCode());
        // Covers a null from getString, so callers get the default code in that case too.
        return lang == null ? AppLanguage.Default.getCode() : lang;
    }

    /**
     * Stores the language code the user picked under "lang"; apply() writes asynchronously.
     */
    public synchronized void set(String language) {
        preferences.edit().putString("lang", language).apply();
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
