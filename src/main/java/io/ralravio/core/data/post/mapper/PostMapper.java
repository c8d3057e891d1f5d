/*
 * Converts posts between the DTO form, the entity form that keeps event, meta and text_parsed as
 * JSON trees, and the domain Post, and also turns pending outgoing entities into Posts. The two
 * read paths, fromStoredPost and fromJsonPost, work the same way. Each first picks a decryption
 * source, which is the top-level text, or the first text_parsed value when the text is blank. Each
 * then calls resolveEncryption, builds parsed-text tokens from the plaintext or from the stored
 * text_parsed, and converts event and meta through their mappers. Pending posts skip decryption
 * entirely. The only shared state is the injected collaborators, so the methods can be called in
 * any order.
 */
package io.ralravio.core.data.post.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import unnamed.DecryptionResult;
import unnamed.EncryptionRepository;
import unnamed.EncryptedMessage;
import unnamed.ImageUrlProvider;
import timber.log.Timber;
import unnamed.Meta;
import unnamed.MetaDto;
import unnamed.ParsedTextToken;
import unnamed.Post;
import unnamed.PostDto;
import unnamed.PostEntity;
import unnamed.PostEvent;
import unnamed.PostEventDto;
import unnamed.PostSendingEntity;
import unnamed.PostState;
import unnamed.PresenceStatus;
import unnamed.PostType;
import unnamed.TextParsedDto;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.JsonElement;

/**
 * Mapper for converting posts between PostDto, the stored JSON form (PostEntity) and the domain form (Post).
 *
 * Handles both plain (unencrypted) and encrypted posts:
 * - If the text is blank, the first text_parsed value is used as the source for decryption
 * - If the post is encrypted and can be decrypted, the decrypted text is used for display
 * - If decryption is not possible, the original text is kept and the decryption result tells why
 */
public final class PostMapper {

    /**
     * Single shared instance through which fromJsonPost and fromPendingPosts call getMetaFromJson,
     * passing it back in as the first argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Injected Gson; in this class it decodes only the text_parsed array in fromJsonPost, while
     * every other JSON step here builds a new default Gson.
     */
    public final Gson gson;
    /**
     * Converts meta in both directions: toPostMeta on every read path, toApiMeta in toStoredPost.
     */
    public final MetaMapper metaMapper;
    /**
     * Passed together with the source object to ImageUrlProvider.getImageUrlWithDefaultKey to fill
     * each Post's image URL.
     */
    public final ImageUrlProvider downloadLinkMapper;
    /**
     * Used only inside resolveEncryption: hasKey decides whether decryption is attempted, and
     * decryptMessage produces the plaintext.
     */
    public final EncryptionRepository decryptor;

    @Inject
    public PostMapper(
            Gson gson,
            TextParsedMapper textParsedMapper,
            MetaMapper metaMapper,
            PostEventMapper postEventMapper,
            ImageUrlProvider downloadLinkMapper,
            EncryptionRepository decryptor
    ) {
        this.gson = gson;
        this.metaMapper = metaMapper;
        this.downloadLinkMapper = downloadLinkMapper;
        this.decryptor = decryptor;
    }

    /**
     * Result of post encryption/decryption processing.
     *
     * postType: the encryption type (PLAIN or ENCRYPTED)
     * decryptedText: the decryption result (Decrypted, NotAvailableOnThisDevice or NoDecryptionKey), null for plain posts
     * displayText: the text to display (decrypted text, or the original text if it could not be decrypted)
     */
    public static final class EncryptionResult {
        public final PostType postType;
        /**
         * resolveEncryption sets this to null exactly when postType is PLAIN; each of its
         * ENCRYPTED results carries one of the three DecryptionResult variants.
         */
        public final DecryptionResult decryptedText;
        /**
         * For every outcome except a successful decryption this is the top-level text, not the
         * text_parsed value, so a blank text stays blank even when text_parsed held the
         * ciphertext.
         */
        public final String displayText;

        public EncryptionResult(
                PostType postType,
                DecryptionResult decryptedText,
                String displayText
        ) {
            this.postType = postType;
            this.decryptedText = decryptedText;
            this.displayText = displayText;
        }

        @Override
        public final boolean equals(Object o) {
            // Compares postType by reference, decryptedText null-tolerantly through
            // Intrinsics.areEqual, and displayText with equals.
            if (this != o) {
                if (o instanceof EncryptionResult) {
                    EncryptionResult other = (EncryptionResult) o;
                    if (postType == other.postType && Intrinsics.areEqual(decryptedText, other.decryptedText)
                            && displayText.equals(other.displayText)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return new StringBuilder("EncryptionResult(postType=").append(postType)
                    .append(", decryptedText=").append(decryptedText).append(", displayText=").append(displayText).append(")").toString();
        }

        @Override
        public final int hashCode() {
            // Combines the fields with multiplier 31, consistent with equals; e.g. field hashes 1,
            // null and 2 give (1*31 + 0)*31 + 2 = 963.
            int result = postType.hashCode() * 31;
            DecryptionResult decrypted = decryptedText;
            int combined = (result + (decrypted == null ? 0 : decrypted.hashCode())) * 31;
            return displayText.hashCode() + combined;
        }
    }

    /**
     * Resolves the encryption status and decrypts if possible.
     *
     * The text from text_parsed is used for decryption only when the top-level text is blank;
     * otherwise the top-level text is used.
     *
     * @param text The text from the post
     * @param encryptedTextFromParsed The first value from the text_parsed AST (if available)
     * @return EncryptionResult with post type, decrypted text, and display text
     */
    public EncryptionResult resolveEncryption(String text, String encryptedTextFromParsed) {
        // Use text_parsed as the decryption source when the text is blank
        String textToDecrypt = (StringsKt.isBlank(text) && encryptedTextFromParsed != null)
            ? encryptedTextFromParsed
            : text;

        // Check if the text is encrypted
        if (!EncryptedMessage.Companion.isEncrypted(textToDecrypt)) {
            // Not encrypted: the result returns the original text, so a blank text whose
            // text_parsed value is plain still displays as blank.
            return new EncryptionResult(PostType.PLAIN, null, text);
        }

        // Encrypted post - check if decryption keys are available
        if (!decryptor.hasKey()) {
            // No key available: reported as NoDecryptionKey without calling decryptMessage at all.
            return new EncryptionResult(
                PostType.ENCRYPTED,
                DecryptionResult.NoDecryptionKey.INSTANCE,
                text
            );
        }

        // The NoSuchElementException handler must stay ahead of the general Exception handler,
        // otherwise Java rejects it as unreachable.
        try {
            String decrypted = decryptor.decryptMessage(textToDecrypt);
            return new EncryptionResult(
                PostType.ENCRYPTED,
                new DecryptionResult.DecryptedData(decrypted),
                decrypted
            );
        } catch (NoSuchElementException e) {
            // Post is not encrypted for this device
            Timber.Forest.i("Message not encrypted for this device");
            return new EncryptionResult(
                PostType.ENCRYPTED,
                DecryptionResult.NotAvailableOnThisDevice.INSTANCE,
                text
            );
        } catch (Exception e) {
            // Any other failure is logged and reported as NoDecryptionKey, the same value as a
            // missing key, so decryptedText alone cannot tell the two apart; the display text
            // falls back to the input.
            Timber.Forest.e(e, "Failed to decrypt post");
            return new EncryptionResult(
                PostType.ENCRYPTED,
                DecryptionResult.NoDecryptionKey.INSTANCE,
                text
            );
        }
    }

    /**
     * Static, so each JSON tree is built by a fresh default Gson and not the injected one; a null
     * event, meta or textParsed becomes JsonNull. A null uuid is stored as an empty string, and
     * the version argument is meta.ver, or 0 when meta or ver is null (meta with ver 3 gives 3, no
     * meta gives 0).
     */
    public static PostEntity toJsonPost(PostDto post) {
        JsonElement eventJson = new Gson().toJsonTree(post.getEvent());
        return new PostEntity(
            post.getChatId(),
            post.getPostNo(),
            eventJson,
            new Gson().toJsonTree(post.getMeta()),
            post.getReplyNo(),
            post.getUuid() != null ? post.getUuid() : "",
            post.getText(),
            new Gson().toJsonTree(post.getTextParsed()),
            post.getTimeCreated(),
            post.getTimeEdited(),
            post.getUniqueName(),
            post.getUserId(),
            post.getMeta() != null && post.getMeta().getVer() != null
                ? post.getMeta().getVer()
                : 0,
            post.getStatus()
        );
    }

    /**
     * Maps each DTO through toJsonPost in input order; collectionSizeOrDefault presizes the list
     * to the input size because the input is a Collection.
     */
    public static ArrayList<PostEntity> toJsonPosts(List<PostDto> posts) {
        ArrayList<PostEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
        for (PostDto post : posts) {
            result.add(toJsonPost(post));
        }
        return result;
    }

    public Post fromStoredPost(PostDto post) {
        // Extract the first text_parsed value when the text is blank
        String encryptedFromParsed = null;
        List<TextParsedDto> listParseParams = post.getTextParsed();
        // text_parsed is read only when text is blank; an empty list gives null through
        // firstOrNull, which leaves text as the decryption source.
        if (StringsKt.isBlank(post.getText()) && listParseParams != null) {
            TextParsedDto first = CollectionsKt.firstOrNull(listParseParams);
            encryptedFromParsed = first != null ? first.getValue() : null;
        }

        EncryptionResult encryptionResult = resolveEncryption(post.getText(), encryptedFromParsed);

        // Build the parsed text from the decrypted text, or map the post's own text_parsed
        List<ParsedTextToken> textParsedForPost = null;
        DecryptionResult decryptedText = encryptionResult.decryptedText;
        boolean isDecrypted = decryptedText instanceof DecryptionResult.DecryptedData;
        // When decryption succeeds, the stored text_parsed is ignored and replaced by one "text"
        // token carrying the whole plaintext, line breaks included, with all other token fields
        // null or false.
        if (isDecrypted) {
            DecryptionResult.DecryptedData decrypted = (DecryptionResult.DecryptedData) decryptedText;
            textParsedForPost = CollectionsKt.listOf(new ParsedTextToken(
                "text",
                decrypted.getText(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false
            ));
        } else {
            List<TextParsedDto> textParsed = post.getTextParsed();
            if (textParsed != null) {
                ArrayList<ParsedTextToken> mapped =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textParsed, 10));
                for (TextParsedDto dto : textParsed) {
                    mapped.add(TextParsedMapper.toDomain(dto));
                }
                textParsedForPost = mapped;
            }
        }

        // Event and meta are mapped only when present, and the last two arguments pass on postType
        // and decryptedText from resolveEncryption.
        return new Post(
            post.getChatId(),
            post.getPostNo(),
            post.getUserId(),
            post.getEvent() != null ? PostEventMapper.toPostEvent(post.getEvent()) : null,
            post.getMeta() != null ? metaMapper.toPostMeta(post.getMeta()) : null,
            post.getReplyNo(),
            post.getUuid(),
            encryptionResult.displayText,
            textParsedForPost,
            post.getTimeCreated(),
            post.getTimeEdited(),
            post.getUniqueName(),
            null,
            post.getStatus(),
            ImageUrlProvider.getImageUrlWithDefaultKey(downloadLinkMapper, post),
            PostState.DELIVERED,  // Stored posts are always delivered
            PresenceStatus.NA,
            true,
            encryptionResult.postType,
            encryptionResult.decryptedText
        );
    }

    /**
     * Follows the same decision flow as fromStoredPost, but every nested field arrives as a
     * JsonElement that must be decoded first; a Java null and JsonNull are both treated as absent.
     */
    public Post fromJsonPost(PostEntity post) {
        // Extract the first text_parsed value when the text is blank
        String encryptedFromParsed = null;
        if (StringsKt.isBlank(post.getText())) {
            JsonElement textParsedElement = post.getText_parsed();
            if (textParsedElement != null) {
                // JsonNull is folded into null so that both absent forms skip extraction.
                if (textParsedElement instanceof JsonNull) {
                    textParsedElement = null;
                }
                if (textParsedElement != null) {
                    // getAsJsonArray and getAsJsonObject throw if the stored JSON is not an array
                    // of objects, and getAsString throws for a JsonNull or object value; none of
                    // these are caught here. For example, [{"value":"abc"}] yields "abc" and []
                    // yields null.
                    JsonElement first = CollectionsKt.firstOrNull(textParsedElement.getAsJsonArray());
                    if (first != null) {
                        JsonElement valueElement = first.getAsJsonObject().get("value");
                        encryptedFromParsed = valueElement != null ? valueElement.getAsString() : null;
                    }
                }
            }
        }

        EncryptionResult encryptionResult = resolveEncryption(post.getText(), encryptedFromParsed);

        // Build the parsed text from the decrypted text, or parse the stored text_parsed JSON
        List<ParsedTextToken> textParsedForPost = null;
        DecryptionResult decryptedText = encryptionResult.decryptedText;
        boolean isDecrypted = decryptedText instanceof DecryptionResult.DecryptedData;
        if (isDecrypted) {
            DecryptionResult.DecryptedData decrypted = (DecryptionResult.DecryptedData) decryptedText;
            textParsedForPost = CollectionsKt.listOf(new ParsedTextToken(
                "text",
                decrypted.getText(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false
            ));
        } else {
            JsonElement textParsedElement = post.getText_parsed();
            if (textParsedElement != null && !(textParsedElement instanceof JsonNull)) {
                // The type token supplies the generic list type that a Class literal cannot
                // express; the raw List casts only adapt the wildcard element type to
                // List<ParsedTextToken>.
                Type type = new ParsedTextListType().getType();
                try {
                    List<ParsedTextToken> list = (List<ParsedTextToken>)(Object) (List) gson.fromJson(textParsedElement, type);
                    textParsedForPost = list;
                } catch (JsonSyntaxException e) {
                    Timber.Forest.e(e);
                    textParsedForPost = null;
                }
            }
        }

        JsonElement postEventElement = post.getEvent();
        PostEventDto postEventDto;
        if (postEventElement != null && !(postEventElement instanceof JsonNull)) {
            // The event is decoded with a fresh default Gson, and a decoding failure here is not
            // caught, so it aborts the whole mapping.
            postEventDto = new Gson().fromJson(postEventElement, PostEventDto.class);
        } else {
            postEventDto = null;
        }
        PostEvent postEvent = postEventDto != null ? PostEventMapper.toPostEvent(postEventDto) : null;
        // getMetaFromJson returns null for missing or JsonNull meta, and meta mapping is then
        // skipped.
        MetaDto metaDto = Companion.getMetaFromJson(Companion, post.getMeta());
        Meta meta = metaDto != null ? metaMapper.toPostMeta(metaDto) : null;

        return new Post(
            post.getChat_id(),
            post.getPost_no(),
            post.getUser_id(),
            postEvent,
            meta,
            post.getReply_no(),
            post.getUuid(),
            encryptionResult.displayText,
            textParsedForPost,
            post.getTime_created(),
            post.getTime_edited(),
            post.getUnique_name(),
            null,
            post.getStatus(),
            ImageUrlProvider.getImageUrlWithDefaultKey(downloadLinkMapper, post),
            PostState.DELIVERED,  // Stored posts are always delivered
            PresenceStatus.NA,
            true,
            encryptionResult.postType,
            encryptionResult.decryptedText
        );
    }

    /**
     * Maps the entities in order; an exception from any one of them aborts the whole list.
     */
    public ArrayList<Post> fromJsonPosts(List<PostEntity> posts) {
        ArrayList<Post> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
        for (PostEntity post : posts) {
            result.add(fromJsonPost(post));
        }
        return result;
    }

    /**
     * Builds Posts for outgoing posts without any decryption. The raw text serves as both the
     * display text and a single "text" token, the status is null, the state is SENDING, and the
     * type is PLAIN with no decryption result.
     */
    public ArrayList<Post> fromPendingPosts(List<PostSendingEntity> posts) {
        ArrayList<Post> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));

        for (PostSendingEntity pending : posts) {
            JsonElement eventElement = pending.getEvent();
            PostEventDto postEventDto = null;
            // Event decoding works as in fromJsonPost: a Java null and JsonNull both mean no
            // event.
            if (eventElement != null && !(eventElement instanceof JsonNull)) {
                postEventDto = new Gson().fromJson(eventElement, PostEventDto.class);
            }
            PostEvent postEvent = postEventDto != null ? PostEventMapper.toPostEvent(postEventDto) : null;
            MetaDto metaDto = Companion.getMetaFromJson(Companion, pending.getMeta());
            Meta meta = null;
            if (metaDto != null) {
                meta = metaMapper.toPostMeta(metaDto);
            }

            Post post = new Post(
                pending.getChat_id(),
                pending.getPost_no(),
                pending.getUser_id(),
                postEvent,
                meta,
                pending.getReply_no(),
                pending.getUuid(),
                pending.getText(),
                CollectionsKt.listOf(new ParsedTextToken(
                    "text",
                    pending.getText(),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false
                )),
                pending.getTime_created(),
                pending.getTime_edited(),
                pending.getUnique_name(),
                null,
                null,  // status
                ImageUrlProvider.getImageUrlWithDefaultKey(downloadLinkMapper, pending),
                PostState.SENDING,  // Pending posts are in sending state
                PresenceStatus.NA,
                true,
                PostType.PLAIN,  // postType
                null  // decryptedText
            );
            result.add(post);
        }

        return result;
    }

    /**
     * Reverses the structural mapping: event, meta and tokens go through their DTO mappers, a null
     * uuid becomes an empty string, and a null token list stays null. The Post's postType and
     * decryptedText are not passed to the PostDto.
     */
    public PostDto toStoredPost(Post post) {
        PostEvent event = post.getEvent();
        PostEventDto postEventDto = event != null ? PostEventMapper.toPostEventDto(event) : null;

        Meta meta = post.getMeta();
        MetaDto metaDto = meta != null ? metaMapper.toApiMeta(meta) : null;

        String uuid = post.getUuid() != null ? post.getUuid() : "";

        List<ParsedTextToken> textParsed = post.getTextParsed();
        List<TextParsedDto> textParsedDtos = null;
        if (textParsed != null) {
            List<TextParsedDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textParsed, 10));
            for (ParsedTextToken token : textParsed) {
                list.add(TextParsedMapper.toDto(token));
            }
            textParsedDtos = list;
        }

        return new PostDto(
            post.getChatId(),
            post.getPostNo(),
            post.getUserId(),
            postEventDto,
            metaDto,
            post.getReplyNo(),
            uuid,
            post.getText(),
            textParsedDtos,
            post.getTimeCreated(),
            post.getTimeEdited(),
            post.getUniqueName(),
            null,
            post.getStatus()
        );
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns null for a Java null or JsonNull input; otherwise decodes with a fresh default
         * Gson through MetaDtoType so the result is typed as MetaDto.
         */
        public static MetaDto getMetaFromJson(Companion companion, JsonElement input) {
            if (input != null && !(input instanceof JsonNull)) {
                return (MetaDto)new Gson().fromJson(input, new MetaDtoType().getType());
            }
            return null;
        }
    }
}
