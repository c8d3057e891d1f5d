/*
 * Runs the held migration list through DataMigrationInitializer with the given api.
 */
package unnamed

internal class DataMigrationRunner(private val migrations: List<DataMigration<Any>>) {

    suspend fun run(api: InitializerApi<Any>) = DataMigrationInitializer.runMigrations(migrations, api)
}
