/*
 * Invokes owner.r if set, hands owner to provider.a, then runs owner.s even on failure.
 */
package unnamed

class lua(
    private val owner: mua,
    private val provider: eua,
) {
    suspend operator fun invoke() {
        try {
            owner.r?.invoke()
            provider.a(owner)
        } finally {
            owner.s?.invoke()
        }
    }
}
