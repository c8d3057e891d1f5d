/*
 * Runs the combined search inside coroutineScope, so it returns only after all three child
 * searches finish.
 */
package unnamed

import io.ralravio.core.domain.search.SearchEverythingUseCase
import kotlinx.coroutines.coroutineScope

suspend fun SearchEverythingUseCase.invoke(query: String) = coroutineScope {
    SearchEverythingBodyContinuation(this@invoke, query).invoke(this)
}
