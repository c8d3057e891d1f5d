/*
 * Shares the HTTP transaction shown in a Chucker TransactionActivity. When a transaction is
 * available, block turns it into ShareableContent, a share intent is built on Dispatchers.IO, and
 * the activity starts that intent; otherwise the user gets a message instead.
 */
package unnamed

import android.widget.Toast
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareTransactionCoroutine(
    private val activity: TransactionActivity,
    private val block: suspend (HttpTransaction) -> ShareableContent,
    private val fileName: String
)
{
    suspend fun invoke()
    {
        val transaction = activity.u().f.d()
        // Without a transaction, the not-ready string goes to activity.t and nothing is shared.
        if (transaction == null)
        {
            activity.t(activity.getString(R.string.chucker_request_not_ready))
            return
        }
        val sharable = block(transaction)
        val intent = withContext(Dispatchers.IO) {
            val title = activity.getString(R.string.chucker_share_transaction_title)
            val subject = activity.getString(R.string.chucker_share_transaction_subject)
            sharable.toShareIntent(activity, fileName, title, subject, "transaction")
        }
        // A null intent from toShareIntent ends in a short toast instead of starting an activity.
        if (intent != null)
        {
            activity.startActivity(intent)
        }
        else
        {
            Toast.makeText(
                activity.applicationContext,
                R.string.chucker_export_no_file,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
