/*
 * Maps each emitted list of sending-post entities to Post objects in the SENDING state and
 * forwards the new list downstream. Event and meta JSON are parsed with the repository mapper's
 * Gson and then converted by the event and meta mappers. The raw text is wrapped in a single token
 * of kind "text".
 */
package unnamed

import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import io.ralravio.core.data.post.mapper.PostEventMapper
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import kotlinx.coroutines.flow.FlowCollector

class SendingPostsCollector<T>(
    val collector: FlowCollector<List<Post?>>,
    val repository: PostsRepositoryV2
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Gson is fetched once per emission and shared by the event and meta parsing.
        val gson = repository.postMapper.gson
        collector.emit(
            (value as List<PostSendingEntity>).map { entity: PostSendingEntity ->
                Post(
                    entity.chat_id,
                    entity.post_no,
                    entity.user_id,
                    entity.event?.let {
                        // A JSON null event gives a null post event, so the event mapper is
                        // skipped.
                        if (it is JsonNull) return@let null
                        return@let gson.fromJson(it, PostEventDto::class.java)
                    }?.let { PostEventMapper.toPostEvent(it) },
                    entity.meta?.let {
                        if (it is JsonNull) return@let null
                        // The TypeToken passes the MetaDto type to Gson; a JSON null meta becomes
                        // null the same way.
                        return@let gson.fromJson<MetaDto>(it, object : TypeToken<MetaDto>() {}.type)
                    }?.let { repository.postMapper.metaMapper.toPostMeta(it) },
                    entity.reply_no,
                    entity.uuid,
                    entity.text,
                    listOf(
                        ParsedTextToken(
                            "text",
                            entity.text
                        )
                    ),
                    entity.time_created,
                    entity.time_edited,
                    entity.unique_name,
                    avatarUrl = ImageUrlProvider.getImageUrlWithDefaultKey(repository.postMapper.downloadLinkMapper, entity),
                    state = PostState.SENDING
                )
            }
        )
    }
}
