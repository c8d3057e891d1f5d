package io.ralravio.core.data.sections.storage;

import io.ralravio.core.data.sections.mapper.NormalizedSectionEntityMapper;
import io.ralravio.core.data.sections.normalize.SectionsNormalizer;

import javax.inject.Inject;

import unnamed.ActionDispatcher7;
import unnamed.SectionDao;

/**
 * Only the DAO and the dispatcher outlive construction; both fields are public, final and set once
 * here.
 */
public final class SectionsLocalWriter {
    public final SectionDao store;
    public final ActionDispatcher7 scheduler;

    // The normalizer and mapper are requested for injection but not kept.
    @Inject
    public SectionsLocalWriter(SectionDao store, SectionsNormalizer normalizer,
                               NormalizedSectionEntityMapper mapper,
                               ActionDispatcher7 scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
