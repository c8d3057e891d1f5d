/*
 * Injectable class with no dependencies and no members besides its constructor.
 */
package io.ralravio.core.data.post.mapper;

import javax.inject.Inject;

public final class MetaBranchMapper {
    @Inject
    public MetaBranchMapper() {
    }
}
