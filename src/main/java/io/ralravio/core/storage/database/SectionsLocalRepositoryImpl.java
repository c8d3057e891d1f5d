/*
 * Implements the suspend-style methods of the section DAO interface on top of the database's
 * sections DAO. Every method except observeAllSections takes a Continuation, yet runs its DAO call
 * synchronously and returns at once: reads return the DAO value as the Object result, and writes
 * return Unit.INSTANCE. observeAllSections is the only streaming read and returns the DAO's Flow
 * of all sections.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.List;

import javax.inject.Inject;

import unnamed.SectionDao;
import unnamed.SectionEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SectionsLocalRepositoryImpl implements SectionDao {

    private final AppDatabase database;

    @Inject
    public SectionsLocalRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Flow<List<SectionEntity>> observeAllSections() {
        return database.sectionsDao().getAllSections();
    }

    @Override
    public Object getAllSections(Continuation<? super List<SectionEntity>> continuation) {
        // Uses the DAO's synchronous getAllSectionsSync, while observeAllSections uses the DAO
        // method named getAllSections, which returns the Flow.
        return database.sectionsDao().getAllSectionsSync();
    }

    @Override
    public Object getSectionById(String id, Continuation<? super SectionEntity> continuation) {
        return database.sectionsDao().getSectionById(id);
    }

    @Override
    public Object insertSection(SectionEntity section, Continuation<? super Unit> continuation) {
        database.sectionsDao().insertSection(section);
        // The write methods return Unit.INSTANCE only after the DAO call has finished.
        return Unit.INSTANCE;
    }

    @Override
    public Object replaceAllSections(List<SectionEntity> sections, Continuation<? super Unit> continuation) {
        // All sections are replaced in a single DAO call; the DAO decides whether the replacement
        // is atomic.
        database.sectionsDao().replaceAllSections(sections);
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteSection(String id, Continuation<? super Unit> continuation) {
        database.sectionsDao().deleteSection(id);
        return Unit.INSTANCE;
    }

    @Override
    public Object clearAllSections(Continuation<? super Unit> continuation) {
        // Maps clearAllSections onto the DAO's deleteAllSections.
        database.sectionsDao().deleteAllSections();
        return Unit.INSTANCE;
    }

    @Override
    public Object updateSectionExpanded(String id, boolean isExpanded, Continuation<? super Unit> continuation) {
        // Changes only the expanded flag of the section with this id.
        database.sectionsDao().updateSectionExpanded(id, isExpanded);
        return Unit.INSTANCE;
    }

    @Override
    public Object getSectionsCount(Continuation<? super Integer> continuation) {
        // The DAO's count is handed back directly as the Object result.
        return database.sectionsDao().getSectionsCount();
    }
}
