package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.List;

import javax.inject.Inject;

import unnamed.SectionDao;
import unnamed.SectionEntity;
import unnamed.t14;
import unnamed.vg2;
import unnamed.zfb;

/**
 * Implements the section DAO interface on top of the database's section DAO. Each method that
 * takes a continuation makes its DAO call before returning and hands back the value itself.
 */
public final class SectionsLocalRepositoryImpl implements SectionDao {

    private final AppDatabase database;

    @Inject
    public SectionsLocalRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public t14<List<SectionEntity>> observeAllSections() {
        return database.sectionsDao().getAllSections();
    }

    @Override
    public Object getAllSections(vg2<? super List<SectionEntity>> continuation) {
        return database.sectionsDao().getAllSectionsSync();
    }

    @Override
    public Object getSectionById(String id, vg2<? super SectionEntity> continuation) {
        return database.sectionsDao().getSectionById(id);
    }

    @Override
    public Object insertSection(SectionEntity section, vg2<? super zfb> continuation) {
        database.sectionsDao().insertSection(section);
        // The write methods return zfb.a only after the DAO call has finished.
        return zfb.a;
    }

    @Override
    public Object replaceAllSections(List<SectionEntity> sections, vg2<? super zfb> continuation) {
        database.sectionsDao().replaceAllSections(sections);
        return zfb.a;
    }

    @Override
    public Object deleteSection(String id, vg2<? super zfb> continuation) {
        database.sectionsDao().deleteSection(id);
        return zfb.a;
    }

    @Override
    public Object clearAllSections(vg2<? super zfb> continuation) {
        database.sectionsDao().deleteAllSections();
        return zfb.a;
    }

    @Override
    public Object updateSectionExpanded(String id, boolean isExpanded, vg2<? super zfb> continuation) {
        database.sectionsDao().updateSectionExpanded(id, isExpanded);
        return zfb.a;
    }

    @Override
    public Object getSectionsCount(vg2<? super Integer> continuation) {
        // The DAO count is narrowed to int to match the Integer continuation type, so counts above
        // int range would wrap.
        return (int) database.sectionsDao().getSectionsCount();
    }
}
