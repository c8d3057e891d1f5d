/*
 * Reads and writes group rows through the groups DAO of the injected AppDatabase. Full reads and
 * saves pass straight through, while lookups by id split the id list into chunks and join the
 * results of the chunk queries into one list.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.GroupDao;
import unnamed.GroupEntity;
import unnamed.GroupsLocalRepository;
import unnamed.SqlChunks;

public final class GroupsLocalRepositoryImpl implements GroupsLocalRepository {
    private final AppDatabase database;

    @Inject
    public GroupsLocalRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public List<GroupEntity> getAllGroups() {
        return database.groupsDao().getAll();
    }

    @Override
    public List<GroupEntity> getGroupsByIds(List<Integer> ids) {
        GroupDao dao = database.groupsDao();
        // query in chunks small enough for an SQL IN clause
        List<List<Integer>> chunks = SqlChunks.chunkedForSqlIn(ids);
        ArrayList<GroupEntity> result = new ArrayList<>();
        // Each chunk is its own query, so the combined list follows chunk order, and the database
        // sets no ordering across chunks.
        for (List<Integer> chunk : chunks) {
            result.addAll(dao.loadGroupsByIds(chunk));
        }
        return result;
    }

    @Override
    public void saveGroups(List<GroupEntity> groups) {
        database.groupsDao().insertGroups(groups);
    }
}
