/*
 * Room migration from schema version 20 to 21 that adds a required_network_request BLOB column to
 * WorkSpec.
 */
package unnamed;

import androidx.room.migration.Migration;

public final class WorkSpecNetworkRequestMigration extends Migration {
    public WorkSpecNetworkRequestMigration() {
        super(20, 21);
    }

    @Override
    public final void migrate(DatabaseConnection connection) {
        connection.getClass();
        // The NOT NULL column needs this default so that existing rows are filled with an empty
        // blob.
        QueueDrainSubscriber.executeStatement("ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''", connection);
    }
}
