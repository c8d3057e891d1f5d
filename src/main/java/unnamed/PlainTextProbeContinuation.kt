/*
 * Yields each remaining byte of prefix into the sequence until prefix is exhausted.
 */
package unnamed

suspend fun SequenceScope<Int>.plainTextProbe(prefix: UseResult) {
    while (!prefix.isExhausted()) {
        yield(prefix.readByte())
    }
}
