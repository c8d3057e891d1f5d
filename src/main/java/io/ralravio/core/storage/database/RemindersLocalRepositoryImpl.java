/*
 * Reads the reminders summary from the reminders DAO either as an RxJava Flowable or as a
 * coroutine Flow, and stores a new summary entity through the same DAO.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.List;

import javax.inject.Inject;

import unnamed.ReminderStorage;
import unnamed.RemindersSummaryEntity;
import kotlinx.coroutines.flow.Flow;
import io.reactivex.Flowable;

public final class RemindersLocalRepositoryImpl implements ReminderStorage {

    private final AppDatabase database;

    @Inject
    public RemindersLocalRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Flowable<List<RemindersSummaryEntity>> getRemindersSummaryFlowable() {
        return database.remindersDao().getRemindersSummaryFlowable();
    }

    @Override
    public Flow<List<RemindersSummaryEntity>> getRemindersSummaryFlow() {
        return database.remindersDao().getRemindersSummaryFlow();
    }

    @Override
    public void saveRemindersSummary(RemindersSummaryEntity entity) {
        // Takes a single entity rather than a list; the DAO's setRemindersSummary decides how it
        // replaces the stored data.
        database.remindersDao().setRemindersSummary(entity);
    }
}
