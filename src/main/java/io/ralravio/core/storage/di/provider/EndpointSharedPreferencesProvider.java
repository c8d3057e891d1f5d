package io.ralravio.core.storage.di.provider;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * Supplies the "ENDPOINT_PREFS" file, kept apart from "RALRAVIO_PREFS" so their keys never share a
 * file.
 */
public final class EndpointSharedPreferencesProvider implements Provider<SharedPreferences>
{
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String ENDPOINT_PREFS_FILE = "ENDPOINT_PREFS";
    private final Context context;
    
    @Inject
    public EndpointSharedPreferencesProvider(Context context) {
        this.context = context;
    }
    
    @Override
    public SharedPreferences get() {
        // The platform hands back one shared instance per file name, so every get() sees the same data.
        SharedPreferences prefs = this.context.getSharedPreferences(ENDPOINT_PREFS_FILE, Context.MODE_PRIVATE);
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
