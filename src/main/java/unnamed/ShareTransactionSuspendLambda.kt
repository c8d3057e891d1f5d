/*
 * Shares a Chucker transaction as text by building an intent from the sharable with the share
 * title and subject strings, then starting that activity.
 */
package unnamed

import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

private suspend fun TransactionActivity.`shareTransactionAsText`(sharable: Encodable) {
    val showLocalNotification = getString(R.string.chucker_share_transaction_title)
    val isForegrounded = getString(R.string.chucker_share_transaction_subject)
    var _passed = share(sharable, this, showLocalNotification, isForegrounded)
    startActivity(_passed)
    return
}
