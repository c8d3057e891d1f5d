/*
 * Calls block with n and the value that ju6.e passes to its lambda.
 */
package unnamed

suspend fun cb<Any>.anchoredDrag(block: suspend (wa, s83<Any>) -> Unit) {
    ju6.e(bb(this, 3)) { value ->
        block(n, value)
    }
}
