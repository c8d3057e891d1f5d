/*
 * Narrows each upstream set of names to the given tableNames present in it, ignoring case.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TablesFilterFlow(
    private val upstream: Flow<Set<String>>,
    private val tableNames: Array<String>,
) : Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // Matches are emitted in the tableNames spelling; e.g. {"USERS"} with table "users" emits
        // {"users"}, and a set with no match emits nothing.
        upstream.collect { value ->
            tableNames
                .flatMap { tableName ->
                    value
                        .filter { it.equals(other = tableName, ignoreCase = true) }
                        .map { tableName }
                }
                .toSet()
                .takeIf { it.isNotEmpty() }
                ?.let { collector.emit(it) }
        }
    }

}
