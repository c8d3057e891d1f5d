/*
 * Runs the upstream collection that feeds a MutableSharedFlow, according to a SharingStarted
 * policy. Eagerly and Lazily are handled directly, and any other policy is driven by the command
 * flow it derives from the shared flow's subscriber count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

internal class LaunchSharingCoroutine(
    private val started: SharingStarted,
    private val upstream: Flow<Any>,
    private val shared: MutableSharedFlow<Any>,
    private val initialValue: Any
)
{
    suspend fun invoke()
    {
        if (started === SharingStarted.Eagerly)
        {
            // collecting in eagerly -- that is it
            upstream.collect(shared)
            return
        }
        if (started === SharingStarted.Lazily)
        {
            // await the first subscriber and only then start sharing
            shared.subscriptionCount.first { count ->
                count > 0
            }
            // Once this starts, subscriber count no longer stops the collection.
            upstream.collect(shared)
            return
        }
        // otherwise follow the distinct commands of the sharing strategy
        val startCommand = started.command(shared.subscriptionCount)
        // distinctUntilChanged keeps a repeated START from restarting upstream, and collectLatest
        // cancels a running collection when the next command arrives, which is how STOP takes
        // effect without doing anything itself.
        startCommand.distinctUntilChanged().collectLatest { command ->
            when (command) {
                SharingCommand.START -> upstream.collect(shared)
                SharingCommand.STOP -> Unit // do nothing
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                    // With noValue the replay cache is emptied; otherwise initialValue is emitted
                    // back into the shared flow.
                    if (initialValue === noValue)
                        shared.resetReplayCache()
                    else
                        shared.tryEmit(initialValue)
                }
            }
        }
    }
}
