/*
 * Stateless injectable class whose only member is an empty @Inject constructor.
 */
package io.ralravio.core.data.bookmark.mappers;

import javax.inject.Inject;

public final class BookmarkDtoMapperV2 {
    @Inject
    public BookmarkDtoMapperV2() {
    }
}
