/*
 * Holds two Room schema migrations for versions 53 to 54 and 54 to 55, exposed through static
 * getters. Room runs them one step at a time when it upgrades an older database.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigrations {

    private static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF EXISTS keeps this step from failing on a database that never had the table.
            database.execSQL("DROP TABLE IF EXISTS `user_logs`");
        }
    };

    private static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No default is given, so rows that already exist get NULL in the new column.
            database.execSQL("ALTER TABLE `draftpostentity` ADD COLUMN `updatedAt` INTEGER");
        }
    };

    public static final Migration getMIGRATION_53_54() {
        return MIGRATION_53_54;
    }

    public static final Migration getMIGRATION_54_55() {
        return MIGRATION_54_55;
    }
}
