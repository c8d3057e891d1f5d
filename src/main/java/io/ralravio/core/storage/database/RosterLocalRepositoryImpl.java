/*
 * Provides roster entries from the roster meta DAO as an RxJava Flowable or a coroutine Flow, and
 * writes a list of entries back through setRosterMeta.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.List;

import javax.inject.Inject;

import unnamed.RosterEntry;
import unnamed.RosterMetaStore;
import kotlinx.coroutines.flow.Flow;
import io.reactivex.Flowable;

public final class RosterLocalRepositoryImpl implements RosterMetaStore {

    private final AppDatabase database;

    @Inject
    public RosterLocalRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Flowable<List<RosterEntry>> getRosterMeta() {
        return database.rosterMetaDao().getRosterMeta();
    }

    @Override
    public Flow<List<RosterEntry>> getRosterMetaFlow() {
        return database.rosterMetaDao().getRosterMetaFlow();
    }

    @Override
    public void insertRosterMeta(List<RosterEntry> userList) {
        // The whole user list goes to setRosterMeta in one call.
        database.rosterMetaDao().setRosterMeta(userList);
    }
}
