/*
 * Deletes captured HTTP transactions from the repository's database, either only those in the live
 * list or the whole table. It then empties the list, clears the loading flag and clears two shared
 * in-memory collections under one lock.
 */
package unnamed

import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

/**
 * Clears the HTTP captured data.
 */
suspend fun clearTransactionsCoroutine(
    transactions : MutableLiveData<List<HttpTransaction>?>,
    isLoading : MutableLiveData<Boolean>
) {
    // A null list counts as empty, so it always leads to the delete-all branch.
    val value = transactions.value ?: emptyList()

    // With the flag set and a non-empty list only the listed transactions are deleted,
    // otherwise the whole table is cleared
    if (isLoading.value == true && value.isNotEmpty()) {
        val repository = TransactionRepositoryHolder.transactionRepository
            ?: throw IllegalStateException(
                    "You can't access the transaction repository if you don't " +
                            "initialize it!"
                )
        repository.database.transactionDao().deleteTransactions(
            value
        )
    } else {
        val repository = TransactionRepositoryHolder.transactionRepository ?: throw IllegalStateException(
                "You can't access the transaction repository if you don't " +
                        "initialize it!"
            )
        repository.database.transactionDao().deleteAllTransactions()
    }

    // LiveData value setters must run on the main thread, so the calling coroutine has to be
    // dispatched there.
    transactions.value = listOf()
    isLoading.value = false
    val buffer: LongSparseArray<HttpTransaction> = com.chuckerteam.chucker.internal.support.a.e
    // Both clears happen while holding the buffer's monitor, so code synchronizing on it sees both
    // cleared.
    synchronized(buffer) {
        buffer.clear()
        com.chuckerteam.chucker.internal.support.a.f.clear()
    }
}
