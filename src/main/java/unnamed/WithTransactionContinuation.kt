/*
 * Passes the type and block to the base connection's e, returning its result.
 */
package unnamed

import androidx.room.coroutines.PassthroughConnection

suspend fun WithTransactionContinuation(
    baseConnection: PassthroughConnection,
    type: c7b.a,
    block: suspend z6b<Any?>.() -> Any?
): Any? {
    return baseConnection.e(type, block)
}
