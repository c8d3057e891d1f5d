/*
 * Stores the chosen app theme as its toString text under the key "theme" and maps that text back
 * to an AppTheme on read.
 */
package io.ralravio.core.data.profile;

import android.content.SharedPreferences;

import io.ralravio.core.di.RalravioSharedPreferences;

import javax.inject.Inject;

import io.ralravio.core.model.theme.AppTheme;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeRepository {
    private final SharedPreferences preferences;

    @Inject
    public ThemeRepository(@RalravioSharedPreferences SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized AppTheme getTheme() {
        // A missing key gives null. null and any unknown text fall through to Auto.
        String theme = preferences.getString("theme", null);
        // Intrinsics.areEqual compares safely when theme is null.
        if (Intrinsics.areEqual(theme, AppTheme.Dark.toString())) {
            return AppTheme.Dark;
        }
        if (Intrinsics.areEqual(theme, AppTheme.Light.toString())) {
            return AppTheme.Light;
        }
        return AppTheme.Auto;
    }

    /** Saves the theme under the name that getTheme reads. */
    public synchronized void setTheme(AppTheme theme) {
        // Saving Auto stores its text, which matches neither comparison in getTheme and so reads
        // back as Auto through the fallback.
        preferences.edit().putString("theme", theme.toString()).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
