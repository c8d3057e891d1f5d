/*
 * Reads and writes Chucker HTTP transactions. It offers filtered searches, a per-id live view that
 * passes on only changed values, and inserts that store the generated id back on the entity.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

internal class TransactionRepository(private val database: ChuckerDatabase) {

    fun searchTransactions(
        code: String,
        path: String
    ): LiveData<List<com.chuckerteam.chucker.internal.data.entity.a>> {
        // An empty path becomes a lone wildcard matching any path; otherwise the path matches as a
        // substring, while the code always matches as a prefix.
        val pathQuery = if (path.isNotEmpty()) "%$path%" else "%"
        return database.e().getFiltered(code + "%", pathQuery, pathQuery)
    }

    fun getTransactionById(id: Long): MediatorLiveData<HttpTransaction> {
        val source = database.e().getById(id)
        val areEqual = { old: HttpTransaction, new: HttpTransaction -> old == new }
        val mediator = MediatorLiveData<HttpTransaction>()
        // Last value passed on; NOT_SET until the first one arrives
        var oldValue: Any? = NOT_SET
        mediator.addSource(source) { newValue ->
            backgroundExecutor.execute {
                val previous = oldValue
                // Equal consecutive values are dropped, so a re-emitted identical row posts
                // nothing.
                if (previous === NOT_SET || !areEqual(previous as HttpTransaction, newValue)) {
                    oldValue = newValue
                    mediator.postValue(newValue)
                }
            }
        }
        return mediator
    }

    suspend fun insertTransaction(httpTransaction: HttpTransaction) {
        // A null insert result stores id 0.
        httpTransaction.setId(database.e().insert(httpTransaction) ?: 0L)
    }
}
