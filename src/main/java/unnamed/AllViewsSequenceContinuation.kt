package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

private suspend fun SequenceScope<View>.allViews(view: View): Unit {
    // The view always comes first; only a ViewGroup adds what view.descendants produces after it.
    yield(view)

    if (view is ViewGroup) {
        yieldAll(view.descendants.iterator())
    }
}
