/*
 * Singleton that tracks upload statuses per Integer session id, a set of String keys and two
 * shared flows, one for events and one for progress. It registers itself as a SessionCleaner while
 * it is built, and clear() empties the map and the key set.
 */
package io.ralravio.core.data.file;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.SessionCleanerRegistry;
import unnamed.SessionCleaner;
import unnamed.UploadStatus;
import kotlin.collections.CollectionsKt;

@Singleton
public final class GlobalUploadNotifierV2 implements SessionCleaner {
    public final UploadSessionGate gate;

    public final ConcurrentHashMap<Integer, ConcurrentHashMap<String, UploadStatus>> uploadsBySession;

    public final kotlinx.coroutines.flow.MutableSharedFlow eventsFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow progressFlow;

    public final ConcurrentHashMap.KeySetView<String, Boolean> keys;

    @Inject
    public GlobalUploadNotifierV2(UploadSessionGate gate, SessionCleanerRegistry sessionCleanerRegistry) {
        this.gate = gate;
        this.uploadsBySession = new ConcurrentHashMap<>();
        this.keys = ConcurrentHashMap.newKeySet();
        // Neither flow keeps a replay, so new collectors see only later emissions. Each buffers 64
        // items, and once 64 are pending for a slow collector, emit suspends instead of dropping.
        this.eventsFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.progressFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

        sessionCleanerRegistry.register(this);
    }

    /**
     * Returns a copied snapshot of the session's statuses, which later map changes do not alter.
     * An unknown id gives an empty list.
     */
    public final List<UploadStatus> getUploads(final int sessionId) {
        ConcurrentHashMap<String, UploadStatus> chatUploads = uploadsBySession.get(sessionId);
        List<UploadStatus> list = chatUploads == null ? null : CollectionsKt.toList(chatUploads.values());
        return list == null ? Collections.<UploadStatus>emptyList() : list;
    }

    @Override
    public final void clear() {
        uploadsBySession.clear();
        keys.clear();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
