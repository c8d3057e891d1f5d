package io.ralravio.core.data.post.repository

import io.ralravio.core.data.post.mapper.PostMapper
import javax.inject.Inject
import unnamed.PollRepository
import unnamed.PostsLocalRepository

/**
 * Polls of the stored posts: the vote tasks (PollVoteTask, PostRepositoryCallable) read a post
 * through api, count the votes in its meta and write it back.
 */
class PollRepositoryImpl @Inject constructor(
    val api: PostsLocalRepository,
    val postMapper: PostMapper,
) : PollRepository
