/*
 * Supplies an Android View and binds a ViewController through a bind call that takes a
 * Continuation.
 */
package unnamed;

import android.view.View;
import kotlin.coroutines.Continuation;

public interface ViewHost {
    View getView();
    void bind(final ViewController controller, final Continuation continuation);
}
