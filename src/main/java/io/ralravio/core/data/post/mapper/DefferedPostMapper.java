/*
 * Wraps one DeferredPostDataMapper, rejecting null through getClass before storing it in the
 * public field.
 */
package io.ralravio.core.data.post.mapper;

import javax.inject.Inject;

public final class DefferedPostMapper {
    public final DeferredPostDataMapper deferredPostDataMapper;

    @Inject
    public DefferedPostMapper(DeferredPostDataMapper deferredPostDataMapper) {
        deferredPostDataMapper.getClass();
        this.deferredPostDataMapper = deferredPostDataMapper;
    }
}
