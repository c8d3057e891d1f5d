/*
 * Wraps Android's FileObserver for one path and hands each event's path to every listener in list
 * order, ignoring the event code. Listeners sit in a copy-on-write list, so delivery iterates over
 * a snapshot and registering a listener during delivery does not disturb it. The static lock and
 * instance map are shared by all watchers.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileWatcher extends FileObserver {
    public static final Companion Companion = new Companion(null);
    public static final Object LOCK = new Object();
    public static final LinkedHashMap instances = new LinkedHashMap<>();
    public final CopyOnWriteArrayList<Function1<String, Unit>> listeners = new CopyOnWriteArrayList<>();

    public FileWatcher(String path, DefaultConstructorMarker marker) {
        // 128 watches for files moved into the directory.
        super(path, 128);
    }

    @Override
    public final void onEvent(int event, String path) {
        Iterator<Function1<String, Unit>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke(path);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
