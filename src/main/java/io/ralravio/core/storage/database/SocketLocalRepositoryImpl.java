/*
 * Records a socket event of the given type, stamped with the current time, through the socket
 * events DAO.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.Calendar;
import java.util.Collections;

import javax.inject.Inject;

import unnamed.SocketEventEntity;
import unnamed.SocketRepository;

public final class SocketLocalRepositoryImpl implements SocketRepository {

    private final AppDatabase database;

    @Inject
    public SocketLocalRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public void updateSockEvent(String type) {
        // Calendar.getInstance().getTime() gives the current moment as a Date, and the single
        // event is wrapped in a one-element list because insertEvent takes a list.
        database.socketEventsDao().insertEvent(
                Collections.singletonList(new SocketEventEntity(type, Calendar.getInstance().getTime()))
        );
    }
}
