/*
 * Opens the app's Room database, AppDatabase, under the file name in DATABASE_NAME and hands it
 * out through the Provider interface. Each get() call builds a new database object and never
 * reuses an earlier one, so keeping a single instance must come from how the provider is bound.
 */
package io.ralravio.core.storage.di.provider;

import android.content.Context;

import io.ralravio.core.storage.AppDatabase;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.DatabaseMigrations;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.RoomDatabase;
import androidx.room.Room;

public final class DatabaseProvider implements Provider<AppDatabase>
{
    private static final String DATABASE_NAME = "ralravio_database";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final Context context;
    
    @Inject
    public DatabaseProvider(Context context) {
        this.context = context;
    }
    
    @Override
    public AppDatabase get() {
        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(this.context, AppDatabase.class, DATABASE_NAME);
        // These migrations let an existing file at schema version 53 or 54 be upgraded. Room will
        // not open a file whose version has no migration path unless a fallback is configured.
        databaseBuilder.addMigrations(DatabaseMigrations.getMIGRATION_53_54(), DatabaseMigrations.getMIGRATION_54_55());
        // Without this, Room throws when a query runs on the main thread.
        databaseBuilder.allowMainThreadQueries();
        return databaseBuilder.build();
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
