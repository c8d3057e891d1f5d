/*
 * Declares an injectable class whose only member is a no-argument constructor.
 */
package io.ralravio.core.data.sections.mapper;

import javax.inject.Inject;

public final class SectionsEntityToDomainMapper {

    @Inject
    public SectionsEntityToDomainMapper() {}
}
