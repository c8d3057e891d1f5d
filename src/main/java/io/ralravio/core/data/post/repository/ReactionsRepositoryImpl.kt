package io.ralravio.core.data.post.repository

import io.ralravio.core.data.post.mapper.PostMapper
import javax.inject.Inject
import unnamed.PostsLocalRepository
import unnamed.ReactionsRepository

/**
 * Reactions in the stored posts: a post whose reactions changed is written back through postDao.
 */
class ReactionsRepositoryImpl @Inject constructor(
    val postDao: PostsLocalRepository,
    val postMapper: PostMapper,
) : ReactionsRepository
