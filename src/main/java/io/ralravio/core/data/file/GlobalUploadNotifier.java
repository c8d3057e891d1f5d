package io.ralravio.core.data.file;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import unnamed.EventBus;
import unnamed.SessionCleaner;
import unnamed.UploadState;
import unnamed.ik8;

/**
 * Upload state keyed by chat id, then by string key. clear() empties the map and activeKeys but
 * leaves updates as they are.
 */
public final class GlobalUploadNotifier implements SessionCleaner {
    public final UploadSessionGate gate;
    public final ConcurrentHashMap<Integer, ConcurrentHashMap<String, UploadState>> uploadsByChat = new ConcurrentHashMap<>();
    public final ik8<UploadState> updates = new ik8<>();
    public final ConcurrentHashMap.KeySetView<String, Boolean> activeKeys = ConcurrentHashMap.newKeySet();

    @Inject
    public GlobalUploadNotifier(UploadSessionGate gate, EventBus eventBus) {
        this.gate = gate;
        // Registers on the event bus during construction, so the bus can reach the instance as
        // soon as it is built.
        eventBus.register(this);
    }

    @Override
    public final void clear() {
        uploadsByChat.clear();
        activeKeys.clear();
    }
}
