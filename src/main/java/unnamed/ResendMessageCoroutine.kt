/*
 * Holds a suspending invoke whose body is empty, so calling it returns immediately.
 */
package unnamed

internal class ResendMessageCoroutine
{
    suspend fun invoke()
    {
    }
}
