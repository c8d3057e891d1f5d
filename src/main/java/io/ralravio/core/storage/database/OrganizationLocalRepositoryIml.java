/*
 * Gives access to organization rows through the orgs DAO. Reads come as a Flowable stream, a
 * coroutine Flow, a one-off list or a single row by id, and writes are a bulk insert or a delete
 * by a list of ids. The stream forms and the plain list come from separate DAO queries, so each
 * call reads the database on its own.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.List;

import javax.inject.Inject;

import unnamed.OrgDataSource;
import unnamed.OrgEntity;
import kotlinx.coroutines.flow.Flow;
import io.reactivex.Flowable;

public final class OrganizationLocalRepositoryIml implements OrgDataSource {
    private final AppDatabase database;

    @Inject
    public OrganizationLocalRepositoryIml(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Flowable<List<OrgEntity>> getOrgsFlowable() {
        return database.orgsDao().getAllFlowable();
    }

    @Override
    public Flow<List<OrgEntity>> getOrgsFlow() {
        return database.orgsDao().getAllFlow();
    }

    @Override
    public List<OrgEntity> getOrgs() {
        return database.orgsDao().getAll();
    }

    @Override
    public void saveOrgs(List<OrgEntity> orgList) {
        database.orgsDao().insertOrgs(orgList);
    }

    @Override
    public void deleteOrgs(List<Integer> ids) {
        database.orgsDao().deleteOrgs(ids);
    }

    @Override
    public OrgEntity getOrganizationById(int id) {
        // Whatever the DAO returns for an unknown id is passed back unchanged.
        return database.orgsDao().getById(id);
    }
}
