package unnamed

import androidx.camera.camera2.impl.State3AControl
import androidx.camera.core.UseCase
import androidx.camera.core.impl.u

// Applies the capture template of the running use cases to the 3A control
class RunningUseCasesSyncAction(useCasesSnapshot: Set<UseCase>, state3AControl: State3AControl
) {

    private val useCasesSnapshot: Set<UseCase> = useCasesSnapshot
    private val state3AControl: State3AControl = state3AControl

    suspend operator fun invoke() {
        // With an empty snapshot the 3A template is left unchanged.
        if (useCasesSnapshot.isNotEmpty()) {
            val adapter = vs9(useCasesSnapshot)
            // Without this config, the template falls back to 1.
            val sessionConfig: u? = if (adapter.e.value.c()) adapter.f.value else null
            // Template of the repeating capture config; -1 means none was set, then 1 is used
            val template = sessionConfig?.g_3?.c?.takeIf { it != -1 } ?: 1
            var changed = false
            // Compare and set happen under the lock on d; f() runs outside it, only on an actual
            // change.
            synchronized(state3AControl.d) {
                if (state3AControl.i != template) {
                    state3AControl.i = template
                    changed = true
                }
            }
            if (changed) {
                state3AControl.f()
            }
        }
    }
}
