/*
 * Keeps local feature-toggle overrides as one JSON object, mapping flag key to boolean, under a
 * single SharedPreferences key. loadOverrides reads that string and parses it with Gson using
 * mapType. setOverride loads the whole map, adds or replaces one entry and writes all of it back,
 * while clear removes the key. A missing value or one that cannot be parsed yields an empty map
 * instead of an error.
 */
package io.ralravio.core.featuretoggles;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.ralravio.core.di.RalravioSharedPreferences;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import unnamed.ToggleOverridesStorage;
import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocalTogglesStorage implements ToggleOverridesStorage {
    public final SharedPreferences preferences;

    public final Gson gson;

    /**
     * Generic type token for the stored map, taken from ToggleOverridesMapType and passed to
     * Gson.fromJson.
     */
    public final Type mapType;

    static {
        new Companion(null);
    }

    @Inject
    public LocalTogglesStorage(@RalravioSharedPreferences SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
        Type type = (new ToggleOverridesMapType()).getType();
        this.mapType = type;
    }

    @Override
    public final Map<String, Boolean> loadOverrides() {
        String json = this.preferences.getString("managed_feature_toggle_overrides", null);
        Map emptyMap = MapsKt.emptyMap();
        if (json == null) {
            return emptyMap;
        }
        Object result;
        try {
            result = (Map) this.gson.fromJson(json, this.mapType);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // Ошибка разбора даёт пустой набор
        Map overrides = (Map) (!(result instanceof Result.Failure) ? result : null);
        return overrides != null ? overrides : emptyMap;
    }

    @Override
    public final void setOverride(String featureFlag, boolean enabled) {
        Map<String, Boolean> current = this.loadOverrides();
        // The loaded map is copied into a LinkedHashMap so an entry can be added even when the
        // result is Kotlin's immutable empty map. Insertion order is kept in the written JSON.
        Map updated = new LinkedHashMap<>(current);
        updated.put(featureFlag, enabled);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next loadOverrides already sees the new entry.
        this.preferences.edit().putString("managed_feature_toggle_overrides", this.gson.toJson(updated)).apply();
    }

    @Override
    public final void clear() {
        this.preferences.edit().remove("managed_feature_toggle_overrides").apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
