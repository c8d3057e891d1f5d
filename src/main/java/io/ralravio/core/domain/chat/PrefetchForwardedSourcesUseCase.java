/*
 * Gathers forwarding info from a list of posts and, when any post is forwarded, prefetches the
 * distinct source chats and users through ForwardedSourceResolver on its IO dispatcher. Posts with
 * no meta or no forwarding info are skipped, and null ids within forwarding info are dropped.
 */
package io.ralravio.core.domain.chat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ForwardedMetaInfo;
import unnamed.Meta;
import unnamed.Post;
import unnamed.PrefetchForwardedSourcesKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class PrefetchForwardedSourcesUseCase {

    @Inject
    public PrefetchForwardedSourcesUseCase(ForwardedSourceResolver sourceResolver) {
        this.sourceResolver = sourceResolver;
    }

    public final ForwardedSourceResolver sourceResolver;

    // Returns false right away when none of the posts is forwarded.
    public final Object invoke(List posts, Continuation continuation) {
        ArrayList<ForwardedMetaInfo> forwardedSources = new ArrayList<>();
        // Each element is cast to Post, so a list holding anything else fails with
        // ClassCastException.
        for (Object item : posts) {
            Meta meta = ((Post) item).getMeta();
            ForwardedMetaInfo forwardedFrom = meta != null ? meta.getForwardedFrom() : null;
            if (forwardedFrom != null) {
                forwardedSources.add(forwardedFrom);
            }
        }
        if (forwardedSources.isEmpty()) {
            return Boolean.FALSE;
        }

        ArrayList<Integer> chatIds = new ArrayList<>();
        for (ForwardedMetaInfo source : forwardedSources) {
            Integer chatId = source.getChatId();
            if (chatId != null) {
                chatIds.add(chatId);
            }
        }
        // toSet keeps first-seen order, so the sources (chat 5, user 9), (chat 5, no user) and (no
        // chat, user 9) give chat ids [5] and user ids [9].
        List distinctChatIds = CollectionsKt.toList(CollectionsKt.toSet(chatIds));

        ArrayList<Integer> userIds = new ArrayList<>();
        for (ForwardedMetaInfo source : forwardedSources) {
            Integer userId = source.getUserId();
            if (userId != null) {
                userIds.add(userId);
            }
        }
        List distinctUserIds = CollectionsKt.toList(CollectionsKt.toSet(userIds));

        ForwardedSourceResolver resolver = this.sourceResolver;
        // withContext runs the prefetch on the IO dispatcher and returns its result, or the
        // suspension marker while it is still running.
        return BuildersKt.withContext(resolver.dispatchers.io(),
                (Function2) (scope, block) -> PrefetchForwardedSourcesKt.prefetchForwardedSources(resolver, distinctChatIds, distinctUserIds, (Continuation) block),
                continuation);
    }
}
