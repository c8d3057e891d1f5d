package io.ralravio.core.storage.di.provider;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * Supplies the "RALRAVIO_PREFS" file, kept apart from "ENDPOINT_PREFS" so their keys never share a
 * file.
 */
public final class RalravioSharedPreferencesProvider implements Provider<SharedPreferences>
{
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String RALRAVIO_PREFS_FILE = "RALRAVIO_PREFS";
    private final Context context;
    
    @Inject
    public RalravioSharedPreferencesProvider(Context context) {
        this.context = context;
    }
    
    @Override
    public SharedPreferences get() {
        // The platform hands back one shared instance per file name, so every get() sees the same data.
        SharedPreferences prefs = this.context.getSharedPreferences(RALRAVIO_PREFS_FILE, Context.MODE_PRIVATE);
        return prefs;
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
