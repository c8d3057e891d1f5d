package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendMarkers {
    public static final CoroutineSingletons suspended;

    static {
        // reading the field makes sure that class is initialized first
        int i = CoroutineInit.marker;
        // Assigned once, after the read above has forced that initialization.
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
