/*
 * Serves file-to-local-link rows by implementing the same DAO interface and forwarding each call
 * to the database's local file link DAO. The Flowable method gives a stream of the whole link
 * list. The two methods that take a Continuation return the DAO's result at once as their Object
 * value, so no suspension happens here.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.List;

import javax.inject.Inject;

import unnamed.FileLocalLinkDao;
import unnamed.FileLocalLinkEntity;
import kotlin.coroutines.Continuation;
import io.reactivex.Flowable;

public final class LocalFileRepositoryImpl implements FileLocalLinkDao {

    private final AppDatabase database;

    @Inject
    public LocalFileRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Flowable<List<FileLocalLinkEntity>> getFileLocalLinksFlowable() {
        return database.localFileLinkDao().getFileLocalLinksFlowable();
    }

    @Override
    public Object getFileLocalLinkByGuid(String guid, Continuation<? super FileLocalLinkEntity> continuation) {
        return database.localFileLinkDao().getFileLocalLinkByGuid(guid);
    }

    @Override
    public Object getLocalFileLinksList(Continuation<? super List<FileLocalLinkEntity>> continuation) {
        return database.localFileLinkDao().getLocalFileLinksList();
    }

    @Override
    public void insertFileLocalLink(FileLocalLinkEntity fileLocalLinkEntity) {
        database.localFileLinkDao().insertFileLocalLink(fileLocalLinkEntity);
    }
}
