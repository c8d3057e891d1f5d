/*
 * Turns a post's forwarded-from metadata into a ForwardedInfo holding the source chat id, post
 * number, display chat name, author name and avatar thumbnail. Chat titles and fallback user names
 * come from the ForwardedSourceResolver's maps, while the post's own user supplies the name when
 * its id matches the forwarded user id. Thumbnail URLs are requested from imageUrlProvider only
 * when the cache has no entry.
 */
package io.ralravio.core.domain.chat;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import unnamed.MetaUser;
import unnamed.ImageUrlProvider;
import unnamed.Post;
import unnamed.ForwardedInfo;
import unnamed.Meta;
import unnamed.ForwardedMetaInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Builds [ForwardedInfo] for a single post using the shared [ForwardedSourceResolver].
 * Thumbnail URLs of forwarded authors are cached per user id.
 */
public final class BuildForwardedInfoUseCase {

    public final ImageUrlProvider imageUrlProvider;
    public final ForwardedSourceResolver sourceResolver;

    /**
     * Raw map from Integer user id to String thumbnail URL; entries are never removed and the map
     * is not synchronized.
     */
    public final LinkedHashMap thumbUrlCache;

    static {
        new Companion(null);
    }

    @Inject
    public BuildForwardedInfoUseCase(ImageUrlProvider imageUrlProvider, ForwardedSourceResolver sourceResolver) {
        this.imageUrlProvider = imageUrlProvider;
        this.sourceResolver = sourceResolver;
        this.thumbUrlCache = new LinkedHashMap();
    }

    /**
     * Returns null when the post has no meta, meta has no forwardedFrom, or forwardedFrom has a
     * null chat id.
     */
    public final ForwardedInfo buildForwardedInfo(Post post) {
        Meta meta = post.getMeta();
        ForwardedMetaInfo forwardedFrom = meta != null ? meta.getForwardedFrom() : null;
        if (forwardedFrom == null) {
            return null;
        }
        Integer chatId = forwardedFrom.getChatId();
        if (chatId != null) {
            String srcChatName = null;
            int soureId = chatId;
            ForwardedSourceResolver resolver = this.sourceResolver;

            // Private chats and blank or "@PM@" titles give no source chat name
            ForwardedSourceResolver.SourceChat chat = resolver.sourceChats.get(chatId);
            if (chat != null && chat.isPm) {
                chat = null;
            }
            if (chat != null) {
                String title = chat.title;
                if (title != null) {
                    String srcChatNamearg = title;
                    // The prefix check is case-sensitive, so a title starting with a lowercase
                    // "@pm@" is kept as the name.
                    srcChatName = !StringsKt.isBlank(srcChatNamearg) && !StringsKt.startsWith(srcChatNamearg, "@PM@", false)
                        ? srcChatNamearg
                        : null;
                }
            }

            Integer userId = forwardedFrom.getUserId();
            String srcUserName = null;
            if ((meta = post.getMeta()) != null) {
                MetaUser user = meta.getUser();
                if (user != null) {
                    MetaUser target = user;
                    // Intrinsics.areEqual is null-safe, so with a null userId the author matches
                    // only if its id is also null.
                    MetaUser matchedUser = Intrinsics.areEqual(target.getId(), userId) ? target : null;
                    if (matchedUser != null) {
                        String name = matchedUser.getName();
                        // uniqName may be null too, which leaves srcUserName null and sends the
                        // code to the resolver fallback below.
                        if (name == null) {
                            name = matchedUser.getUniqName();
                        }

                        srcUserName = name;
                    }
                }
            }

            // Fall back to the resolver's user names when the post's own user gives no name
            if (srcUserName == null) {
                if (userId != null) {
                    int userId2 = userId.intValue();
                    srcUserName = resolver.userNames.get(userId2);
                }

                if (srcUserName == null) {
                    // Guarantees srcUserName is never null in the result; a null userId with no
                    // usable author name yields an empty string.
                    srcUserName = "";
                }
            }

            String thumbUrl = null;
            if (userId != null) {
                int userId2 = userId.intValue();

                Integer value = userId2;
                LinkedHashMap cache = this.thumbUrlCache;
                Object cached = cache.get(value);
                // A null thumbnail URL is stored but reads back as a miss, so such users are
                // looked up again on every call.
                if (cached == null) {
                    UserIdSource userIdSource = new UserIdSource(userId2);

                    String thumbUrl2 = imageUrlProvider.getImageUrl(userIdSource, 0L).getThumbUrl();

                    cached = thumbUrl2;
                    cache.put(value, cached);
                }

                thumbUrl = (String) cached;
            }

            // thumbUrl stays null when userId is null, and userId itself is passed through as the
            // possibly null boxed value.
            return new ForwardedInfo(soureId, forwardedFrom.getPostNo(), srcChatName, srcUserName, thumbUrl, userId);
        }

        return null;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
