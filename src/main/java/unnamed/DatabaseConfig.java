/*
 * Holds the settings used to open a database: context, name, open-helper factory, journal mode,
 * migrations, executors, multi-instance intent, prepackaged-copy sources, callback, type
 * converters, auto-migration specs and a few flags. Every shorter constructor forwards to the full
 * one at the bottom and fills the arguments it lacks with defaults: null for the optional objects,
 * EmptyList for the two lists, and false for allowDowngrade. From the second constructor on, a
 * boolean multiInstance argument is turned into an Intent for MultiInstanceInvalidationService, or
 * null, and the full constructor derives the multiInstance field from whether that intent is null.
 * Apart from ready and maxQueryBindings, every field is final and is set only in the full
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;

public class DatabaseConfig {

    public final Context context;

    public final String name;

    public final OpenHelper.Factory openHelperFactory;

    public final Database.JournalMode journalMode;

    /**
     * Stored as the caller's list reference. The full constructor checks it for nothing, not even
     * null.
     */
    public final List<Database.Migration> migrations;

    public final boolean requireMigration;

    public final Database.MigrationContainer migrationContainer;

    /**
     * Both executors are required and null-checked. The first constructor passes one executor for
     * both of them.
     */
    public final Executor queryExecutor;

    public final Executor transactionExecutor;

    /**
     * Non-null exactly when multi-instance was asked for, either through the boolean flag or by
     * passing an intent directly.
     */
    public final Intent intent;

    public final boolean multiInstanceInvalidation;

    public final boolean allowMainThreadQueries;

    /**
     * Passed through with no null check.
     */
    public final Set<Integer> versions;

    public final String assetFilePath;

    public final File databaseFile;

    public final Callable<InputStream> copyFromInputStream;

    public final Database.Callback callback;

    public final List<Object> typeConverters;

    public final List<Object> autoMigrationSpecs;

    public final boolean allowDowngrade;

    public final OpenDelegate openDelegate;

    public final CoroutineContext coroutineContext;

    /**
     * Derived and never passed in on its own. For example, multiInstance = true in a shorter
     * constructor builds an Intent, and the full constructor then sets this field to true.
     */
    public final boolean multiInstance;
    /**
     * These two fields are not final and are set by initializers, so every constructor starts them
     * at true and 25. Other code may change them later.
     */
    public boolean ready = true;
    public int maxQueryBindings = 25;

    /**
     * Single-executor form. The same executor serves queries and transactions, the intent is null
     * so multiInstance is false, and main-thread queries are off.
     */
    @MarkedApi
    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.JournalMode journalMode, List<? extends Database.Migration> migrations, boolean requireMigration, Database.MigrationContainer migrationContainer, Executor executor, boolean multiInstanceInvalidation, Set<Integer> versions) {
        this(context, name, openHelperFactory, journalMode, migrations, requireMigration, migrationContainer, executor, executor, null, multiInstanceInvalidation, false, versions, null, null, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, false, null, null);
    }

    /**
     * This form takes separate query and transaction executors and the allowMainThreadQueries
     * flag. The multiInstance flag becomes an Intent, or null when it is false.
     */
    @MarkedApi
    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.JournalMode journalMode, List<? extends Database.Migration> migrations, boolean requireMigration, Database.MigrationContainer migrationContainer, Executor queryExecutor, Executor transactionExecutor, boolean multiInstance, boolean multiInstanceInvalidation, boolean allowMainThreadQueries, Set<Integer> versions) {
        this(context, name, openHelperFactory, journalMode, migrations, requireMigration, migrationContainer, queryExecutor, transactionExecutor, multiInstance ? new Intent(context, (Class<?>) MultiInstanceInvalidationService.class) : null, multiInstanceInvalidation, allowMainThreadQueries, versions, null, null, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, false, null, null);
    }

    /**
     * Adds assetFilePath and databaseFile. The copy stream and the callback stay null.
     */
    @MarkedApi
    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.JournalMode journalMode, List<? extends Database.Migration> migrations, boolean requireMigration, Database.MigrationContainer migrationContainer, Executor queryExecutor, Executor transactionExecutor, boolean multiInstance, boolean multiInstanceInvalidation, boolean allowMainThreadQueries, Set<Integer> versions, String assetFilePath, File databaseFile) {
        this(context, name, openHelperFactory, journalMode, migrations, requireMigration, migrationContainer, queryExecutor, transactionExecutor, multiInstance ? new Intent(context, (Class<?>) MultiInstanceInvalidationService.class) : null, multiInstanceInvalidation, allowMainThreadQueries, versions, assetFilePath, databaseFile, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, false, null, null);
    }

    /**
     * Adds copyFromInputStream on top of the asset path and file.
     */
    @MarkedApi
    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.JournalMode journalMode, List<? extends Database.Migration> migrations, boolean requireMigration, Database.MigrationContainer migrationContainer, Executor queryExecutor, Executor transactionExecutor, boolean multiInstance, boolean multiInstanceInvalidation, boolean allowMainThreadQueries, Set<Integer> versions, String assetFilePath, File databaseFile, Callable<InputStream> copyFromInputStream) {
        this(context, name, openHelperFactory, journalMode, migrations, requireMigration, migrationContainer, queryExecutor, transactionExecutor, multiInstance ? new Intent(context, (Class<?>) MultiInstanceInvalidationService.class) : null, multiInstanceInvalidation, allowMainThreadQueries, versions, assetFilePath, databaseFile, copyFromInputStream, null, EmptyList.INSTANCE, EmptyList.INSTANCE, false, null, null);
    }

    /**
     * Adds the callback. Type converters and auto-migration specs default to empty lists.
     */
    @MarkedApi
    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.JournalMode journalMode, List<? extends Database.Migration> migrations, boolean requireMigration, Database.MigrationContainer migrationContainer, Executor queryExecutor, Executor transactionExecutor, boolean multiInstance, boolean multiInstanceInvalidation, boolean allowMainThreadQueries, Set<Integer> versions, String assetFilePath, File databaseFile, Callable<InputStream> copyFromInputStream, Database.Callback callback) {
        this(context, name, openHelperFactory, journalMode, migrations, requireMigration, migrationContainer, queryExecutor, transactionExecutor, multiInstance ? new Intent(context, (Class<?>) MultiInstanceInvalidationService.class) : null, multiInstanceInvalidation, allowMainThreadQueries, versions, assetFilePath, databaseFile, copyFromInputStream, callback, EmptyList.INSTANCE, EmptyList.INSTANCE, false, null, null);
    }

    /**
     * Adds typeConverters. Auto-migration specs still default to an empty list.
     */
    @MarkedApi
    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.JournalMode journalMode, List<? extends Database.Migration> migrations, boolean requireMigration, Database.MigrationContainer migrationContainer, Executor queryExecutor, Executor transactionExecutor, boolean multiInstance, boolean multiInstanceInvalidation, boolean allowMainThreadQueries, Set<Integer> versions, String assetFilePath, File databaseFile, Callable<InputStream> copyFromInputStream, Database.Callback callback, List<? extends Object> typeConverters) {
        this(context, name, openHelperFactory, journalMode, migrations, requireMigration, migrationContainer, queryExecutor, transactionExecutor, multiInstance ? new Intent(context, (Class<?>) MultiInstanceInvalidationService.class) : null, multiInstanceInvalidation, allowMainThreadQueries, versions, assetFilePath, databaseFile, copyFromInputStream, callback, typeConverters, EmptyList.INSTANCE, false, null, null);
    }

    /**
     * Adds auto-migration specs.
     */
    @MarkedApi
    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.JournalMode journalMode, List<? extends Database.Migration> migrations, boolean requireMigration, Database.MigrationContainer migrationContainer, Executor queryExecutor, Executor transactionExecutor, boolean multiInstance, boolean multiInstanceInvalidation, boolean allowMainThreadQueries, Set<Integer> versions, String assetFilePath, File databaseFile, Callable<InputStream> copyFromInputStream, Database.Callback callback, List<? extends Object> typeConverters, List<Object> autoMigrationSpecs) {
        // The intent is still built from the boolean flag here, and allowDowngrade stays false.
        this(context, name, openHelperFactory, journalMode, migrations, requireMigration, migrationContainer, queryExecutor, transactionExecutor, multiInstance ? new Intent(context, (Class<?>) MultiInstanceInvalidationService.class) : null, multiInstanceInvalidation, allowMainThreadQueries, versions, assetFilePath, databaseFile, copyFromInputStream, callback, typeConverters, autoMigrationSpecs, false, null, null);
    }

    /**
     * Takes the Intent itself instead of a flag and forwards it unchanged. A null intent gives
     * multiInstance = false.
     */
    @MarkedApi
    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.JournalMode journalMode, List<? extends Database.Migration> migrations, boolean requireMigration, Database.MigrationContainer migrationContainer, Executor queryExecutor, Executor transactionExecutor, Intent intent, boolean multiInstanceInvalidation, boolean allowMainThreadQueries, Set<Integer> versions, String assetFilePath, File databaseFile, Callable<InputStream> copyFromInputStream, Database.Callback callback, List<? extends Object> typeConverters, List<Object> autoMigrationSpecs) {
        this(context, name, openHelperFactory, journalMode, migrations, requireMigration, migrationContainer, queryExecutor, transactionExecutor, intent, multiInstanceInvalidation, allowMainThreadQueries, versions, assetFilePath, databaseFile, copyFromInputStream, callback, typeConverters, autoMigrationSpecs, false, null, null);
    }

    /**
     * Adds allowDowngrade.
     */
    @MarkedApi
    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.JournalMode journalMode, List<? extends Database.Migration> migrations, boolean requireMigration, Database.MigrationContainer migrationContainer, Executor queryExecutor, Executor transactionExecutor, Intent intent, boolean multiInstanceInvalidation, boolean allowMainThreadQueries, Set<Integer> versions, String assetFilePath, File databaseFile, Callable<InputStream> copyFromInputStream, Database.Callback callback, List<? extends Object> typeConverters, List<Object> autoMigrationSpecs, boolean allowDowngrade) {
        // openDelegate and coroutineContext are left null. Only the full constructor can set them.
        this(context, name, openHelperFactory, journalMode, migrations, requireMigration, migrationContainer, queryExecutor, transactionExecutor, intent, multiInstanceInvalidation, allowMainThreadQueries, versions, assetFilePath, databaseFile, copyFromInputStream, callback, typeConverters, autoMigrationSpecs, allowDowngrade, null, null);
    }

    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.JournalMode journalMode, List<? extends Database.Migration> migrations, boolean requireMigration, Database.MigrationContainer migrationContainer, Executor queryExecutor, Executor transactionExecutor, Intent intent, boolean multiInstanceInvalidation, boolean allowMainThreadQueries, Set<Integer> versions, String assetFilePath, File databaseFile, Callable<InputStream> copyFromInputStream, Database.Callback callback, List<? extends Object> typeConverters, List<Object> autoMigrationSpecs, boolean allowDowngrade, OpenDelegate openDelegate, CoroutineContext coroutineContext) {
        // Each getClass() call makes a null required argument fail at once with
        // NullPointerException. The arguments checked are context, journal mode, migration
        // container, both executors, type converters and auto-migration specs. Name, factory,
        // migrations, versions and the other optional values are stored without a check.
        context.getClass();
        journalMode.getClass();
        migrationContainer.getClass();
        queryExecutor.getClass();
        transactionExecutor.getClass();
        typeConverters.getClass();
        autoMigrationSpecs.getClass();
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.journalMode = journalMode;
        // This unchecked cast only narrows the generic type. The list is kept by reference, so
        // later changes the caller makes to it show up here.
        this.migrations = (List<Database.Migration>) migrations;
        this.requireMigration = requireMigration;
        this.migrationContainer = migrationContainer;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.intent = intent;
        // multiInstance mirrors the intent, so the two fields can never disagree.
        this.multiInstance = intent != null;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.versions = versions;
        this.assetFilePath = assetFilePath;
        this.databaseFile = databaseFile;
        this.copyFromInputStream = copyFromInputStream;
        this.callback = callback;
        this.typeConverters = (List<Object>) typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.allowDowngrade = allowDowngrade;
        this.openDelegate = openDelegate;
        this.coroutineContext = coroutineContext;
    }
}
