package unnamed

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Rx schedulers that presenters and interactors subscribe and observe on: io for network and
 * disk, computation for CPU work, ui for the main thread.
 */
@Singleton
class SchedulersProvider @Inject constructor() {
    private val mainThread: Scheduler =
        io.reactivex.schedulers.Schedulers.from(MainThreadExecutor(Handler(Looper.getMainLooper())))

    fun io(): Scheduler = io.reactivex.schedulers.Schedulers.io()

    fun computation(): Scheduler = io.reactivex.schedulers.Schedulers.computation()

    fun ui(): Scheduler = mainThread

    private class MainThreadExecutor(private val handler: Handler) : Executor {
        override fun execute(command: Runnable) {
            if (Looper.myLooper() == handler.looper) command.run() else handler.post(command)
        }
    }
}
