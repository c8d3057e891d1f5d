package unnamed

import android.view.View
import android.view.ViewGroup

private suspend fun SequenceScope<View>.allViews(view: View): Unit {
    // The view always comes first; only a ViewGroup adds what bsb(view) produces after it.
    yield(view)

    if (view is ViewGroup) {
        yieldAll(bsb(view).iterator())
    }
}
