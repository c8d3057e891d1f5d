package io.ralravio.core.data.file;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.EventBus;
import unnamed.SessionCleaner;
import unnamed.UploadState;
import unnamed.p02;
import unnamed.xx9;
import unnamed.zx9;

/**
 * One instance per component. State is keyed by session id, then by string key, in concurrent maps
 * that need no extra locking.
 */
@Singleton
public final class GlobalUploadNotifierV2 implements SessionCleaner {
    public final UploadSessionGate gate;

    public final ConcurrentHashMap<Integer, ConcurrentHashMap<String, UploadState>> uploadsBySession;

    public final xx9 eventsFlow;
    public final xx9 progressFlow;

    public final ConcurrentHashMap.KeySetView<String, Boolean> keys;

    @Inject
    public GlobalUploadNotifierV2(UploadSessionGate gate, EventBus eventBus) {
        this.gate = gate;
        this.uploadsBySession = new ConcurrentHashMap<>();
        this.keys = ConcurrentHashMap.newKeySet();
        this.eventsFlow = zx9.b(0, 64, null, 5);
        this.progressFlow = zx9.b(0, 64, null, 5);

        eventBus.register(this);
    }

    public final List<UploadState> getUploads(final int sessionId) {
        // An unknown session id yields an empty list, never null.
        ConcurrentHashMap<String, UploadState> chatUploads = uploadsBySession.get(sessionId);
        List<UploadState> list = chatUploads == null ? null : p02.m0(chatUploads.values());
        return list == null ? Collections.<UploadState>emptyList() : list;
    }

    @Override
    public final void clear() {
        // Empties both maps; the two flows are left untouched.
        uploadsBySession.clear();
        keys.clear();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
