/*
 * A Toothpick factory that builds a new SectionsLocalWriter on each call. It resolves the DAO,
 * normalizer, mapper and dispatcher provider from the requesting scope and passes them to the
 * constructor. Every annotation flag is false and the target scope is the caller's own, so nothing
 * marks the instance for caching.
 */
package io.ralravio.core.data.sections.storage;

import io.ralravio.core.data.sections.mapper.NormalizedSectionEntityMapper;
import io.ralravio.core.data.sections.normalize.SectionsNormalizer;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.SectionDao;

public final class SectionsLocalWriter__Factory implements Factory<SectionsLocalWriter> {
  @Override
  public SectionsLocalWriter createInstance(Scope scope) {
    Scope scope_ = getTargetScope(scope);
    SectionDao sectionDao = scope_.getInstance(SectionDao.class);
    SectionsNormalizer sectionsNormalizer = scope_.getInstance(SectionsNormalizer.class);
    NormalizedSectionEntityMapper normalizedSectionEntityMapper = scope_.getInstance(NormalizedSectionEntityMapper.class);
    DispatcherProvider dispatcher = scope_.getInstance(DispatcherProvider.class);
    // The normalizer and mapper are still requested from the scope, so creating a writer also
    // resolves those two objects.
    SectionsLocalWriter sectionsLocalWriter = new SectionsLocalWriter(sectionDao, sectionsNormalizer, normalizedSectionEntityMapper, dispatcher);
    return sectionsLocalWriter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means that dependencies resolve in whichever scope asked for the
    // writer.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
