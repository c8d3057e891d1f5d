/*
 * Exposes foreground state as a StateFlow that starts false. The notifier registers itself on the
 * process lifecycle; onStart then sets the state true and onStop sets it false.
 */
package io.ralravio.core.system.status

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the app is in the foreground (some activity started), from the process lifecycle. */
@Singleton
class AppStatusNotifier @Inject constructor() : DefaultLifecycleObserver {
    private val state = MutableStateFlow(false)

    val foreground: StateFlow<Boolean> = state.asStateFlow()

    /**
     * Lifecycle observers must be added on the main thread. Construction on another thread
     * therefore posts the registration to the main looper, and foreground stays false until that
     * post runs.
     */
    init {
        val main = Looper.getMainLooper()
        if (Looper.myLooper() == main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        } else {
            Handler(main).post { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        state.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        state.value = false
    }
}
