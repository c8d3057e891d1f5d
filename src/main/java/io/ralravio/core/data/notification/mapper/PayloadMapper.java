/*
 * Turns a push payload map into a Notification. Missing keys become empty strings or zero ids, and
 * the chat is looked up synchronously through ChatDelegate to supply a fallback title and a
 * thumbnail URL. The body text is built from the reaction fields when subject is "reaction";
 * otherwise it is the text field, with audio file names replaced by a localized label. Lookup
 * failures are logged and leave title and thumbnail on their fallbacks.
 */
package io.ralravio.core.data.notification.mapper;

import android.content.Context;

import io.ralravio.core.data.chats.repository.ChatDelegate;

import java.time.OffsetDateTime;
import java.util.Map;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.ImageUrlProvider;
import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.Notification;
import unnamed.RalravioFile;
import unnamed.StringResourceIds;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import arrow.core.Either;
import unnamed.LogCategoryKt;

public final class PayloadMapper {
    public final ChatDelegate chatDelegate;
    public final Context context;
    public final ImageUrlProvider imageUrlMapper;

    @Inject
    public PayloadMapper(ImageUrlProvider imageUrlProvider, ChatDelegate chatDelegate, Context context) {
        imageUrlProvider.getClass();
        chatDelegate.getClass();
        context.getClass();
        this.imageUrlMapper = imageUrlProvider;
        this.chatDelegate = chatDelegate;
        this.context = context;
    }

    /**
     * subject and source must not be null. Every value read from source is cast to String, so a
     * non-String value throws ClassCastException.
     */
    public final Notification buildPayload(final String subject, final Map source) {
        source.getClass();
        subject.getClass();
        String value = (String) source.get("author");
        // Stays empty unless a reaction payload carries user_name.
        String maybeMap4 = "";
        if (value == null) {
            value = "";
        }
        String value2 = (String) source.get("text");
        if (value2 == null) {
            value2 = "";
        }
        final String chatId = (String) source.get("chat_id");
        // A missing id parses as "0", but a present non-numeric value throws
        // NumberFormatException, which nothing here catches. For example, "42" gives 42 and an
        // absent key gives 0.
        final int int1 = Integer.parseInt(chatId == null ? "0" : chatId);
        final String postNo = (String) source.get("post_no");
        final int int2 = Integer.parseInt(postNo == null ? "0" : postNo);
        final String authorId = (String) source.get("author_id");
        final int int3 = Integer.parseInt(authorId != null ? authorId : "0");
        String author = (String) source.get("chat_name");
        if (author == null) {
            author = "";
        }
        // The comparison is case-sensitive, so only exactly "true" marks a private chat. A missing
        // key gives false.
        final boolean eqOpt = StringsKt.equals((String) source.get("chat_is_pm"), "true", false);
        // a private chat is titled with its author's name
        if (eqOpt) {
            author = value;
        }
        Chat value3;
        try {
            // blockingGet blocks the calling thread until the lookup yields a value. A Left result
            // or an empty Right list both leave the chat null.
            final Either found = this.chatDelegate.observeChat(int1, false).blockingGet();
            value3 = found instanceof Either.Right ? (Chat) CollectionsKt.firstOrNull((java.util.List) ((Either.Right) found).getValue()) : null;
        }
        catch (Exception cause) {
            // The exception's cause, when present, is logged instead of the wrapper, so the log
            // names the underlying exception type. Any failure falls through with no chat.
            final Throwable cause2 = cause.getCause();
            final Throwable t = (cause2 != null) ? cause2 : cause;
            final Timber.Forest companion = Timber.Forest;
            LogCategoryKt.tag(companion, LogCategory.PUSH);
            companion.i("chat lookup fail chat=" + int1 + " ex=" + t.getClass().getSimpleName() + " -> payload");
            value3 = null;
        }
        // The title falls back in order: chat_name (or author for a private chat), then the chat's
        // XTitle, then author. For example, with no chat_name, a failed lookup and author "Ann",
        // the title is "Ann".
        if (author.length() == 0) {
            String xTitle;
            if (value3 != null) {
                xTitle = value3.getXTitle();
            }
            else {
                xTitle = null;
            }
            author = (xTitle == null) ? "" : xTitle;
            if (author.length() == 0) {
                author = value;
            }
        }
        String thumbUrl;
        if (value3 != null) {
            // A chat without an update time passes 0 as the epoch second to getImageUrl.
            final OffsetDateTime timeUpdated = value3.getTimeUpdated();
            long epochSecond;
            if (timeUpdated != null) {
                epochSecond = timeUpdated.toEpochSecond();
            }
            else {
                epochSecond = 0L;
            }
            thumbUrl = this.imageUrlMapper.getImageUrl(value3, epochSecond).getThumbUrl();
        }
        else {
            thumbUrl = null;
        }
        // The thumbnail becomes an empty string when there is no chat or no thumbnail URL, so the
        // Notification never receives null here.
        final String maybeMap = (thumbUrl == null) ? "" : thumbUrl;
        String string;
        if (subject.equals("reaction")) {
            String maybeMap2 = (String) source.get("reaction");
            if (maybeMap2 == null) {
                maybeMap2 = "";
            }
            String maybeMap3 = (String) source.get("post_text");
            if (maybeMap3 == null) {
                maybeMap3 = "";
            }
            final String userName = (String) source.get("user_name");
            if (userName != null) {
                maybeMap4 = userName;
            }
            final StringBuilder sb = new StringBuilder();
            // A blank or missing user_name drops the first line. For example, user "Bob", reaction
            // "like" and post text "Hi" give "Bob\n<label> like\nHi", where the label is the
            // localized reaction string.
            if (!StringsKt.isBlank(maybeMap4)) {
                sb.append(maybeMap4);
                sb.append("\n");
            }
            string = sb.append(this.context.getResources().getString(StringResourceIds.notifications_push_reaction)).append(" ").append(maybeMap2).append("\n").append(maybeMap3).toString();
        }
        else {
            string = value2;
            // When the text is an audio file name, the localized voice-message label is shown
            // instead of the file name.
            if (RalravioFile.Companion.isAudioFileName(value2)) {
                string = this.context.getResources().getString(StringResourceIds.audio_voice_message);
                string.getClass();
            }
        }
        // author is passed beside the title, so for a private chat the same name appears in both
        // positions.
        return new Notification(0, subject, author, int1, int2, value, int3, string, maybeMap, eqOpt, 0L);
    }
}
