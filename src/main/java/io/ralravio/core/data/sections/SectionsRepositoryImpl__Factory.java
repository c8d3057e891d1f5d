/*
 * Toothpick factory that builds a SectionsRepositoryImpl from its seven constructor dependencies.
 * createInstance asks getTargetScope for the scope, which here is the scope passed in, then
 * resolves each dependency from it. Every has...Annotation method returns false, reporting that
 * the class carries no scope, singleton or releasable annotation.
 */
package io.ralravio.core.data.sections;

import android.content.SharedPreferences;

import io.ralravio.core.data.sections.mapper.NormalizedSectionEntityMapper;
import io.ralravio.core.data.sections.mapper.SectionsEntityToDomainMapper;
import io.ralravio.core.data.sections.normalize.SectionsNormalizer;
import io.ralravio.core.data.sections.storage.SectionsStorageSync;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.SectionDao;

public final class SectionsRepositoryImpl__Factory implements Factory<SectionsRepositoryImpl> {
    @Override
    public SectionsRepositoryImpl createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The DAO, storage sync, normalizer, both mappers and dispatcher provider are looked up by
        // class alone. SharedPreferences is looked up under the name
        // "io.ralravio.core.di.RalravioSharedPreferences", so it resolves to the binding
        // registered with that name.
        return new SectionsRepositoryImpl(targetScope.getInstance(SectionDao.class),
                targetScope.getInstance(SectionsStorageSync.class),
                targetScope.getInstance(SectionsNormalizer.class),
                targetScope.getInstance(NormalizedSectionEntityMapper.class),
                targetScope.getInstance(SectionsEntityToDomainMapper.class),
                targetScope.getInstance(DispatcherProvider.class),
                targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences"));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
