/*
 * Injectable class without fields or methods, created via its no-argument constructor.
 */
package io.ralravio.core.data.post.mapper;

import javax.inject.Inject;

public final class RalravioFileMapper {
    @Inject
    public RalravioFileMapper() {
    }

}
