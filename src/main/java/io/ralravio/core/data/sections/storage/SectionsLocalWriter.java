/*
 * Bundles the section DAO with a dispatcher provider for local writes, and is built through
 * injection. It has no methods, so callers read its two public fields directly.
 */
package io.ralravio.core.data.sections.storage;

import io.ralravio.core.data.sections.mapper.NormalizedSectionEntityMapper;
import io.ralravio.core.data.sections.normalize.SectionsNormalizer;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.SectionDao;

public final class SectionsLocalWriter {
    public final SectionDao dao;
    public final DispatcherProvider scheduler;

    // The normalizer and mapper are requested for injection but not kept.
    @Inject
    public SectionsLocalWriter(SectionDao store, SectionsNormalizer normalizer,
                               NormalizedSectionEntityMapper mapper,
                               DispatcherProvider scheduler) {
        // Both fields are final and assigned only here.
        this.dao = store;
        this.scheduler = scheduler;
    }
}
