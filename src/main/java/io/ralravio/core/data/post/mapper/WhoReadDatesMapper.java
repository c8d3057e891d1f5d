/*
 * An injectable class with no members beyond its empty @Inject constructor.
 */
package io.ralravio.core.data.post.mapper;

import javax.inject.Inject;

public final class WhoReadDatesMapper {
    @Inject
    public WhoReadDatesMapper() {
    }
}
