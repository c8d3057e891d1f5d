package io.ralravio.core.domain.link

import arrow.core.Either
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import unnamed.ApiService
import unnamed.DefaultError
import unnamed.PostUid

/**
 * The uids of the chat's posts that the server's post search finds for the query (posts/search,
 * newest first, one page of its fixed size; pages count from 1).
 */
suspend fun searchPostUids(
    postsRepository: PostsRepositoryV2,
    api: ApiService,
    query: String,
    chatId: Int,
    page: Int,
): Either<DefaultError, List<PostUid>> =
    when (val result = api.searchPosts(query, null, chatId, page)) {
        is Either.Right -> Either.Right(result.value.posts.map { PostUid(it.chatId, it.postNo) })
        is Either.Left -> Either.Left(postsRepository.errorMapper.map(result.value))
    }
