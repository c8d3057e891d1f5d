/*
 * Keeps an Integer-to-Integer map that a session cleaner registry can empty: the constructor
 * registers the instance with the registry, and clear drops every entry in the map.
 */
package io.ralravio.core.data.chats;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;

@Singleton
public final class MarkReadCursor implements SessionCleaner {
    /**
     * A ConcurrentHashMap lets clear run on one thread while other threads read or write entries,
     * without extra locking.
     */
    public final ConcurrentHashMap<Integer, Integer> cursors = new ConcurrentHashMap<>();

    @Inject
    public MarkReadCursor(SessionCleanerRegistry cleaners) {
        cleaners.register(this);
    }

    @Override
    public void clear() {
        this.cursors.clear();
    }
}
