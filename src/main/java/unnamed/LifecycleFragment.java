/*
 * Keeps lifecycle callbacks in a synchronized map keyed by tag and forwards creation and state
 * saving to them. Each callback gets its own nested Bundle stored under its tag. state becomes 1
 * in onCreate, and a callback added after that point is posted to the main looper instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class LifecycleFragment {

    public final Map callbacks = Collections.synchronizedMap(new lr());
    public int state = 0;
    public Bundle savedState;

    public final void addCallback(p6c lifecycleCallback) {
        Map callbacks = this.callbacks;
        // Only this one tag is ever used, so a second addCallback throws.
        if (callbacks.containsKey("ConnectionlessLifecycleHelper")) {
            throw new IllegalArgumentException(
                    "LifecycleCallback with tag ConnectionlessLifecycleHelper already added to this fragment.");
        }
        callbacks.put("ConnectionlessLifecycleHelper", lifecycleCallback);
        // Already created: deliver the callback on the main thread.
        if (this.state > 0) {
            new b0d(Looper.getMainLooper()).post(new h4(8, this, lifecycleCallback, false));
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        this.state = 1;
        this.savedState = savedInstanceState;
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            // Each callback gets the Bundle saved under its own key, or null when nothing was
            // saved.
            Bundle savedState = savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null;
            lv5 callback = (lv5) entry.getValue();
            callback.c(savedState);
        }
    }

    public final void onSaveInstanceState(Bundle bundle) {
        // A null bundle saves nothing.
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
                Bundle bundle2 = new Bundle();
                lv5 callback = (lv5) entry.getValue();
                callback.e(bundle2);
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }
}
