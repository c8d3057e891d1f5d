/*
 * Records HTTP transactions in a process-wide Room repository and calls c.a for stored ones when
 * enabled. The constructor builds the "chucker.db" database only if the holder is still empty, and
 * sets ChuckerConfig.collectEnabled from a. onResponseReceived launches on scope d, writes on the
 * IO dispatcher, then checks the returned count.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.chuckerteam.chucker.api.RetentionManager

/**
 * Collects HTTP transactions and shows a notification for them.
 *
 * @constructor Creates a new instance of [ChuckerCollector].
 */
class ChuckerCollector
@JvmOverloads
constructor(
    context: Context,
    val a: Boolean = true,
    retentionPeriod: RetentionManager.Period = RetentionManager.Period.ONE_WEEK,
) {
    val b_3: RetentionManager = RetentionManager(context, retentionPeriod)
    val c: com.chuckerteam.chucker.internal.support.a =
        com.chuckerteam.chucker.internal.support.a(context)

    val d = CoroutineScopes.newScope()

    init {
        // Later instances reuse the first repository, so their context does not change which
        // database is used.
        if (TransactionRepositoryHolder.repository == null) {
            val databaseBuilder =
                Room
                    .databaseBuilder(context, ChuckerDatabase::class.java, "chucker.db")
            databaseBuilder.c()

            val database = databaseBuilder.b()
            TransactionRepositoryHolder.repository = TransactionRepository(database)
        }

        // The flag is global, so the most recently constructed instance's a is the value in
        // effect.
        ChuckerConfig.collectEnabled = a
    }

    /**
     * Stores the [HttpTransaction] of a received HTTP response and shows a notification
     * when it was updated.
     */
    fun onResponseReceived(transaction: HttpTransaction) {
        d.launch {
            val isTransactionUpdated = withContext(Dispatchers.IO) {
                val currentRepo = TransactionRepositoryHolder.repository
                if (currentRepo != null) {
                    currentRepo.database.e().i(transaction)
                } else {
                    // The exception is thrown inside the launched coroutine, so nothing is stored
                    // and c.a is not called.
                    error(
                        "You can't access the transaction repository if you don't initialize it!",
                    )
                }
            }

            // A count of 0 skips c.a even when a is true. A count of 1 with a true calls it.
            if (a && isTransactionUpdated > 0) {
                c.a(transaction)
            }
        }
    }
}
