/*
 * Runs DataStore migrations in list order, passing each one's output to the next, and queues
 * cleanUp calls for the migrations that ran.
 */
package unnamed

import androidx.datastore.core.DataMigration

suspend fun DataMigrationRunContinuation(migrations: List<DataMigration<Any?>>, cleanUps: MutableList<suspend () -> Unit>, data: Any?): Any? {
    var data2: Any? = data
    val it = migrations.iterator()
    while (it.hasNext()) {
        val migration = it.next()
        val shouldMigrate = migration.shouldMigrate(data2)
        if (shouldMigrate) {
            // The cleanup is queued before migrate runs, so a migrate that throws still leaves its
            // cleanUp in the list.
            cleanUps.add { migration.cleanUp() }
            data2 = migration.migrate(data2)
        }
    }
    return data2
}
