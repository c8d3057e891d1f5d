/*
 * Records, for each dialog id, the chat id chosen most recently together with the wall-clock time
 * of the choice. It stores these in a concurrent map that session cleanup empties.
 */
package io.ralravio.core.data.chatselection;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import unnamed.SessionCleanerRegistry;
import unnamed.SelectionEntry;
import unnamed.SessionCleaner;

public final class ChatSelectionHolder implements SessionCleaner {

	/**
	 * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
	 */
	public static final long TIMEOUT_MS = 3600000L;

	public final ConcurrentHashMap<Integer, SelectionEntry> entries;

	@Inject
	public ChatSelectionHolder(SessionCleanerRegistry cleanerRegistry) {
		this.entries = new ConcurrentHashMap<>();
		cleanerRegistry.register((SessionCleaner)this);
	}

	public final void select(int dialogId, int chatId) {
		long timestamp = System.currentTimeMillis();
		SelectionEntry entry = new SelectionEntry(chatId, timestamp);
		// A second selection for the same dialog replaces the first one and its timestamp.
		this.entries.put(dialogId, entry);
	}

	@Override
	public final void clear() {
		this.entries.clear();
	}

	public static final class Companion {

		private Companion() {}
	}
}
