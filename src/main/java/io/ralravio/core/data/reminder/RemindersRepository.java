package io.ralravio.core.data.reminder;

import io.ralravio.core.data.reminder.mapper.ReminderDtoMapper;
import io.ralravio.core.data.reminder.model.RemindersSummaryMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.ReminderApi;
import unnamed.ReminderApi2;
import unnamed.ReminderStorage;
import unnamed.ReminderSyncer;

/**
 * Holds the API, storage, sync and summary dependencies for reminders. Errors go through
 * errorMapper and errorHandler.
 */
public final class RemindersRepository {

    public final ReminderApi2 reminderApi;
    public final ReminderStorage reminderStorage;
    public final RemindersSummaryMapper summaryMapper;
    public final ReminderSyncer reminderSyncer;

    /**
     * Typed ReminderApi, the same type RemindersRepositoryV2 receives as its api.
     */
    public final ReminderApi reminderLocalSource;

    public final DefaultErrorMapper errorMapper;
    public final DispatcherProvider errorHandler;

    /**
     * RemindersRepository__Factory passes arguments by position, so keep this parameter order in
     * step with it.
     */
    @Inject
    public RemindersRepository(
            ReminderApi2 reminderApi,
            ReminderStorage reminderStorage,
            RemindersSummaryMapper summaryMapper,
            ReminderSyncer reminderSyncer,
            ReminderDtoMapper reminderMapper,
            ReminderApi reminderLocalSource,
            DefaultErrorMapper errorMapper,
            DispatcherProvider errorHandler
    ) {
        this.reminderApi = reminderApi;
        this.reminderStorage = reminderStorage;
        this.summaryMapper = summaryMapper;
        this.reminderSyncer = reminderSyncer;
        this.reminderLocalSource = reminderLocalSource;
        this.errorMapper = errorMapper;
        this.errorHandler = errorHandler;
    }

}
