/*
 * Keeps a dump of push entries in the database: one method reads every stored entry and the other
 * inserts a single entry, both through the push dump DAO.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.List;

import javax.inject.Inject;

import unnamed.PushDumpEntity;
import unnamed.PushDumpRepository;

public final class PushLocalRepositoryImpl implements PushDumpRepository {

    private final AppDatabase database;

    @Inject
    public PushLocalRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public List<PushDumpEntity> getPushDump() {
        return database.pushDumpDao().getPushDump();
    }

    @Override
    public void insertPush(PushDumpEntity entry) {
        // Each push is stored with its own DAO call, one entry at a time.
        database.pushDumpDao().insertPushToDump(entry);
    }
}
