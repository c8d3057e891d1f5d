/*
 * Injectable class with no members; its constructor takes a PollOptionMapper from the injector.
 */
package io.ralravio.core.data.post.mapper;

import javax.inject.Inject;

public final class PollMapper {
    @Inject
    public PollMapper(PollOptionMapper pollOptionMapper) {
    }

}
