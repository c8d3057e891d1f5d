/*
 * Keeps upload status maps under Integer keys, a set of String keys and a relay for status
 * updates. When the session cleaners run clear(), the maps and the set are emptied.
 */
package io.ralravio.core.data.file;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import unnamed.SessionCleanerRegistry;
import unnamed.SessionCleaner;
import unnamed.UploadStatus;
import com.jakewharton.rxrelay2.PublishRelay;

public final class GlobalUploadNotifier implements SessionCleaner {
    public final UploadSessionGate gate;
    /**
     * Both outer and inner maps are concurrent, so several threads can add and read entries.
     * clear() leaves the relay and its subscribers in place.
     */
    public final ConcurrentHashMap<Integer, ConcurrentHashMap<String, UploadStatus>> uploadsByChat = new ConcurrentHashMap<>();
    public final PublishRelay<UploadStatus> updates = PublishRelay.create();
    public final ConcurrentHashMap.KeySetView<String, Boolean> activeKeys = ConcurrentHashMap.newKeySet();

    @Inject
    public GlobalUploadNotifier(UploadSessionGate gate, SessionCleanerRegistry sessionCleanerRegistry) {
        this.gate = gate;
        // Registers with the session cleaners during construction, so a sign-out reaches the
        // instance as soon as it is built.
        sessionCleanerRegistry.register(this);
    }

    @Override
    public final void clear() {
        uploadsByChat.clear();
        activeKeys.clear();
    }
}
