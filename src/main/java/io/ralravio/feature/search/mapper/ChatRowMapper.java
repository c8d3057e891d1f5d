/*
 * Maps a domain Chat to the ChatRowState shown in search results. map looks up the chat image
 * through imageUrlUseCase, unescapes HTML in the title and last message, and formats the update
 * time relative to today in the system time zone. It also clamps the unread count and reads the
 * chat's tags through chatTagsUseCase. The two use cases are the only state and arrive through the
 * constructor.
 */
package io.ralravio.feature.search.mapper;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.tags.GetChatTagsUseCase;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.List;

import toothpick.InjectConstructor;

import unnamed.CacheRegistry;
import unnamed.Chat;
import unnamed.ChatRowState;
import unnamed.RalravioUrl;
import kotlinx.collections.immutable.ExtensionsKt;
import unnamed.TextUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ImmutableList;

@InjectConstructor
public final class ChatRowMapper {

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new Companion(null);
    }

    public final ChatRowState map(Chat chat) {
        // A null chat fails here with NullPointerException.
        chat.getClass();
        RalravioUrl imageUrl = this.imageUrlUseCase.imageUrlProvider.getImageUrl(chat, 0L);
        int id = chat.getId();
        // Falls back to the full image when the thumbnail is missing or blank.
        String thumbUrl = imageUrl.getThumbUrl();
        if (thumbUrl != null) {
            // A thumbnail of only spaces becomes null and is then replaced by getUrl(), the same
            // as a missing thumbnail.
            if (StringsKt.isBlank(thumbUrl)) {
                thumbUrl = null;
            }
            if (thumbUrl == null) {
                thumbUrl = imageUrl.getUrl();
            }
        } else {
            thumbUrl = imageUrl.getUrl();
        }
        List<Character> specialChars = TextUtils2.EMPTY_CHARS;
        String title = TextUtils2.unescapeHtml(chat.getXTitle());
        // Stays empty when the chat has no update time.
        String timeText = "";
        // A null unescaped title becomes an empty string; lastMessage gets no such default and is
        // passed on as returned.
        if (title == null) {
            title = "";
        }
        String lastMessage = TextUtils2.unescapeHtml(chat.getLastMsg());
        OffsetDateTime timeUpdated = chat.getTimeUpdated();
        if (timeUpdated != null) {
            // Chats updated today show the time, older ones the date.
            LocalDate today = LocalDate.now(ZoneId.systemDefault());
            // The date is taken after converting the instant to the system zone, so the offset
            // stored in timeUpdated does not change which day it falls on.
            timeText = Intrinsics.areEqual(timeUpdated.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate(), today)
                    ? CacheRegistry.formatTime(timeUpdated, false) : CacheRegistry.formatDate(timeUpdated);
        }
        int unreadCount = chat.getUnreadCount();
        // Negative unread counts are clamped, so -3 becomes 0; mentionsCount is passed through
        // unclamped.
        if (unreadCount < 0) {
            unreadCount = 0;
        }
        int mentionsCount = chat.getMentionsCount();
        // Tags are read by chat id on every call and copied into an immutable list.
        ImmutableList tags = ExtensionsKt.toImmutableList((Iterable) this.chatTagsUseCase.tagRepository.getChatTags(chat.getId()));
        boolean pm = chat.getPm();
        // Only an exact "e2e" type marks the row as end-to-end, and a null type gives false
        // through areEqual.
        boolean isE2e = Intrinsics.areEqual(chat.getType(), "e2e");
        return new ChatRowState(id, thumbUrl, title, lastMessage, timeText, unreadCount, mentionsCount, tags, pm, false, null, isE2e, false, false, false, null, null, null, 258560, null);
    }

    public ChatRowMapper(GetImageUrlUseCase getImageUrlUseCase, GetChatTagsUseCase getChatTagsUseCase) {
        getImageUrlUseCase.getClass();
        getChatTagsUseCase.getClass();
        this.imageUrlUseCase = getImageUrlUseCase;
        this.chatTagsUseCase = getChatTagsUseCase;
    }

    /**
     * Both use cases are set once in the constructor after null checks.
     */
    public final GetImageUrlUseCase imageUrlUseCase;
    public final GetChatTagsUseCase chatTagsUseCase;
}
